// Stand-in for Minecraft's data run (Forge's runData): --mod <mod class> --output <dir>.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.*;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Main {
	public static void main(String[] args) {
		IEventBus bus = FMLJavaModLoadingContext.load(FMLJavaModLoadingContext.option(args, "--mod"));
		DataGenerator generator = new DataGenerator(Path.of(FMLJavaModLoadingContext.option(args, "--output")));
		// the game's own registries hold no entries here; their tags are still named
		HolderLookup.Provider lookup = registry -> new HolderGetter<>(Map.of());
		bus.post(new GatherDataEvent(generator, CompletableFuture.completedFuture(lookup), true));
		generator.run();
	}
}
