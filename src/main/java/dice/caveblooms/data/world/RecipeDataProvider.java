/*
 * Recipe provider for the output pack whose recipe-building override has an empty body, so the
 * consumer receives no recipes.
 */
package dice.caveblooms.data.world;

import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeProvider;

public class RecipeDataProvider extends RecipeProvider {
    public RecipeDataProvider(PackOutput output) {
        super(output);
    }

    @Override
    protected void m_245200_(Consumer<FinishedRecipe> consumer) {
    }
}
