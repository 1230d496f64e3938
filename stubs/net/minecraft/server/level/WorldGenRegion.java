// Stand-in for Minecraft's WorldGenRegion: block states (air by default), writable in a box; keeps each block placed.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class WorldGenRegion implements WorldGenLevel {
	public final Map<BlockPos, BlockState> placed = new LinkedHashMap<>();
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final BlockPos min;
	private final BlockPos max;

	public WorldGenRegion(BlockPos min, BlockPos max) {
		this.min = min;
		this.max = max;
	}

	// sets blocks while the world is built, before any feature is placed
	public void fill(BlockPos from, BlockPos to, BlockState state) {
		BlockPos.m_121940_(from, to).forEach(pos -> states.put(pos, state));
	}

	@Override
	public BlockState m_8055_(BlockPos pos) {
		// Any unset position gives air, while the game's region throws outside its chunks.
		return states.getOrDefault(pos, Blocks.AIR.m_49966_());
	}

	@Override
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
		if (!m_180807_(pos)) {
			return false;
		}
		states.put(pos, state);
		placed.put(pos, state);
		return true;
	}

	@Override
	public boolean m_180807_(BlockPos pos) {
		return pos.x() >= min.x() && pos.y() >= min.y() && pos.z() >= min.z() && pos.x() <= max.x() && pos.y() <= max.y() && pos.z() <= max.z();
	}
}
