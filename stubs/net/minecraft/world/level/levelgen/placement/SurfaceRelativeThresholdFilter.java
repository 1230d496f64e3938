// Stand-in for Minecraft's SurfaceRelativeThresholdFilter (data only).
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.levelgen.Heightmap;

/**
 * Data only: it filters no positions by surface height.
 */
public record SurfaceRelativeThresholdFilter(String type, Heightmap.Types heightmap, int minInclusive, int maxInclusive) implements PlacementModifier {
	public static SurfaceRelativeThresholdFilter m_191930_(Heightmap.Types heightmap, int minInclusive, int maxInclusive) {
		return new SurfaceRelativeThresholdFilter("minecraft:surface_relative_threshold_filter", heightmap, minInclusive, maxInclusive);
	}
}
