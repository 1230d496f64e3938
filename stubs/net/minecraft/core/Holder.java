// Stand-in for Minecraft's Holder.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
	T value();

	record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {
		@Override
		public String toString() {
			// Prints only the key, unlike Minecraft's Reference.
			return key.toString();
		}
	}
}
