/*
 * Builds the world-generation entries for the cave plants, one public static BloomTypes constant
 * each, pairing a configured feature with a list of placement modifiers, a biome tag and a
 * generation step. Each constant goes through the short of factory, which wraps the feature and
 * its configuration, then through the long one, which derives the configured-feature,
 * placed-feature and biome-modifier keys from one "caveblooms:" name. Placement lists start from
 * cavePlacement, which sets density and depth, and some are combined with a scan list that moves
 * the position toward a ceiling, floor or fluid. BLOOM_TYPES later gathers every constant by
 * reflection.
 */
package dice.caveblooms.world.blooms;

import com.google.common.collect.ImmutableList;

import dice.caveblooms.blocks.BloomBlocks;
import dice.caveblooms.port.CommonPort;
import dice.caveblooms.world.BloomFeatures;
import dice.caveblooms.world.custom.GroupedFeatureConfiguration;
import dice.caveblooms.world.custom.SpreadFeatureConfiguration;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.core.HolderSet;
import net.minecraft.data.worldgen.features.FeatureUtils;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BiomeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.MultifaceBlock;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.MultifaceGrowthConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.EnvironmentScanPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RandomOffsetPlacement;
import net.minecraft.world.level.levelgen.placement.SurfaceRelativeThresholdFilter;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.util.Lazy;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Instances are created only through the private factories, so every field is set once and never
 * changes after class initialisation.
 */
public class BloomTypes {
    /**
     * Holds the blocks that the multiface growth configuration of DEAD_VINE may attach to; it is
     * the only constant here that reads it, and it forces the set to be built while that constant
     * is initialised.
     */
    private static final Lazy<HolderSet.Direct<Block>> CAVE_WALL_MATS = Lazy.of(() -> HolderSet.m_205806_(Block::m_204297_,
            Blocks.f_49994_, Blocks.f_50493_, Blocks.f_49992_, Blocks.f_50069_, Blocks.f_50334_, Blocks.f_50228_, Blocks.f_50122_, Blocks.f_152537_, Blocks.f_152497_, Blocks.f_152496_, Blocks.f_152550_
    ));

    /**
     * The static initialisers call get() on block and feature holders as the class loads, so
     * BloomTypes must not be initialised before those objects are available, or building the
     * constants fails.
     */
    public static final BloomTypes SPORES = of("spores", BloomFeatures.WALL_ATTACHED.get(),
            new SpreadFeatureConfiguration(BloomBlocks.SPORES.get(), 1, 4, 0.85f),
            cavePlacement(CountPlacement.m_191630_(UniformInt.m_146622_(5, 20)), 10)
    );

    /**
     * A count of 150 attempts per chunk, kept at least 6 blocks below the ocean-floor heightmap,
     * then handed with the upward scan list to CommonPort.combine.
     */
    public static final BloomTypes CAVE_ROOT = of("cave_root", Feature.f_65741_,
            simple(BloomBlocks.CAVE_ROOT),
            CommonPort.combine(cavePlacement(CountPlacement.m_191628_(150), 6), ceilPlacement())
    );

    public static final BloomTypes CAVE_ROOT_WIDE = of("cave_root_wide", Feature.f_65741_,
            simple(BloomBlocks.CAVE_ROOT_WIDE),
            CommonPort.combine(cavePlacement(CountPlacement.m_191628_(150), 6), ceilPlacement())
    );

    /**
     * The growth configuration allows ceilings and walls but not floors, with a search range of 20
     * and a spreading chance of 0.75.
     */
    public static final BloomTypes DEAD_VINE = of("dead_vine", Feature.f_225026_,
            new MultifaceGrowthConfiguration((MultifaceBlock) BloomBlocks.DEAD_VINE.get(), 20, false, true, true, 0.75f, CAVE_WALL_MATS.get()),
            cavePlacement(CountPlacement.m_191628_(200), 10)
    );

    /**
     * No extra scan list is added, so positions come only from the cave filters, here 50 attempts
     * at least 15 blocks deep.
     */
    public static final BloomTypes NIGHT_BELL = of("night_bell", BloomFeatures.HORIZONTAL_FACING_SIMPLE.get(),
            simple(BloomBlocks.NIGHT_BELL),
            cavePlacement(CountPlacement.m_191628_(50), 15)
    );


