/*
 * The constructor hands the block, item and feature registries to the mod event bus first, so
 * their queued entries are created when the registry events fire. It then subscribes this instance
 * so that gatherData is called. gatherData adds the biome modifier, loot table and recipe
 * providers to the generator. Each provider is enabled only when the event includes server data.
 */
package dice.caveblooms;

import dice.caveblooms.blocks.BloomBlocks;
import dice.caveblooms.data.world.BiomeModifierProvider;
import dice.caveblooms.data.world.LootTableDataProvider;
import dice.caveblooms.data.world.RecipeDataProvider;
import dice.caveblooms.world.BloomFeatures;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry point: registers its blocks, items and features, and its data providers for the data run.
 */
@Mod("caveblooms")
public class CaveBlooms {
    public CaveBlooms() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        BloomBlocks.BLOCKS.register(bus);
        BloomBlocks.ITEMS.register(bus);
        BloomFeatures.FEATURES.register(bus);
        // Without this subscription the @SubscribeEvent method below is never called, and none of
        // its providers are added.
        bus.register(this);
    }

    @SubscribeEvent
    public void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        generator.addProvider(event.includeServer(), BiomeModifierProvider.create(output, event.getLookupProvider()));
        generator.addProvider(event.includeServer(), new LootTableDataProvider(output));
        generator.addProvider(event.includeServer(), new RecipeDataProvider(output));
    }
}
