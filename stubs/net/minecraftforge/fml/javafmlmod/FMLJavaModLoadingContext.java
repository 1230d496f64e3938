// Stand-in for Forge's FMLJavaModLoadingContext and its mod loading: constructs a @Mod class once, handing it its mod event bus,
// then posts RegisterEvent for blocks, items and features.
package net.minecraftforge.fml.javafmlmod;

import java.util.*;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.RegisterEvent;

public record FMLJavaModLoadingContext(IEventBus getModEventBus) {
	private static final Map<String, IEventBus> LOADED = new HashMap<>();
	private static FMLJavaModLoadingContext current;

	public static FMLJavaModLoadingContext get() {
		return current;
	}

	public static synchronized IEventBus load(String modClass) {
		// the game's own blocks and features are registered first, as its bootstrap does
		Objects.requireNonNull(Blocks.AIR);
		Objects.requireNonNull(Feature.f_65741_);
		return LOADED.computeIfAbsent(modClass, name -> {
			try {
				Class<?> type = Class.forName(name);
				if (!type.isAnnotationPresent(Mod.class)) {
					throw new IllegalArgumentException(name + " is not annotated @Mod");
				}
				current = new FMLJavaModLoadingContext(new IEventBus());
				type.getConstructor().newInstance();
				for (ResourceKey<?> registry : List.<ResourceKey<?>>of(Registries.BLOCK, Registries.ITEM, Registries.FEATURE)) {
					current.getModEventBus.post(new RegisterEvent(registry));
				}
				return current.getModEventBus;
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Could not load " + name, e);
			}
		});
	}

	// the value after the given option in a command line
	public static String option(String[] args, String name) {
		int at = List.of(args).indexOf(name);
		if (at < 0 || at + 1 >= args.length) {
			throw new IllegalArgumentException("Missing " + name + " <value>");
		}
		return args[at + 1];
	}
}
