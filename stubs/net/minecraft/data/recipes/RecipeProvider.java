// Stand-in for Minecraft's RecipeProvider: writes each recipe that buildRecipes hands it.
package net.minecraft.data.recipes;

import java.util.function.Consumer;

import net.minecraft.data.*;

public abstract class RecipeProvider implements DataProvider {
	private final PackOutput output;

	public RecipeProvider(PackOutput output) {
		this.output = output;
	}

	protected abstract void m_245200_(Consumer<FinishedRecipe> consumer);

	@Override
	public void run() {
		// A repeated id overwrites its file, while the game throws.
		m_245200_(recipe -> output.writeJson(recipe.getId(), "recipes", recipe.serializeRecipe()));
	}
}
