// Stand-in for Minecraft's MatchTool.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.advancements.critereon.ItemPredicate;

/**
 * Data only: it tests no tool.
 */
public record MatchTool(String condition, ItemPredicate.Builder predicate) implements LootItemCondition.Builder {
	public static LootItemCondition.Builder m_81997_(ItemPredicate.Builder predicate) {
		return new MatchTool("minecraft:match_tool", predicate);
	}
}