    public static final BloomTypes MOSS = of("moss", BloomFeatures.MULTI_WALL_ATTACHED.get(),
            new SpreadFeatureConfiguration(BloomBlocks.MOSS.get(), 1, 6, 0.9f),
            cavePlacement(CountPlacement.m_191628_(200), 10)
    );

    /**
     * The count comes from a uniform range, so each chunk draws 1 or 2 attempts instead of a fixed
     * number.
     */
    public static final BloomTypes INFECTED_MOSS = of("infected_moss", BloomFeatures.MULTI_WALL_ATTACHED.get(),
            new SpreadFeatureConfiguration(BloomBlocks.INFECTED_MOSS.get(), 1, 4, 0.75f),
            cavePlacement(CountPlacement.m_191630_(UniformInt.m_146622_(1, 2)), 10)
    );

    public static final BloomTypes SUNSHINE = of("sunshine", BloomFeatures.HORIZONTAL_FACING_SIMPLE.get(),
            simple(BloomBlocks.SUNSHINE),
            CommonPort.combine(cavePlacement(CountPlacement.m_191628_(10), 20), floorPlacement())
    );

    public static final BloomTypes THORN_VINE = of("thorn_vine", BloomFeatures.MULTI_WALL_ATTACHED.get(),
            new SpreadFeatureConfiguration(BloomBlocks.THORN_VINE.get(), 1, 4, 0.85f),
            cavePlacement(CountPlacement.m_191630_(UniformInt.m_146622_(6, 10)), 7)
    );

    public static final BloomTypes SPORER = of("sporer", BloomFeatures.HORIZONTAL_FACING_SIMPLE.get(),
            simple(BloomBlocks.SPORER),
            CommonPort.combine(cavePlacement(CountPlacement.m_191628_(6), 10), floorPlacement())
    );

    public static final BloomTypes INFECTED_GLOW_LICHEN = of("infected_glow_lichen", BloomFeatures.MULTI_WALL_ATTACHED.get(),
            new SpreadFeatureConfiguration(BloomBlocks.INFECTED_GLOW_LICHEN.get(), 1, 3, 0.9f),
            cavePlacement(CountPlacement.m_191628_(4), 13)
    );

    public static final BloomTypes CAVE_CACTUS = of("cave_cactus", BloomFeatures.HORIZONTAL_FACING_SIMPLE.get(),
            simple(BloomBlocks.CAVE_CACTUS),
            CommonPort.combine(cavePlacement(CountPlacement.m_191630_(UniformInt.m_146622_(10, 20)), 8), floorPlacement())
    );

    /**
     * The single-argument configuration is used here, so the spread settings fall to the defaults
     * of SpreadFeatureConfiguration.
     */
    public static final BloomTypes SPORES_BLOOM = of("spores_bloom", BloomFeatures.WALL_ATTACHED.get(),
            new SpreadFeatureConfiguration(BloomBlocks.SPORES_BLOOM.get()),
            cavePlacement(CountPlacement.m_191630_(UniformInt.m_146622_(20, 50)), 10)
    );

    /**
     * The 0, 1 and 0.5f arguments configure a smaller spread than the 1, 4, 0.85f used by SPORES.
     */
    public static final BloomTypes INFECTED_SPORES = of("infected_spores", BloomFeatures.WALL_ATTACHED.get(),
            new SpreadFeatureConfiguration(BloomBlocks.INFECTED_SPORES.get(), 0, 1, 0.5f),
            cavePlacement(CountPlacement.m_191630_(UniformInt.m_146622_(4, 8)), 10)
    );

    /**
     * The 25-block depth is the largest used here; with the fluid scan list, the plant is placed
     * only where the downward scan meets one of the two fluids.
     */
    public static final BloomTypes INFECTED_LILY_PAD = of("infected_lily_pad", BloomFeatures.HORIZONTAL_FACING_SIMPLE.get(),
            simple(BloomBlocks.INFECTED_LILY_PAD),
            CommonPort.combine(cavePlacement(CountPlacement.m_191628_(70), 25), fluidPlacement())
    );

    public static final BloomTypes BULBERRY = of("bulberry", BloomFeatures.HORIZONTAL_FACING_SIMPLE.get(),
            simple(BloomBlocks.BULBERRY),
            CommonPort.combine(cavePlacement(CountPlacement.m_191630_(UniformInt.m_146622_(10, 20)), 10), floorPlacement())
    );

