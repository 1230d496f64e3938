// Stand-in for Minecraft's FeatureFlags: the game's feature flags; only the vanilla one is here.
package net.minecraft.world.flag;

import java.util.Set;

public class FeatureFlags {
	public static final FeatureFlags f_244280_ = new FeatureFlags();

	public Set<String> m_247355_() {
		return Set.of("minecraft:vanilla");
	}
}
