// Stand-in for Minecraft's LootPool.
package net.minecraft.world.level.storage.loot;

import java.util.*;

import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public class LootPool {
	private ConstantValue rolls;
	private final List<LootItemCondition.Builder> conditions = new ArrayList<>();
	private final List<LootItem> entries = new ArrayList<>();

	/**
	 * Minecraft returns a builder here; this returns the pool, changed by later calls.
	 */
	public static LootPool m_79043_() {
		return new LootPool();
	}

	public LootPool m_165133_(ConstantValue rolls) {
		this.rolls = rolls;
		return this;
	}

	public LootPool m_79080_(LootItemCondition.Builder condition) {
		conditions.add(condition);
		return this;
	}

	public LootPool m_79076_(LootItem entry) {
		entries.add(entry);
		return this;
	}
}
