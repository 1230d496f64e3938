// Stand-in for Minecraft's SimpleBlockConfiguration.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.google.gson.JsonObject;
import com.mojang.serialization.*;

import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;

public record SimpleBlockConfiguration(BlockStateProvider f_68069_) implements FeatureConfiguration {
	private static final MapCodec<BlockStateProvider> TO_PLACE = BlockStateProvider.CODEC.fieldOf("to_place");
	public static final Codec<SimpleBlockConfiguration> f_68068_ = new Codec<>(config -> {
		JsonObject json = new JsonObject();
		TO_PLACE.encode(config.f_68069_, json);
		return json;
	}, json -> new SimpleBlockConfiguration(TO_PLACE.decode(json.getAsJsonObject())));
}
