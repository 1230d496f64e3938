// Stand-in for Minecraft's Registry: the one store of a registry's entries; Forge's are views of it.
package net.minecraft.core;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * The codec throws on an unknown id, where the game's registry codec gives an error result instead
 * of throwing.
 */
public class Registry<T> implements IForgeRegistry<T>, Iterable<T> {
	private final ResourceKey<Registry<T>> key;
	private final Map<ResourceKey<T>, T> entries = new LinkedHashMap<>();

	public Registry(ResourceKey<Registry<T>> key) {
		this.key = key;
	}

	@Override
	public ResourceKey<Registry<T>> getRegistryKey() {
		return key;
	}

	@Override
	public void register(ResourceLocation id, T value) {
		if (entries.putIfAbsent(ResourceKey.m_135785_(key, id), value) != null) {
			throw new IllegalStateException("Duplicate id " + id + " in " + key);
		}
	}

	public T get(ResourceLocation id) {
		return entries.get(ResourceKey.m_135785_(key, id));
	}

	public ResourceLocation getKey(T value) {
		for (Map.Entry<ResourceKey<T>, T> entry : entries.entrySet()) {
			if (entry.getValue() == value) {
				return entry.getKey().location();
			}
		}
		return null;
	}

	public Codec<T> m_194605_() {
		return new Codec<>(value -> new JsonPrimitive(getKey(value).toString()), json -> {
			T value = get(new ResourceLocation(json.getAsString()));
			if (value == null) {
				throw new IllegalArgumentException("Unknown registry key in " + key + ": " + json.getAsString());
			}
			return value;
		});
	}

	@Override
	public Set<Map.Entry<ResourceKey<T>, T>> getEntries() {
		return entries.entrySet();
	}

	@Override
	public Iterator<T> iterator() {
		return entries.values().iterator();
	}
}
