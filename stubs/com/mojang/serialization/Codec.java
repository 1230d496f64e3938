// Stand-in for DataFixerUpper's Codec: encodes a value to a Gson JsonElement and decodes it back.
package com.mojang.serialization;

import com.google.gson.*;

import java.util.function.Function;

public class Codec<A> {
	public static final Codec<Boolean> BOOL = new Codec<>(JsonPrimitive::new, JsonElement::getAsBoolean);

	private final Function<A, JsonElement> encoder;
	private final Function<JsonElement, A> decoder;

	public Codec(Function<A, JsonElement> encoder, Function<JsonElement, A> decoder) {
		this.encoder = encoder;
		this.decoder = decoder;
	}

	public static Codec<Integer> intRange(int min, int max) {
		return range(JsonElement::getAsInt, min, max);
	}

	public static Codec<Float> floatRange(float min, float max) {
		return range(JsonElement::getAsFloat, min, max);
	}

	private static <N extends Number & Comparable<N>> Codec<N> range(Function<JsonElement, N> read, N min, N max) {
		return new Codec<>(JsonPrimitive::new, json -> {
			N value = read.apply(json);
			if (value.compareTo(min) < 0 || value.compareTo(max) > 0) {
				// Throws at once, where DataFixerUpper's range codecs return an error DataResult
				// instead of throwing.
				throw new IllegalArgumentException("Value " + value + " outside of range [" + min + ":" + max + "]");
			}
			return value;
		});
	}

	public JsonElement encode(A value) {
		return encoder.apply(value);
	}

	public A decode(JsonElement json) {
		return decoder.apply(json);
	}

	public MapCodec<A> fieldOf(String name) {
		return new MapCodec<>(name, this, null);
	}
}
