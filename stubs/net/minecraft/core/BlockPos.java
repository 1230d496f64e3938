// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

import java.util.*;

public record BlockPos(int x, int y, int z) {
	public static Iterable<BlockPos> m_121940_(BlockPos a, BlockPos b) {
		List<BlockPos> box = new ArrayList<>();
		for (int z = Math.min(a.z, b.z); z <= Math.max(a.z, b.z); z++) {
			for (int y = Math.min(a.y, b.y); y <= Math.max(a.y, b.y); y++) {
				for (int x = Math.min(a.x, b.x); x <= Math.max(a.x, b.x); x++) {
					box.add(new BlockPos(x, y, z));
				}
			}
		}
		return box;
	}

	public BlockPos m_7918_(int dx, int dy, int dz) {
		return new BlockPos(x + dx, y + dy, z + dz);
	}

	public BlockPos m_121945_(Direction direction) {
		return m_7918_(direction.x, direction.y, direction.z);
	}

	public BlockPos m_7494_() {
		return m_121945_(Direction.UP);
	}

	public int m_123333_(BlockPos other) {
		return Math.abs(x - other.x) + Math.abs(y - other.y) + Math.abs(z - other.z);
	}

	@Override
	public String toString() {
		// Prints "1 2 3", where Minecraft's BlockPos prints "BlockPos{x=1, y=2, z=3}".
		return x + " " + y + " " + z;
	}
}
