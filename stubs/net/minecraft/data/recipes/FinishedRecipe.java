// Stand-in for Minecraft's FinishedRecipe.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import net.minecraft.resources.ResourceLocation;

/**
 * No advancement methods, unlike the game's.
 */
public interface FinishedRecipe {
	ResourceLocation getId();

	JsonObject serializeRecipe();
}
