// Stand-in for Minecraft's RandomOffsetPlacement (data only).
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.util.valueproviders.*;

/**
 * Data only: it offsets no positions.
 */
public record RandomOffsetPlacement(String type, IntProvider xzSpread, IntProvider ySpread) implements PlacementModifier {
	public static RandomOffsetPlacement m_191877_(IntProvider ySpread) {
		return new RandomOffsetPlacement("minecraft:random_offset", ConstantInt.m_146483_(0), ySpread);
	}
}
