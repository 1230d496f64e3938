// Stand-in for Minecraft's ConfiguredFeature: JSON {"type": feature id, "config": by the feature's codec}.
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.*;
import com.mojang.serialization.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public record ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>>(F feature, FC config) {
	private static final MapCodec<Feature<?>> TYPE = BuiltInRegistries.FEATURE.m_194605_().fieldOf("type");
	public static final Codec<ConfiguredFeature<?, ?>> CODEC = new Codec<>(ConfiguredFeature::encode, ConfiguredFeature::decode);

	private JsonElement encode() {
		JsonObject json = new JsonObject();
		TYPE.encode(feature, json);
		feature.codec.fieldOf("config").encode(config, json);
		return json;
	}

	private static ConfiguredFeature<?, ?> decode(JsonElement json) {
		return decode(TYPE.decode(json.getAsJsonObject()), json.getAsJsonObject());
	}

	private static <C extends FeatureConfiguration> ConfiguredFeature<C, Feature<C>> decode(Feature<C> feature, JsonObject json) {
		return new ConfiguredFeature<>(feature, feature.codec.fieldOf("config").decode(json));
	}

	/**
	 * Unlike Minecraft, no chunk generator is passed and the origin is not checked as writable
	 * first.
	 */
	public boolean place(WorldGenLevel level, RandomSource random, BlockPos origin) {
		return feature.m_142674_(new FeaturePlaceContext<>(level, random, origin, config));
	}
}
