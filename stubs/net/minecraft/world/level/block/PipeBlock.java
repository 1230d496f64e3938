// Stand-in for Minecraft's PipeBlock: here only its boolean property per direction.
package net.minecraft.world.level.block;

import com.google.common.collect.Maps;

import java.util.*;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.Property;

public class PipeBlock {
	public static final Map<Direction, Property<Boolean>> f_55154_ = Maps.toMap(List.of(Direction.values()),
			direction -> new Property<>(direction.name().toLowerCase(Locale.ROOT), List.of(false, true)));
}
