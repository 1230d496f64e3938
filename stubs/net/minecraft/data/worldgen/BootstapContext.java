// Stand-in for Minecraft's BootstapContext: registers a datapack registry's entries, looks up others.
package net.minecraft.data.worldgen;

import java.util.Map;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceKey;

public class BootstapContext<T> {
	private final Map<ResourceKey<?>, Object> entries;
	private final Map<ResourceKey<?>, Map<ResourceKey<?>, Object>> bootstrapped;
	private final HolderLookup.Provider lookup;

	public BootstapContext(Map<ResourceKey<?>, Object> entries, Map<ResourceKey<?>, Map<ResourceKey<?>, Object>> bootstrapped, HolderLookup.Provider lookup) {
		this.entries = entries;
		this.bootstrapped = bootstrapped;
		this.lookup = lookup;
	}

	/**
	 * Returns nothing, where the game's register gives back a holder reference.
	 */
	public void m_255272_(ResourceKey<T> key, T value) {
		if (entries.putIfAbsent(key, value) != null) {
			throw new IllegalStateException("Duplicate key " + key);
		}
	}

	@SuppressWarnings("unchecked")
	public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registry) {
		Map<ResourceKey<?>, Object> registered = bootstrapped.get(registry);
		return registered != null ? new HolderGetter<>(registered) : (HolderGetter<S>) lookup.lookup(registry);
	}
}
