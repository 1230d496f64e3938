// Stand-in for Minecraft's MultifaceBlock: a block with a face toward each side it covers.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class MultifaceBlock extends Block {
	protected MultifaceBlock(Properties properties) {
		super(properties);
	}

	@Override
	protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
		builder.m_61104_(PipeBlock.f_55154_.values().toArray(new Property<?>[0]));
	}
}
