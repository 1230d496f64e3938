// Stand-in for Minecraft's PlacementUtils: placed feature keys; a height range (data only).
package net.minecraft.data.worldgen.placement;

import com.google.common.collect.ImmutableMap;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;
import net.minecraft.world.level.levelgen.placement.*;

public class PlacementUtils {
	/**
	 * Only data to serialize; it picks no height, unlike the game's height range modifier.
	 */
	public static final PlacementModifier f_195360_ = new HeightRangePlacement("minecraft:height_range", ImmutableMap.of("type", "minecraft:uniform",
			"min_inclusive", ImmutableMap.of("above_bottom", 0), "max_inclusive", ImmutableMap.of("absolute", 256)));

	public static ResourceKey<PlacedFeature> m_255070_(String name) {
		return ResourceKey.m_135785_(Registries.f_256988_, new ResourceLocation(name));
	}

	private record HeightRangePlacement(String type, Object height) implements PlacementModifier {
	}
}
