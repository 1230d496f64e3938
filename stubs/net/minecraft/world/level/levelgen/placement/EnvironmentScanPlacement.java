// Stand-in for Minecraft's EnvironmentScanPlacement (data only).
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.core.Direction;
import net.minecraft.world.level.levelgen.blockpredicates.BlockPredicate;

/**
 * Data only: it runs no scan for a target block.
 */
public record EnvironmentScanPlacement(String type, Direction directionOfSearch, BlockPredicate targetCondition,
		BlockPredicate allowedSearchCondition, int maxSteps) implements PlacementModifier {
	public static EnvironmentScanPlacement m_191657_(Direction direction, BlockPredicate target, BlockPredicate allowedSearch, int maxSteps) {
		return new EnvironmentScanPlacement("minecraft:environment_scan", direction, target, allowedSearch, maxSteps);
	}
}
