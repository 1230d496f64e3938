/*
 * Holds the settings shared by the spread features: the block to place, the base and random extra
 * search radius, and the chance that each candidate position is tried. The codec decodes them with
 * range limits and defaults, and the constructors build them directly.
 */
package dice.caveblooms.world.custom;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public class SpreadFeatureConfiguration implements FeatureConfiguration {

	/**
	 * Same fields and defaults as the grouped configuration, without maxLength. A missing chance
	 * becomes 0.85, and a minRange above 64 fails intRange, so orElse falls back to 2.
	 */
	public static final Codec<SpreadFeatureConfiguration> CODEC = RecordCodecBuilder.create((instance) -> instance.group(
			BuiltInRegistries.f_256975_.m_194605_().fieldOf("block").orElse(Blocks.f_50308_).forGetter((spread) -> spread.block),
			Codec.intRange(0, 64).fieldOf("minRange").orElse(2).forGetter((spread) -> spread.minRange),
			Codec.intRange(0, 64).fieldOf("maxRange").orElse(4).forGetter((spread) -> spread.maxRange),
			Codec.floatRange(0.0F, 1.0F).fieldOf("chance").orElse(0.85F).forGetter((spread) -> spread.chance)
		).apply(instance, (block, minRange, maxRange, chance) -> new SpreadFeatureConfiguration(block, minRange, maxRange, chance))
	);
	public final Block block;
	public final int minRange;
	public final int maxRange;
	public final float chance;

	/**
	 * Zero ranges give radius 0, so the spread features consider only the origin. Chance 1.0
	 * replaces the codec's 0.85.
	 */
	public SpreadFeatureConfiguration(Block block) {
		this(block, 0, 0, 1.0F);
	}

	public SpreadFeatureConfiguration(Block block, int minRange, int maxRange, float chance) {
		this.block = block;
		this.minRange = minRange;
		this.maxRange = maxRange;
		this.chance = chance;
	}
}
