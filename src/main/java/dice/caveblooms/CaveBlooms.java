package dice.caveblooms;

import dice.caveblooms.blocks.BloomBlocks;
import dice.caveblooms.world.BloomFeatures;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry point: registers its blocks, items and features.
 */
@Mod("caveblooms")
public class CaveBlooms {
    public CaveBlooms() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        BloomBlocks.BLOCKS.register(bus);
        BloomBlocks.ITEMS.register(bus);
        BloomFeatures.FEATURES.register(bus);
    }
}
