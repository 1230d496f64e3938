// Stand-in for Minecraft's Direction: the six directions, in the game's order.
package net.minecraft.core;

import java.util.*;

import net.minecraft.util.RandomSource;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	final int x;
	final int y;
	final int z;

	Direction(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Direction m_122424_() {
		// opposites stand in pairs: DOWN/UP, NORTH/SOUTH, WEST/EAST
		return values()[ordinal() ^ 1];
	}

	public Axis m_122434_() {
		return x != 0 ? Axis.X : y != 0 ? Axis.Y : Axis.Z;
	}

	public enum Axis {
		X, Y, Z
	}

	public enum Plane {
		HORIZONTAL;

		public List<Direction> m_235694_(RandomSource random) {
			List<Direction> list = new ArrayList<>(List.of(NORTH, EAST, SOUTH, WEST));
			for (int i = list.size() - 1; i > 0; i--) {
				Collections.swap(list, i, random.m_188503_(i + 1));
			}
			return list;
		}
	}
}
