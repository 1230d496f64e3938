// Stand-in for Forge's DatapackBuiltinEntriesProvider: bootstraps the registries in order, writes the mods' entries.
package net.minecraftforge.common.data;

import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.*;
import net.minecraft.data.*;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.*;

public class DatapackBuiltinEntriesProvider implements DataProvider {
	private final PackOutput output;
	private final CompletableFuture<HolderLookup.Provider> lookupProvider;
	private final RegistrySetBuilder builder;
	private final Set<String> modIds;

	public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, RegistrySetBuilder builder, Set<String> modIds) {
		this.output = output;
		this.lookupProvider = lookupProvider;
		this.builder = builder;
		this.modIds = modIds;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void run() {
		Map<ResourceKey<?>, Map<ResourceKey<?>, Object>> bootstrapped = new LinkedHashMap<>();
		builder.entries.forEach((registry, bootstrap) -> {
			Map<ResourceKey<?>, Object> entries = new LinkedHashMap<>();
			((RegistrySetBuilder.RegistryBootstrap<Object>) bootstrap).run(new BootstapContext<>(entries, bootstrapped, lookupProvider.join()));
			bootstrapped.put(registry, entries);
		});
		bootstrapped.forEach((registry, entries) -> entries.forEach((key, value) -> {
			// a registry outside minecraft's namespace has its folder under that namespace, e.g. forge/biome_modifier
			ResourceLocation folder = registry.location();
			if (modIds.contains(key.location().namespace())) {
				output.writeJson(key.location(), (folder.namespace().equals("minecraft") ? "" : folder.namespace() + "/") + folder.path(), value);
			}
		}));
	}
}
