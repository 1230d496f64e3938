// Stand-in for Forge's Lazy: computes its value once, on the first get().
package net.minecraftforge.common.util;

import com.google.common.base.Suppliers;

import java.util.function.Supplier;

public class Lazy<T> implements Supplier<T> {
	private final Supplier<T> value;

	private Lazy(Supplier<T> supplier) {
		value = Suppliers.memoize(supplier::get);
	}

	public static <T> Lazy<T> of(Supplier<T> supplier) {
		return new Lazy<>(supplier);
	}

	@Override
	public T get() {
		return value.get();
	}
}
