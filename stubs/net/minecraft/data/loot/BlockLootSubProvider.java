// Stand-in for Minecraft's BlockLootSubProvider (with Forge's getKnownBlocks): each known block needs a table.
package net.minecraft.data.loot;

import java.util.*;
import java.util.function.*;

import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.*;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

public abstract class BlockLootSubProvider {
	private static final LootItemCondition.Builder HAS_SHEARS = MatchTool.m_81997_(ItemPredicate.Builder.m_45068_().of("minecraft:shears"));
	private static final LootItemCondition.Builder HAS_SILK_TOUCH = MatchTool.m_81997_(ItemPredicate.Builder.m_45068_().hasEnchantment("minecraft:silk_touch"));
	private final Map<ResourceLocation, LootTable.Builder> map = new HashMap<>();

	// every block is enabled and no explosion condition is written here, so neither set changes a table
	protected BlockLootSubProvider(Set<Item> explosionResistant, Set<String> enabledFeatures) {
	}

	protected abstract void m_245660_();

	protected Iterable<Block> getKnownBlocks() {
		return BuiltInRegistries.f_256975_;
	}

	public void generate(BiConsumer<ResourceLocation, LootTable.Builder> output) {
		m_245660_();
		// Every registered block, air included, must have a table here, where the game skips
		// blocks with no loot table. A table left in the map after this loop is dropped without an
		// error, where the game throws for it.
		for (Block block : getKnownBlocks()) {
			ResourceLocation id = lootTable(block);
			LootTable.Builder table = map.remove(id);
			if (table == null) {
				throw new IllegalStateException("Missing loottable '" + id + "' for '" + block + "'");
			}
			output.accept(id, table);
		}
	}

	protected void m_246481_(Block block, Function<Block, LootTable.Builder> factory) {
		map.put(lootTable(block), factory.apply(block));
	}

	protected void m_245724_(Block block) {
		m_246481_(block, b -> singleItem(b, null));
	}

	protected void m_245644_(Block block) {
		m_246481_(block, b -> singleItem(b, HAS_SILK_TOUCH));
	}

	protected static LootTable.Builder m_245929_(ItemLike item) {
		return singleItem(item, HAS_SHEARS);
	}

	private static LootTable.Builder singleItem(ItemLike item, LootItemCondition.Builder condition) {
		LootPool pool = LootPool.m_79043_().m_165133_(ConstantValue.m_165692_(1.0F)).m_79076_(LootItem.m_79579_(item));
		return LootTable.m_79147_().m_79161_(condition == null ? pool : pool.m_79080_(condition));
	}

	private static ResourceLocation lootTable(Block block) {
		ResourceLocation id = BuiltInRegistries.f_256975_.getKey(block);
		return new ResourceLocation(id.namespace(), "blocks/" + id.path());
	}
}
