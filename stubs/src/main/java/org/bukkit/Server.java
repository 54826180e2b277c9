// Stand-in for Bukkit's Server: it holds the crafting recipes that plugins add.
package org.bukkit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.bukkit.inventory.Recipe;

public class Server {
	private final List<Recipe> recipes = new ArrayList<>();

	public void addRecipe(Recipe recipe) {
		recipes.add(recipe);
	}

	public void clearRecipes() {
		recipes.clear();
	}

	public List<Recipe> getRecipes() {
		return recipes;
	}

	public Iterator<Recipe> recipeIterator() {
		// Unlike Bukkit's, returns no success boolean.
		return recipes.iterator();
	}
}
