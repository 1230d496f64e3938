// Stand-in for Minecraft's MultifaceGrowthConfiguration.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.google.gson.*;
import com.mojang.serialization.*;

import java.util.*;

import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.*;

/**
 * Lacks Minecraft's derived list of allowed directions.
 */
public record MultifaceGrowthConfiguration(MultifaceBlock placeBlock, int searchRange, boolean canPlaceOnFloor, boolean canPlaceOnCeiling,
		boolean canPlaceOnWall, float chanceOfSpreading, HolderSet.Direct<Block> canBePlacedOn) implements FeatureConfiguration {
	private static final Codec<Block> BLOCK = BuiltInRegistries.f_256975_.m_194605_();
	private static final MapCodec<Block> PLACE_BLOCK = BLOCK.fieldOf("block");
	private static final MapCodec<Integer> SEARCH_RANGE = Codec.intRange(1, 64).fieldOf("search_range").orElse(10);
	private static final MapCodec<Boolean> FLOOR = Codec.BOOL.fieldOf("can_place_on_floor").orElse(false);
	private static final MapCodec<Boolean> CEILING = Codec.BOOL.fieldOf("can_place_on_ceiling").orElse(false);
	private static final MapCodec<Boolean> WALL = Codec.BOOL.fieldOf("can_place_on_wall").orElse(false);
	private static final MapCodec<Float> CHANCE = Codec.floatRange(0.0F, 1.0F).fieldOf("chance_of_spreading").orElse(0.5F);
	/**
	 * Unlike Minecraft, which also reads a tag or a single id, only a JSON array of block ids is
	 * read or written here.
	 */
	private static final MapCodec<HolderSet.Direct<Block>> PLACED_ON = new Codec<HolderSet.Direct<Block>>(set -> {
		JsonArray json = new JsonArray();
		set.contents().forEach(holder -> json.add(BLOCK.encode(holder.value())));
		return json;
	}, json -> {
		List<Holder<Block>> holders = new ArrayList<>();
		json.getAsJsonArray().forEach(block -> holders.add(BLOCK.decode(block).m_204297_()));
		return new HolderSet.Direct<>(holders);
	}).fieldOf("can_be_placed_on");

	public static final Codec<MultifaceGrowthConfiguration> CODEC = new Codec<>(config -> {
		JsonObject json = new JsonObject();
		PLACE_BLOCK.encode(config.placeBlock, json);
		SEARCH_RANGE.encode(config.searchRange, json);
		FLOOR.encode(config.canPlaceOnFloor, json);
		CEILING.encode(config.canPlaceOnCeiling, json);
		WALL.encode(config.canPlaceOnWall, json);
		CHANCE.encode(config.chanceOfSpreading, json);
		PLACED_ON.encode(config.canBePlacedOn, json);
		return json;
	}, MultifaceGrowthConfiguration::decode);

	private static MultifaceGrowthConfiguration decode(JsonElement element) {
		JsonObject json = element.getAsJsonObject();
		if (!(PLACE_BLOCK.decode(json) instanceof MultifaceBlock block)) {
			throw new IllegalArgumentException("block: not a multiface block");
		}
		return new MultifaceGrowthConfiguration(block, SEARCH_RANGE.decode(json), FLOOR.decode(json), CEILING.decode(json),
				WALL.decode(json), CHANCE.decode(json), PLACED_ON.decode(json));
	}
}
