/*
 * Declares the mod's custom world-generation feature types in a Forge DeferredRegister for the
 * caveblooms namespace. Each field registers a name with a constructor reference and keeps the
 * returned RegistryObject, whose value is available only after FEATURES has been registered with
 * the mod event bus.
 */
package dice.caveblooms.world;

import dice.caveblooms.world.custom.CeilPlacementFeature;
import dice.caveblooms.world.custom.GroupedFeatureConfiguration;
import dice.caveblooms.world.custom.HorizontalFacingSimpleFeature;
import dice.caveblooms.world.custom.MultiFaceFeature;
import dice.caveblooms.world.custom.SimpleStatePlacementFeature;
import dice.caveblooms.world.custom.SpreadFeatureConfiguration;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BloomFeatures {
    public static final DeferredRegister<Feature<?>> FEATURES
            = DeferredRegister.create(ForgeRegistries.FEATURES, "caveblooms");

    /**
     * WALL_ATTACHED, FLOOR_ATTACHED, MULTI_WALL_ATTACHED and DIRECTIONAL all take
     * SpreadFeatureConfiguration, so configured features built on any of them share one
     * configuration type.
     */
    public static final RegistryObject<Feature<SpreadFeatureConfiguration>> WALL_ATTACHED = FEATURES.register(
            "wall_attached", SimpleStatePlacementFeature.WallAttached::new);

    public static final RegistryObject<Feature<SpreadFeatureConfiguration>> FLOOR_ATTACHED = FEATURES.register(
            "floor_attached", SimpleStatePlacementFeature.FloorAttached::new);

    public static final RegistryObject<Feature<SimpleBlockConfiguration>> HORIZONTAL_FACING_SIMPLE = FEATURES.register(
            "horizontal_facing_simple", HorizontalFacingSimpleFeature::new);

    public static final RegistryObject<Feature<SpreadFeatureConfiguration>> MULTI_WALL_ATTACHED = FEATURES.register(
            "multi_wall_attached", MultiFaceFeature::new);

    public static final RegistryObject<Feature<SpreadFeatureConfiguration>> DIRECTIONAL = FEATURES.register(
            "directional", SimpleStatePlacementFeature.Directional::new);

    /**
     * CEIL is the only feature here configured by GroupedFeatureConfiguration, while
     * HORIZONTAL_FACING_SIMPLE uses SimpleBlockConfiguration.
     */
    public static final RegistryObject<Feature<GroupedFeatureConfiguration>> CEIL = FEATURES.register(
            "ceil", CeilPlacementFeature::new);
}
