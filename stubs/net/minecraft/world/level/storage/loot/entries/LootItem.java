// Stand-in for Minecraft's LootItem.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public record LootItem(String type, Item name) {
	/**
	 * Minecraft returns a builder here.
	 */
	public static LootItem m_79579_(ItemLike item) {
		return new LootItem("minecraft:item", item.asItem());
	}
}