    public static final BloomTypes MOON_BLOOM = of("moon_bloom", Feature.f_65741_,
            simple(BloomBlocks.MOON_BLOOM),
            CommonPort.combine(cavePlacement(CountPlacement.m_191630_(UniformInt.m_146622_(2, 8)), 14), ceilPlacement())
    );
    public static final BloomTypes SUN_BLOOM = of("sun_bloom", Feature.f_65741_,
            simple(BloomBlocks.SUN_BLOOM),
            CommonPort.combine(cavePlacement(CountPlacement.m_191630_(UniformInt.m_146622_(2, 8)), 14), ceilPlacement())
    );

    /**
     * Same count range and depth as ICE_BLOOM; the two differ only in the block and in the fluid
     * their scan list searches for.
     */
    public static final BloomTypes FIRE_BLOOM = of("fire_bloom", BloomFeatures.FLOOR_ATTACHED.get(),
            new SpreadFeatureConfiguration(BloomBlocks.FIRE_BLOOM.get()),
            CommonPort.combine(cavePlacement(CountPlacement.m_191630_(UniformInt.m_146622_(20, 60)), 10), lavaPlacement())
    );
    public static final BloomTypes ICE_BLOOM = of("ice_bloom", BloomFeatures.FLOOR_ATTACHED.get(),
            new SpreadFeatureConfiguration(BloomBlocks.ICE_BLOOM.get()),
            CommonPort.combine(cavePlacement(CountPlacement.m_191630_(UniformInt.m_146622_(20, 60)), 10), waterPlacement())
    );
    /**
     * With a fixed 256 attempts per chunk, this is the densest entry here.
     */
    public static final BloomTypes VIOLET_BLOOM = of("violet_bloom", BloomFeatures.WALL_ATTACHED.get(),
            new SpreadFeatureConfiguration(BloomBlocks.VIOLET_BLOOM.get()),
            cavePlacement(CountPlacement.m_191628_(256), 10)
    );

    public static final BloomTypes DEAD_KELP = of("dead_kelp", BloomFeatures.WALL_ATTACHED.get(),
            new SpreadFeatureConfiguration(BloomBlocks.DEAD_KELP.get()),
            cavePlacement(CountPlacement.m_191628_(120), 10)
    );
    public static final BloomTypes INFECTED_DEAD_KELP = of("infected_dead_kelp", BloomFeatures.WALL_ATTACHED.get(),
            new SpreadFeatureConfiguration(BloomBlocks.INFECTED_DEAD_KELP.get(), 0, 2, 0.65f),
            cavePlacement(CountPlacement.m_191628_(30), 10)
    );
    public static final BloomTypes POISONESS_DEAD_KELP = of("poisoness_dead_kelp", BloomFeatures.WALL_ATTACHED.get(),
            new SpreadFeatureConfiguration(BloomBlocks.POISONESS_DEAD_KELP.get(), 0, 2, 0.65f),
            cavePlacement(CountPlacement.m_191628_(20), 10)
    );
    public static final BloomTypes SWIFTY_DEAD_KELP = of("swifty_dead_kelp", BloomFeatures.WALL_ATTACHED.get(),
            new SpreadFeatureConfiguration(BloomBlocks.SWIFTY_DEAD_KELP.get()),
            cavePlacement(CountPlacement.m_191628_(120), 10)
    );

    /**
     * The tassel entries use the CEIL feature with GroupedFeatureConfiguration, whose fifth
     * argument is 10 here and 15 for DEAD_CAVE_TASSEL.
     */
    public static final BloomTypes CAVE_TASSEL = of("cave_tassel", BloomFeatures.CEIL.get(),
        new GroupedFeatureConfiguration(BloomBlocks.CAVE_TASSEL.get(), 1, 4, 0.85f, 10),
        CommonPort.combine(cavePlacement(CountPlacement.m_191628_(25), 8), ceilPlacement())
    );
    public static final BloomTypes DEAD_CAVE_TASSEL = of("dead_cave_tassel", BloomFeatures.CEIL.get(),
        new GroupedFeatureConfiguration(BloomBlocks.DEAD_CAVE_TASSEL.get(), 1, 4, 0.5f, 15),
        CommonPort.combine(cavePlacement(CountPlacement.m_191628_(5), 8), ceilPlacement())
    );

