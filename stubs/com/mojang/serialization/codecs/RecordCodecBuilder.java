// Stand-in for DataFixerUpper's RecordCodecBuilder: a codec for an object from its named fields.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.serialization.*;

import java.util.List;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
	private final MapCodec<F> field;
	private final Function<O, F> getter;

	public RecordCodecBuilder(MapCodec<F> field, Function<O, F> getter) {
		this.field = field;
		this.getter = getter;
	}

	public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
		return builder.apply(new Instance<>());
	}

	private static <O> Codec<O> of(List<RecordCodecBuilder<O, ?>> fields, Function<Object[], O> constructor) {
		// Encodes into a fresh Gson object, where DataFixerUpper's record codecs work through any
		// DynamicOps format.
		return new Codec<>(value -> {
			JsonObject json = new JsonObject();
			fields.forEach(f -> f.encode(value, json));
			return json;
		}, json -> constructor.apply(fields.stream().map(f -> f.field.decode(json.getAsJsonObject())).toArray()));
	}

	private void encode(O value, JsonObject json) {
		field.encode(getter.apply(value), json);
	}

	public static final class Instance<O> {
		/**
		 * Only four- and five-field groups exist here; DataFixerUpper's Instance offers group for
		 * one up to sixteen fields.
		 */
		public <F1, F2, F3, F4> P4<O, F1, F2, F3, F4> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2,
				RecordCodecBuilder<O, F3> f3, RecordCodecBuilder<O, F4> f4) {
			return new P4<>(List.of(f1, f2, f3, f4));
		}

		public <F1, F2, F3, F4, F5> P5<O, F1, F2, F3, F4, F5> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2,
				RecordCodecBuilder<O, F3> f3, RecordCodecBuilder<O, F4> f4, RecordCodecBuilder<O, F5> f5) {
			return new P5<>(List.of(f1, f2, f3, f4, f5));
		}
	}

	@SuppressWarnings("unchecked")
	public record P4<O, F1, F2, F3, F4>(List<RecordCodecBuilder<O, ?>> fields) {
		public Codec<O> apply(Instance<O> instance, Function4<F1, F2, F3, F4, O> function) {
			return of(fields, v -> function.apply((F1) v[0], (F2) v[1], (F3) v[2], (F4) v[3]));
		}
	}

	@SuppressWarnings("unchecked")
	public record P5<O, F1, F2, F3, F4, F5>(List<RecordCodecBuilder<O, ?>> fields) {
		public Codec<O> apply(Instance<O> instance, Function5<F1, F2, F3, F4, F5, O> function) {
			return of(fields, v -> function.apply((F1) v[0], (F2) v[1], (F3) v[2], (F4) v[3], (F5) v[4]));
		}
	}

	public interface Function4<T1, T2, T3, T4, R> {
		R apply(T1 t1, T2 t2, T3 t3, T4 t4);
	}

	public interface Function5<T1, T2, T3, T4, T5, R> {
		R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5);
	}
}
