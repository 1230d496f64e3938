// Stand-in for Forge's ForgeBiomeModifiers.
package net.minecraftforge.common.world;

import net.minecraft.core.HolderSet;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class ForgeBiomeModifiers {
	/**
	 * Data only, unlike Forge's: it adds no features to biomes.
	 */
	public record AddFeaturesBiomeModifier(String type, HolderSet<Biome> biomes, HolderSet<PlacedFeature> features, GenerationStep.Decoration step) implements BiomeModifier {
		public AddFeaturesBiomeModifier(HolderSet<Biome> biomes, HolderSet<PlacedFeature> features, GenerationStep.Decoration step) {
			this("forge:add_features", biomes, features, step);
		}
	}
}
