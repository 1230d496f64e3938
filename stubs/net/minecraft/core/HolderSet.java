// Stand-in for Minecraft's HolderSet.
package net.minecraft.core;

import java.util.*;
import java.util.function.Function;

import net.minecraft.tags.TagKey;

public interface HolderSet<T> {
	@SafeVarargs
	static <T> Direct<T> m_205809_(Holder<T>... holders) {
		return new Direct<>(List.of(holders));
	}

	@SafeVarargs
	static <E, T> Direct<T> m_205806_(Function<E, Holder<T>> holderFactory, E... values) {
		return new Direct<>(Arrays.stream(values).map(holderFactory).toList());
	}

	record Direct<T>(List<Holder<T>> contents) implements HolderSet<T> {
		public boolean contains(T value) {
			return contents.stream().anyMatch(holder -> holder.value() == value);
		}
	}

	/**
	 * Holds only the tag key; Minecraft's named set also keeps the tag's holders.
	 */
	record Named<T>(TagKey<T> key) implements HolderSet<T> {
		@Override
		public String toString() {
			return key.toString();
		}
	}
}
