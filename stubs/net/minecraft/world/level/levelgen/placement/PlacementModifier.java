// Stand-in for Minecraft's PlacementModifier (data only).
package net.minecraft.world.level.levelgen.placement;

public interface PlacementModifier {
}
