// Stand-in for Minecraft's ConstantInt (data only).
package net.minecraft.util.valueproviders;

public record ConstantInt(String type, int value) implements IntProvider {
	public static ConstantInt m_146483_(int value) {
		return new ConstantInt("minecraft:constant", value);
	}
}
