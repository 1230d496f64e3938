// Stand-in for Minecraft's Property: a named block-state property and its values (the first is the default).
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public record Property<T extends Comparable<T>>(String name, List<T> values) {
	public static String valueName(Comparable<?> value) {
		return value instanceof Enum<?> e ? e.name().toLowerCase(Locale.ROOT) : value.toString();
	}

	public T parse(String name) {
		for (T value : values) {
			if (valueName(value).equals(name)) {
				return value;
			}
		}
		throw new IllegalArgumentException("Unknown value " + name + " of property " + this.name);
	}

	@Override
	public String toString() {
		return name;
	}
}
