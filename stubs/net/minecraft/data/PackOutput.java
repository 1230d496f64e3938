// Stand-in for Minecraft's PackOutput: writes JSON under <output>/data/ and prints each file.
package net.minecraft.data;

import com.google.gson.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.material.Fluid;

public class PackOutput {
	private static final Gson GSON;

	static {
		// ids, keys, holders and tags are written as their ids; enums lower-case; configured features by their codec
		JsonSerializer<Object> byId = (value, type, context) -> new JsonPrimitive(value.toString());
		GsonBuilder gson = new GsonBuilder().setPrettyPrinting()
				.registerTypeHierarchyAdapter(Enum.class, (JsonSerializer<Enum<?>>) (value, type, context) -> new JsonPrimitive(value.name().toLowerCase(Locale.ROOT)))
				.registerTypeHierarchyAdapter(HolderSet.class, (JsonSerializer<HolderSet<?>>) (value, type, context) ->
						value instanceof HolderSet.Direct<?> direct ? context.serialize(direct.contents()) : new JsonPrimitive(value.toString()))
				.registerTypeHierarchyAdapter(ConfiguredFeature.class, (JsonSerializer<ConfiguredFeature<?, ?>>) (value, type, context) -> ConfiguredFeature.CODEC.encode(value));
		for (Class<?> type : List.of(ResourceLocation.class, ResourceKey.class, TagKey.class, Holder.class, Block.class, Item.class, Fluid.class)) {
			gson.registerTypeHierarchyAdapter(type, byId);
		}
		GSON = gson.create();
	}

	private final Path root;

	public PackOutput(Path root) {
		this.root = root;
	}

	/**
	 * The game's PackOutput only hands out paths; this writes the file itself, through this Gson,
	 * and prints each path.
	 */
	public void writeJson(ResourceLocation id, String folder, Object value) {
		// Always under data/, whatever is written; the game's PackOutput also has an assets
		// target.
		Path file = root.resolve("data/" + id.namespace() + "/" + folder + "/" + id.path() + ".json");
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, GSON.toJson(value));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		System.out.println("Wrote " + file);
	}
}
