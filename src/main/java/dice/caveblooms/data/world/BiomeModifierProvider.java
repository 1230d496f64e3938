/*
 * Builds the datapack registry entries for cave blooms: for each bloom type in
 * BloomTypes.BLOOM_TYPES it adds a configured feature, a placed feature that points back at that
 * configured feature by key, and a Forge AddFeaturesBiomeModifier that adds the placed feature to
 * the type's affected biomes at its generation step. The create factory hands the three bootstrap
 * methods to one RegistrySetBuilder, and the private constructor passes it to the base provider
 * with the single namespace caveblooms.
 */
package dice.caveblooms.data.world;

import com.google.common.collect.ImmutableSet;

import dice.caveblooms.world.blooms.BloomTypes;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ForgeBiomeModifiers;
import net.minecraftforge.registries.ForgeRegistries;

public class BiomeModifierProvider extends DatapackBuiltinEntriesProvider {
    /**
     * Each bootstrap method reference is paired with the registry key whose element type matches
     * its BootstapContext parameter.
     */
    public static BiomeModifierProvider create(PackOutput output, CompletableFuture<HolderLookup.Provider> provider) {
        var builder = new RegistrySetBuilder()
                .m_254916_(Registries.f_256911_, BiomeModifierProvider::createConfigured)
                .m_254916_(Registries.f_256988_, BiomeModifierProvider::createPlaced)
                .m_254916_(ForgeRegistries.Keys.BIOME_MODIFIERS, BiomeModifierProvider::createBiomeModifiers);
        return new BiomeModifierProvider(output, provider, builder);
    }

    private BiomeModifierProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> provider, RegistrySetBuilder builder) {
        super(output, provider, builder, ImmutableSet.of("caveblooms"));
    }

    private static void createConfigured(BootstapContext<ConfiguredFeature<?, ?>> context) {
        for (var type : BloomTypes.BLOOM_TYPES.get()) {
            context.m_255272_(type.configuredFeatureKey, type.configuredFeature);
        }
    }

    private static void createPlaced(BootstapContext<PlacedFeature> context) {
        for (var type : BloomTypes.BLOOM_TYPES.get()) {
            // The configured feature is fetched as a holder by type.configuredFeatureKey, so both
            // entries for one bloom type are tied through that key.
            context.m_255272_(type.placedFeatureKey,  new PlacedFeature(context.m_255420_(Registries.f_256911_).m_255043_(type.configuredFeatureKey), type.placementModifiers));
        }
    }

    private static void createBiomeModifiers(BootstapContext<BiomeModifier> context) {
        for (var type : BloomTypes.BLOOM_TYPES.get()) {
            context.m_255272_(type.biomeModifierKey,
                    new ForgeBiomeModifiers.AddFeaturesBiomeModifier(
                            context.m_255420_(Registries.f_256952_).m_254956_(type.affectedBiomes),
                            HolderSet.m_205809_(context.m_255420_(Registries.f_256988_).m_255043_(type.placedFeatureKey)),
                            type.step
                    )
            );
        }
    }
}
