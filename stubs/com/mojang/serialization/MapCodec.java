// Stand-in for DataFixerUpper's MapCodec: one named field of a JSON object, with an optional default.
package com.mojang.serialization;

import com.google.gson.*;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Function;

public class MapCodec<A> {
	private final String name;
	private final Codec<A> codec;
	private final A orElse;

	MapCodec(String name, Codec<A> codec, A orElse) {
		this.name = name;
		this.codec = codec;
		this.orElse = orElse;
	}

	public MapCodec<A> orElse(A value) {
		return new MapCodec<>(name, codec, value);
	}

	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return new RecordCodecBuilder<>(this, getter);
	}

	public void encode(A value, JsonObject json) {
		json.add(name, codec.encode(value));
	}

	public A decode(JsonObject json) {
		JsonElement field = json.get(name);
		if (field == null) {
			if (orElse == null) {
				// Throws here, where DataFixerUpper's field codecs report a missing key as an
				// error DataResult.
				throw new IllegalArgumentException("No key " + name);
			}
			return orElse;
		}
		try {
			return codec.decode(field);
		} catch (RuntimeException e) {
			throw new IllegalArgumentException(name + ": " + e.getMessage(), e);
		}
	}
}
