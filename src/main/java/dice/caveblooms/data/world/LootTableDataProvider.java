/*
 * Generates block loot tables for the mod through a single BlockLoots sub-provider handed to the
 * base LootTableProvider. BlockLoots gives a table to each listed BloomBlocks block in its
 * generation override and reports as known blocks every registered block whose key, read through
 * m_135782_ and m_135827_, equals caveblooms.
 */
package dice.caveblooms.data.world;

import com.google.common.collect.ImmutableList;

import dice.caveblooms.blocks.BloomBlocks;
import dice.caveblooms.port.CommonPort;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.ValidationContext;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.predicates.MatchTool;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Loot table generator for this mod's blocks; the shared REQUIRED_TABLES set is passed to the base
 * provider and starts empty.
 */
public class LootTableDataProvider extends LootTableProvider {
    /**
     * Shared by every instance and handed to the base class as the required table locations; no
     * code here adds to it, so no location is required.
     */
    private static final Set<ResourceLocation> REQUIRED_TABLES = new HashSet<>();

    public LootTableDataProvider(PackOutput output) {
        // The only sub-provider entry: BlockLoots built through its no-argument constructor,
        // paired with the parameter set LootContextParamSets.f_81421_.
        super(output, REQUIRED_TABLES, ImmutableList.of(
                new SubProviderEntry(BlockLoots::new, LootContextParamSets.f_81421_)
        ));
    }

    /**
     * The empty body replaces the base class's validation, so the tables in map are not checked
     * against vc.
     */
    @Override
    protected void validate(Map<ResourceLocation, LootTable> map, ValidationContext vc) {

    }

    static class BlockLoots extends BlockLootSubProvider {
        /**
         * Tool condition built from an item predicate on the tag ItemTags.f_271138_; shovelDrop
         * attaches it to its pool so the drop needs a matching tool.
         */
        protected static final LootItemCondition.Builder SHOVEL = MatchTool.m_81997_(ItemPredicate.Builder.m_45068_().m_204145_(ItemTags.f_271138_));

        public BlockLoots() {
            super(Set.of(), FeatureFlags.f_244280_.m_247355_());
        }

        /**
         * One table per listed block, through three helpers as they stand: m_245724_ for most
         * blocks, m_246481_ with BlockLootSubProvider::m_245929_ for the vine, moss, lichen and
         * bulberry blocks, and m_245644_ for INFECTED_SPORES alone.
         */
        @Override
        protected void m_245660_() {
            this.m_245724_(BloomBlocks.SPORES.get());
            this.m_245724_(BloomBlocks.CAVE_ROOT.get());
            this.m_245724_(BloomBlocks.CAVE_ROOT_WIDE.get());
            this.m_246481_(BloomBlocks.DEAD_VINE.get(), BlockLootSubProvider::m_245929_);
            this.m_245724_(BloomBlocks.NIGHT_BELL.get());
            this.m_246481_(BloomBlocks.MOSS.get(), BlockLootSubProvider::m_245929_);
            this.m_246481_(BloomBlocks.INFECTED_MOSS.get(), BlockLootSubProvider::m_245929_);
            this.m_245724_(BloomBlocks.SUNSHINE.get());
            this.m_246481_(BloomBlocks.THORN_VINE.get(), BlockLootSubProvider::m_245929_);
            this.m_245724_(BloomBlocks.SPORER.get());
            this.m_246481_(BloomBlocks.INFECTED_GLOW_LICHEN.get(), BlockLootSubProvider::m_245929_);
            this.m_245724_(BloomBlocks.CAVE_CACTUS.get());
            this.m_245724_(BloomBlocks.SPORES_BLOOM.get());
            this.m_245644_(BloomBlocks.INFECTED_SPORES.get());
            this.m_245724_(BloomBlocks.INFECTED_LILY_PAD.get());
            this.m_246481_(BloomBlocks.BULBERRY.get(), BlockLootSubProvider::m_245929_);
            this.m_245724_(BloomBlocks.MOON_BLOOM.get());
            this.m_245724_(BloomBlocks.SUN_BLOOM.get());
            this.m_245724_(BloomBlocks.FIRE_BLOOM.get());
            this.m_245724_(BloomBlocks.ICE_BLOOM.get());
            this.m_245724_(BloomBlocks.VIOLET_BLOOM.get());
            this.m_245724_(BloomBlocks.DEAD_KELP.get());
            this.m_245724_(BloomBlocks.INFECTED_DEAD_KELP.get());
            this.m_245724_(BloomBlocks.POISONESS_DEAD_KELP.get());
            this.m_245724_(BloomBlocks.SWIFTY_DEAD_KELP.get());
            this.m_245724_(BloomBlocks.CAVE_TASSEL.get());
            this.m_245724_(BloomBlocks.DEAD_CAVE_TASSEL.get());
        }

        /**
         * One pool rolled a constant 1.0 times whose only entry is pDrop, gated by SHOVEL so the
         * item drops only when the tool condition holds.
         */
        private static LootTable.Builder shovelDrop(ItemLike pDrop) {
            return LootTable.m_79147_().m_79161_(LootPool.m_79043_()
                    .m_165133_(ConstantValue.m_165692_(1.0F))
                    .m_79080_(SHOVEL)
                    .m_79076_(LootItem.m_79579_(pDrop)));
        }

        @Override
        protected Iterable<Block> getKnownBlocks() {
            // Keeps only registry entries whose key yields caveblooms, then CommonPort.collect
            // maps each kept entry to its Block with Map.Entry::getValue.
            return CommonPort.collect(ForgeRegistries.BLOCKS.getEntries().stream()
                    .filter(e -> e.getKey().m_135782_().m_135827_().equals("caveblooms"))
                    .collect(Collectors.toList()), Map.Entry::getValue);
        }
    }
}