    /**
     * Turns a block holder into a configuration that always supplies that block's state, reading
     * the holder only when the constant is built.
     */
    private static SimpleBlockConfiguration simple(RegistryObject<Block> block) {
        return new SimpleBlockConfiguration(BlockStateProvider.m_191382_(block.get()));
    }
    /**
     * The list order matters: the count multiplies positions, InSquarePlacement spreads them
     * across the chunk, BiomeFilter drops those outside the biome, and the threshold filter keeps
     * only positions that are at least belowOcean blocks below the ocean-floor heightmap.
     */
    private static List<PlacementModifier> cavePlacement(CountPlacement density, int belowOcean) {
        // With belowOcean 10 and an ocean-floor height of 64, the filter's range runs from
        // Integer.MIN_VALUE to -10 relative to that surface, so only y values of 54 or lower
        // survive.
        return ImmutableList.of(density, InSquarePlacement.m_191715_(), BiomeFilter.m_191561_(), PlacementUtils.f_195360_,
                SurfaceRelativeThresholdFilter.m_191930_(Heightmap.Types.OCEAN_FLOOR_WG, Integer.MIN_VALUE, -belowOcean));
    }
    /**
     * Scans upward from the candidate position for at most 15 steps, then applies a constant
     * offset of -1, the opposite sign of the floor lists.
     */
    private static List<PlacementModifier> ceilPlacement() {
        return ImmutableList.of(
                EnvironmentScanPlacement.m_191657_(
                        Direction.UP,
                        BlockPredicate.m_190432_(),
                        BlockPredicate.f_190393_,
                        15
                ),
                RandomOffsetPlacement.m_191877_(ConstantInt.m_146483_(-1))
        );
    }
    /**
     * Mirrors ceilPlacement downward: a scan of up to 15 steps followed by a constant offset of
     * +1.
     */
    private static List<PlacementModifier> floorPlacement() {
        return ImmutableList.of(
                EnvironmentScanPlacement.m_191657_(
                        Direction.DOWN,
                        BlockPredicate.m_190432_(),
                        BlockPredicate.f_190393_,
                        15
                ),
                RandomOffsetPlacement.m_191877_(ConstantInt.m_146483_(1))
        );
    }
    /**
     * The downward scan's target predicate takes the given blocks instead of the fixed predicate
     * that floorPlacement uses.
     */
    private static List<PlacementModifier> floorPlacement(Block... possible) {
        return ImmutableList.of(
                EnvironmentScanPlacement.m_191657_(
                        Direction.DOWN,
                        BlockPredicate.m_224780_(possible),
                        BlockPredicate.f_190393_,
                        15
                ),
                RandomOffsetPlacement.m_191877_(ConstantInt.m_146483_(1))
        );
    }
    /**
     * The target predicate accepts either of the two fluids that waterPlacement and lavaPlacement
     * each test alone, so INFECTED_LILY_PAD can settle on both.
     */
    private static List<PlacementModifier> fluidPlacement() {
        return ImmutableList.of(
                EnvironmentScanPlacement.m_191657_(
                        Direction.DOWN,
                        BlockPredicate.m_224782_(Fluids.f_76193_, Fluids.f_76195_),
                        BlockPredicate.f_190393_,
                        15
                ),
                RandomOffsetPlacement.m_191877_(ConstantInt.m_146483_(1))
        );
    }

    /**
     * Only the fluid differs from lavaPlacement; the step limit of 15 and the +1 offset are the
     * same.
     */
    private static List<PlacementModifier> waterPlacement() {
        return ImmutableList.of(
                EnvironmentScanPlacement.m_191657_(
                        Direction.DOWN,
                        BlockPredicate.m_224782_(Fluids.f_76193_),
                        BlockPredicate.f_190393_,
                        15
                ),
                RandomOffsetPlacement.m_191877_(ConstantInt.m_146483_(1))
        );
    }

    private static List<PlacementModifier> lavaPlacement() {
        return ImmutableList.of(
                EnvironmentScanPlacement.m_191657_(
                        Direction.DOWN,
                        BlockPredicate.m_224782_(Fluids.f_76195_),
                        BlockPredicate.f_190393_,
                        15
                ),
                RandomOffsetPlacement.m_191877_(ConstantInt.m_146483_(1))
        );
    }

    /**
     * Same downward scan as floorPlacement(Block...), fixed to a single block.
     */
    private static List<PlacementModifier> amethystPlacement() {
        return ImmutableList.of(
                EnvironmentScanPlacement.m_191657_(
                        Direction.DOWN,
                        BlockPredicate.m_224780_(Blocks.f_152490_),
                        BlockPredicate.f_190393_,
                        15
                ),
                RandomOffsetPlacement.m_191877_(ConstantInt.m_146483_(1))
        );
    }

