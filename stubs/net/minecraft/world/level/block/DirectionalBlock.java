// Stand-in for Minecraft's DirectionalBlock: declares no state of its own.
package net.minecraft.world.level.block;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.Property;

public abstract class DirectionalBlock extends Block {
	public static final Property<Direction> f_52588_ = new Property<>("facing", List.of(Direction.values()));

	protected DirectionalBlock(Properties properties) {
		super(properties);
	}
}
