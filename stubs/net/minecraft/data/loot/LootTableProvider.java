// Stand-in for Minecraft's LootTableProvider (with Forge's validate): generates, validates, then writes the tables.
package net.minecraft.data.loot;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.data.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.*;

public class LootTableProvider implements DataProvider {
	private final PackOutput output;
	private final Set<ResourceLocation> requiredTables;
	private final List<SubProviderEntry> subProviders;

	public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
		this.output = output;
		this.requiredTables = requiredTables;
		this.subProviders = subProviders;
	}

	@Override
	public void run() {
		Map<ResourceLocation, LootTable> tables = new LinkedHashMap<>();
		for (SubProviderEntry entry : subProviders) {
			entry.provider().get().generate((id, builder) -> tables.put(id, builder.build(entry.paramSet())));
		}
		validate(tables, new ValidationContext());
		tables.forEach((id, table) -> output.writeJson(id, "loot_tables", table));
	}

	protected void validate(Map<ResourceLocation, LootTable> map, ValidationContext context) {
		// Only checks that each required table exists; the game also checks each table's contents
		// through the context, which goes unused here.
		for (ResourceLocation id : requiredTables) {
			if (!map.containsKey(id)) {
				throw new IllegalStateException("Missing built-in table: " + id);
			}
		}
	}

	public record SubProviderEntry(Supplier<? extends BlockLootSubProvider> provider, ResourceLocation paramSet) {
	}
}
