// Stand-in for Minecraft's HolderGetter.
package net.minecraft.core;

import java.util.Map;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

/**
 * A class over a fixed map here; Minecraft's HolderGetter is an interface.
 */
public class HolderGetter<T> {
	private final Map<ResourceKey<?>, ?> entries;

	public HolderGetter(Map<ResourceKey<?>, ?> entries) {
		this.entries = entries;
	}

	@SuppressWarnings("unchecked")
	public Holder.Reference<T> m_255043_(ResourceKey<T> key) {
		Object value = entries.get(key);
		if (value == null) {
			throw new IllegalStateException("Missing element " + key);
		}
		return new Holder.Reference<>(key, (T) value);
	}

	public HolderSet.Named<T> m_254956_(TagKey<T> tag) {
		return new HolderSet.Named<>(tag);
	}
}
