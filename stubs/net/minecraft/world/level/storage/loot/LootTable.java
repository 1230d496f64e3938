// Stand-in for Minecraft's LootTable.
package net.minecraft.world.level.storage.loot;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public record LootTable(ResourceLocation type, List<LootPool> pools) {
	public static Builder m_79147_() {
		return new Builder();
	}

	public static class Builder {
		private final List<LootPool> pools = new ArrayList<>();

		public Builder m_79161_(LootPool pool) {
			pools.add(pool);
			return this;
		}

		/**
		 * Minecraft's build takes no parameter set.
		 */
		public LootTable build(ResourceLocation paramSet) {
			return new LootTable(paramSet, pools);
		}
	}
}
