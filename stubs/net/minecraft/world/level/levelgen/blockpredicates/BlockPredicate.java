// Stand-in for Minecraft's BlockPredicate (data only).
package net.minecraft.world.level.levelgen.blockpredicates;

import java.util.List;

import net.minecraft.world.level.block.*;
import net.minecraft.world.level.material.Fluid;

/**
 * Data only: unlike Minecraft's predicate, it tests no position.
 */
public record BlockPredicate(String type, List<Block> blocks, List<Fluid> fluids) {
	public static final BlockPredicate f_190393_ = m_224780_(Blocks.AIR);

	public static BlockPredicate m_190432_() {
		return new BlockPredicate("minecraft:solid", null, null);
	}

	public static BlockPredicate m_224780_(Block... blocks) {
		return new BlockPredicate("minecraft:matching_blocks", List.of(blocks), null);
	}

	public static BlockPredicate m_224782_(Fluid... fluids) {
		return new BlockPredicate("minecraft:matching_fluids", null, List.of(fluids));
	}
}
