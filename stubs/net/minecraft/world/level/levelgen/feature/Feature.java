// Stand-in for Minecraft's Feature: places its configuration; keeps the configuration's codec.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.PipeBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.configurations.*;

public abstract class Feature<FC extends FeatureConfiguration> {
	// the provider's state at the origin, where it survives
	public static final Feature<SimpleBlockConfiguration> f_65741_ = register("simple_block", new Feature<>(SimpleBlockConfiguration.f_68068_) {
		@Override
		public boolean m_142674_(FeaturePlaceContext<SimpleBlockConfiguration> context) {
			// Unlike Minecraft, a two-block-tall plant is set as one block.
			BlockState state = context.m_159778_().f_68069_().m_213972_(context.m_225041_(), context.m_159777_());
			return state.m_60710_(context.m_159774_(), context.m_159777_()) && context.m_159774_().m_7731_(context.m_159777_(), state, 2);
		}
	});

	// at the origin, if air: a face toward each neighbour it may grow on, on the sides its flags allow
	public static final Feature<MultifaceGrowthConfiguration> f_225026_ = register("multiface_growth", new Feature<>(MultifaceGrowthConfiguration.CODEC) {
		@Override
		public boolean m_142674_(FeaturePlaceContext<MultifaceGrowthConfiguration> context) {
			MultifaceGrowthConfiguration config = context.m_159778_();
			WorldGenLevel level = context.m_159774_();
			BlockPos origin = context.m_159777_();
			// Unlike Minecraft, water at the origin is refused too.
			if (!level.m_8055_(origin).m_60795_()) {
				return false;
			}
			BlockState state = config.placeBlock().m_49966_();
			boolean attached = false;
			// Unlike Minecraft, every allowed face is set at once, ignoring search range,
			// spreading chance and random order.
			for (Direction direction : Direction.values()) {
				boolean allowed = direction == Direction.DOWN ? config.canPlaceOnFloor() : direction == Direction.UP ? config.canPlaceOnCeiling() : config.canPlaceOnWall();
				if (allowed && config.canBePlacedOn().contains(level.m_8055_(origin.m_121945_(direction)).m_60734_())) {
					state = state.m_61124_(PipeBlock.f_55154_.get(direction), true);
					attached = true;
				}
			}
			return attached && level.m_7731_(origin, state, 2);
		}
	});

	public final Codec<FC> codec;

	public Feature(Codec<FC> codec) {
		this.codec = codec;
	}

	public abstract boolean m_142674_(FeaturePlaceContext<FC> context);

	private static <F extends Feature<?>> F register(String name, F feature) {
		BuiltInRegistries.FEATURE.register(new ResourceLocation(name), feature);
		return feature;
	}
}
