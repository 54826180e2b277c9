// Stand-in for Bukkit's Server: it holds the crafting recipes that plugins add.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.inventory.ShapedRecipe;

public class Server {
	private final List<ShapedRecipe> recipes = new ArrayList<>();

	public void addRecipe(ShapedRecipe recipe) {
		recipes.add(recipe);
	}

	public void clearRecipes() {
		recipes.clear();
	}

	public List<ShapedRecipe> getRecipes() {
		return recipes;
	}
}
