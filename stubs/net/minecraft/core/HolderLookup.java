// Stand-in for Minecraft's HolderLookup.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup {
	interface Provider {
		/**
		 * Minecraft's version returns an Optional instead.
		 */
		HolderGetter<?> lookup(ResourceKey<?> registry);
	}
}
