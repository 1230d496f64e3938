/*
 * Holds the settings for column placement: the block, the base and extra search radius, the chance
 * per position and the longest column. The codec reads these from data with range limits and
 * per-field defaults, and the constructors build them in code.
 */
package dice.caveblooms.world.custom;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public class GroupedFeatureConfiguration implements FeatureConfiguration {

	/**
	 * Integer fields are limited to 0..64 and chance to 0..1. orElse supplies the default when a
	 * field is absent or fails to decode; for example, an entry with only a block gets minRange 2,
	 * maxRange 4, chance 0.85 and maxLength 6.
	 */
	public static final Codec<GroupedFeatureConfiguration> CODEC = RecordCodecBuilder.create((instance) -> instance.group(
			BuiltInRegistries.f_256975_.m_194605_().fieldOf("block").orElse(Blocks.f_50308_).forGetter((grouped) -> grouped.block),
			Codec.intRange(0, 64).fieldOf("minRange").orElse(2).forGetter((grouped) -> grouped.minRange),
			Codec.intRange(0, 64).fieldOf("maxRange").orElse(4).forGetter((grouped) -> grouped.maxRange),
			Codec.floatRange(0.0F, 1.0F).fieldOf("chance").orElse(0.85F).forGetter((grouped) -> grouped.chance),
			Codec.intRange(0, 64).fieldOf("maxLength").orElse(6).forGetter((grouped) -> grouped.maxLength)
			).apply(instance, (block, minRange, maxRange, chance, maxLength) -> new GroupedFeatureConfiguration(block, minRange, maxRange, chance, maxLength))
	);
	public final Block block;
	public final int minRange;
	public final int maxRange;
	public final float chance;
	public final int maxLength;

	/**
	 * Unlike the codec defaults, this uses zero ranges and chance 1.0. Radius therefore comes out
	 * as 0, and only the origin itself is considered.
	 */
	public GroupedFeatureConfiguration(Block block) {
		this(block, 0, 0, 1.0F, 6);
	}

	public GroupedFeatureConfiguration(Block block, int minRange, int maxRange, float chance, int maxLength) {
		this.block = block;
		this.minRange = minRange;
		this.maxRange = maxRange;
		this.chance = chance;
		this.maxLength = maxLength;
	}
}
