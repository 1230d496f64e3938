/*
 * Builds the mod's block and item registries under the caveblooms namespace and fills them from
 * static field initialisers. Each bloom field calls register, which queues a block supplier and a
 * matching item supplier under one name. Nothing is constructed until the registries are attached
 * to the mod event bus and their events fire. Field order is registration order, and 27 blooms are
 * declared, a count the data-run test expects in every generated folder.
 */
package dice.caveblooms.blocks;

import java.util.function.Function;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.GlowLichenBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Deferred registries for the mod's blocks and their items; every bloom is a plant without collision.
 */
public class BloomBlocks {
    /**
     * Declared ahead of the bloom fields because static fields initialise top to bottom; placed
     * below them, register would run against a registry field that is still null.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "caveblooms");
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "caveblooms");

    /**
     * The factory chosen decides the bloom's block-state properties; LoadingTest groups all 27
     * blooms by those properties, so changing a factory here changes that expectation.
     */
    public static final RegistryObject<Block> SPORES = register("spores", AttachedBloomBlock::new);
    public static final RegistryObject<Block> CAVE_ROOT = register("cave_root", Block::new);
    public static final RegistryObject<Block> CAVE_ROOT_WIDE = register("cave_root_wide", Block::new);
    public static final RegistryObject<Block> DEAD_VINE = register("dead_vine", GlowLichenBlock::new);
    public static final RegistryObject<Block> NIGHT_BELL = register("night_bell", FacingBloomBlock::new);
    public static final RegistryObject<Block> MOSS = register("moss", GlowLichenBlock::new);
    public static final RegistryObject<Block> INFECTED_MOSS = register("infected_moss", GlowLichenBlock::new);
    public static final RegistryObject<Block> SUNSHINE = register("sunshine", FacingBloomBlock::new);
    public static final RegistryObject<Block> THORN_VINE = register("thorn_vine", GlowLichenBlock::new);
    public static final RegistryObject<Block> SPORER = register("sporer", FacingBloomBlock::new);
    public static final RegistryObject<Block> INFECTED_GLOW_LICHEN = register("infected_glow_lichen", GlowLichenBlock::new);
    public static final RegistryObject<Block> CAVE_CACTUS = register("cave_cactus", FacingBloomBlock::new);
    public static final RegistryObject<Block> SPORES_BLOOM = register("spores_bloom", AttachedBloomBlock::new);
    public static final RegistryObject<Block> INFECTED_SPORES = register("infected_spores", AttachedBloomBlock::new);
    public static final RegistryObject<Block> INFECTED_LILY_PAD = register("infected_lily_pad", FacingBloomBlock::new);
    public static final RegistryObject<Block> BULBERRY = register("bulberry", FacingBloomBlock::new);
    public static final RegistryObject<Block> MOON_BLOOM = register("moon_bloom", Block::new);
    public static final RegistryObject<Block> SUN_BLOOM = register("sun_bloom", Block::new);
    public static final RegistryObject<Block> FIRE_BLOOM = register("fire_bloom", AttachedBloomBlock::new);
    public static final RegistryObject<Block> ICE_BLOOM = register("ice_bloom", AttachedBloomBlock::new);
    public static final RegistryObject<Block> VIOLET_BLOOM = register("violet_bloom", AttachedBloomBlock::new);
    public static final RegistryObject<Block> DEAD_KELP = register("dead_kelp", AttachedBloomBlock::new);
    public static final RegistryObject<Block> INFECTED_DEAD_KELP = register("infected_dead_kelp", AttachedBloomBlock::new);
    public static final RegistryObject<Block> POISONESS_DEAD_KELP = register("poisoness_dead_kelp", AttachedBloomBlock::new);
    public static final RegistryObject<Block> SWIFTY_DEAD_KELP = register("swifty_dead_kelp", AttachedBloomBlock::new);
    public static final RegistryObject<Block> CAVE_TASSEL = register("cave_tassel", Block::new);
    public static final RegistryObject<Block> DEAD_CAVE_TASSEL = register("dead_cave_tassel", Block::new);

    /**
     * Registers the block and, under the same name, its item.
     */
    private static RegistryObject<Block> register(String name, Function<BlockBehaviour.Properties, Block> factory) {
        // The lambda only captures factory and runs when the block registry event fires, so the
        // returned RegistryObject is a handle, not the block itself.
        RegistryObject<Block> block = BLOCKS.register(name, () -> factory.apply(BlockBehaviour.Properties.m_284310_().m_60910_()));
        // block.get() sits inside the item supplier so it resolves only when items register, after
        // Forge has registered blocks; called directly here, during class initialisation, the
        // block would not exist yet.
        ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
        return block;
    }
}
