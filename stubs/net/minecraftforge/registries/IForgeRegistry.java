// Stand-in for Forge's IForgeRegistry.
package net.minecraftforge.registries;

import java.util.*;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

/**
 * Only three of Forge's methods.
 */
public interface IForgeRegistry<T> {
	ResourceKey<Registry<T>> getRegistryKey();

	void register(ResourceLocation id, T value);

	Set<Map.Entry<ResourceKey<T>, T>> getEntries();
}
