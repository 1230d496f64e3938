// Stand-in for Minecraft's ItemPredicate.
package net.minecraft.advancements.critereon;

import com.google.common.collect.ImmutableMap;

import java.util.*;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class ItemPredicate {
	public static class Builder {
		private List<String> items;
		private TagKey<Item> tag;
		private List<Map<String, Object>> enchantments;

		public static Builder m_45068_() {
			return new Builder();
		}

		public Builder of(String item) {
			items = List.of(item);
			return this;
		}

		public Builder m_204145_(TagKey<Item> tag) {
			this.tag = tag;
			return this;
		}

		public Builder hasEnchantment(String enchantment) {
			// Always minimum level 1; Minecraft's builder takes a full EnchantmentPredicate
			// instead.
			enchantments = List.of(ImmutableMap.of("enchantment", enchantment, "levels", Map.of("min", 1)));
			return this;
		}
	}
}
