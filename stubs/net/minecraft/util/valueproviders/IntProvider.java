// Stand-in for Minecraft's IntProvider (data only).
package net.minecraft.util.valueproviders;

public interface IntProvider {
}
