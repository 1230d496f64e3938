// Stand-in for Minecraft's RegistrySetBuilder.
package net.minecraft.core;

import java.util.*;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
	/**
	 * Public here, unlike the game's private list of entries.
	 */
	public final Map<ResourceKey<?>, RegistryBootstrap<?>> entries = new LinkedHashMap<>();

	public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
		entries.put(key, bootstrap);
		return this;
	}

	public interface RegistryBootstrap<T> {
		void run(BootstapContext<T> context);
	}
}
