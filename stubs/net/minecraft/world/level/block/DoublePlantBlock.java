// Stand-in for Minecraft's DoublePlantBlock: a plant two blocks tall, a lower and an upper half.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.Property;

public class DoublePlantBlock extends Block {
	public static final Property<String> HALF = new Property<>("half", List.of("lower", "upper"));

	public DoublePlantBlock(Properties properties) {
		super(properties);
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(HALF);
	}

	public static void m_153173_(LevelAccessor level, BlockState state, BlockPos pos, int flags) {
		// Sets both halves as given, where the game's also carries any water at each spot into the
		// half placed there.
		level.m_7731_(pos, state.m_61124_(HALF, "lower"), flags);
		level.m_7731_(pos.m_7494_(), state.m_61124_(HALF, "upper"), flags);
	}
}
