// Stand-in for Minecraft's CountPlacement (data only).
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.util.valueproviders.*;

/**
 * Data only: it repeats no positions.
 */
public record CountPlacement(String type, IntProvider count) implements PlacementModifier {
	public static CountPlacement m_191628_(int count) {
		return m_191630_(ConstantInt.m_146483_(count));
	}

	public static CountPlacement m_191630_(IntProvider count) {
		return new CountPlacement("minecraft:count", count);
	}
}
