// Stand-in for Minecraft's UniformInt (data only).
package net.minecraft.util.valueproviders;

public record UniformInt(String type, int minInclusive, int maxInclusive) implements IntProvider {
	public static UniformInt m_146622_(int minInclusive, int maxInclusive) {
		return new UniformInt("minecraft:uniform", minInclusive, maxInclusive);
	}
}