    /**
     * Every constant goes through this overload, so all of them share the same biome tag and the
     * UNDERGROUND_DECORATION step; a different tag or step would need a call to the long overload.
     */
    private static <FC extends FeatureConfiguration> BloomTypes of(String name, Feature<FC> feature, FC featureConfig,
                                                                   List<PlacementModifier> placementModifiers) {
        return of(name, new ConfiguredFeature<>(feature, featureConfig), placementModifiers,
                BiomeTags.f_215817_, GenerationStep.Decoration.UNDERGROUND_DECORATION);
    }

    /**
     * Derives all three registry keys from one string; "moss" becomes "caveblooms:moss" for the
     * configured-feature key, the placed-feature key and the biome-modifier key, so two constants
     * with the same name would collide in every registry.
     */
    private static BloomTypes of(String name, ConfiguredFeature<?, ?> configuredFeature, List<PlacementModifier> placementModifiers,
                                 TagKey<Biome> affectedBiomes, GenerationStep.Decoration step) {
        String key = "caveblooms:" + name;
        // The biome-modifier key lives in the Forge BIOME_MODIFIERS registry, while the other two
        // keys are made by the vanilla FeatureUtils and PlacementUtils helpers.
        return new BloomTypes(FeatureUtils.m_255087_(key), configuredFeature, PlacementUtils.m_255070_(key), placementModifiers,
                ResourceKey.m_135785_(ForgeRegistries.Keys.BIOME_MODIFIERS, new ResourceLocation(key)),
                affectedBiomes, step);
    }

    /**
     * Key under which the placed feature, meaning the configured feature with placementModifiers
     * applied, is identified.
     */
    public final ResourceKey<PlacedFeature> placedFeatureKey;
    public final List<PlacementModifier> placementModifiers;

    /**
     * Key of the biome modifier meant to add the placed feature to biomes in affectedBiomes during
     * step.
     */
    public final ResourceKey<BiomeModifier> biomeModifierKey;

    public final TagKey<Biome> affectedBiomes;
    public final GenerationStep.Decoration step;

    /**
     * The configured feature and its key are kept apart, so the value can be registered under the
     * key separately.
     */
    public final ResourceKey<ConfiguredFeature<?, ?>> configuredFeatureKey;
    public final ConfiguredFeature<?, ?> configuredFeature;

    private BloomTypes(
            ResourceKey<ConfiguredFeature<?, ?>> configuredFeatureKey,
            ConfiguredFeature<?, ?> configuredFeature,
            ResourceKey<PlacedFeature> placedFeatureKey,
            List<PlacementModifier> placementModifiers,
            ResourceKey<BiomeModifier> biomeModifierKey,
            TagKey<Biome> affectedBiomes,
            GenerationStep.Decoration step
    ) {
        this.placedFeatureKey = placedFeatureKey;
        this.placementModifiers = placementModifiers;
        this.biomeModifierKey = biomeModifierKey;
        this.affectedBiomes = affectedBiomes;
        this.step = step;
        this.configuredFeatureKey = configuredFeatureKey;
        this.configuredFeature = configuredFeature;
    }

    // Collects every public static BloomTypes constant declared above via reflection.
    public static final Lazy<List<BloomTypes>> BLOOM_TYPES = Lazy.of(() -> {
        // The list is built on the first get(), after the class has finished initialising, so
        // every constant read here is already set.
        List<BloomTypes> list = new ArrayList<>();
        // getFields returns only public fields, in no guaranteed order, so the order of the list
        // may differ from the order of the declarations.
        for (Field field : BloomTypes.class.getFields()) {
            // The public instance fields and BLOOM_TYPES itself have types that BloomTypes cannot
            // be assigned to, so only the constants pass; field.get(null) would fail on an
            // instance field.
            if (field.getType().isAssignableFrom(BloomTypes.class)) {
                try {
                    list.add((BloomTypes)field.get(null));
                } catch (IllegalAccessException e) {
                    // Public fields of this class cannot be inaccessible, so a failure here is
                    // wrapped unchecked, since the Lazy supplier cannot throw checked exceptions.
                    throw new RuntimeException(e);
                }
            }
        }
        return list;
    });

}
