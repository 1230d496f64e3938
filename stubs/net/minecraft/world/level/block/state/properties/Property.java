// Stand-in for Minecraft's Property: a block-state property; its first value is the default.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public record Property<T extends Comparable<T>>(String name, List<T> values) {
	public static String valueName(Comparable<?> value) {
		return value instanceof Enum<?> e ? e.name().toLowerCase(Locale.ROOT) : value.toString();
	}

	@Override
	public String toString() {
		return name;
	}
}
