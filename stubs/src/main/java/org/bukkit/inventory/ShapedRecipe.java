// Stand-in for Bukkit's ShapedRecipe: rows of ingredient keys that craft a result.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.Material;

public class ShapedRecipe implements Recipe {
	private final ItemStack result;
	private final Map<Character, Material> ingredients = new HashMap<>();
	private String[] rows = {};

	public ShapedRecipe(ItemStack result) {
		this.result = result;
	}

	/**
	 * Unlike Bukkit, rows go unchecked; Bukkit wants one to three rows of equal length.
	 */
	public ShapedRecipe shape(String... rows) {
		this.rows = rows;
		return this;
	}

	public ShapedRecipe setIngredient(char key, Material ingredient) {
		ingredients.put(key, ingredient);
		return this;
	}

	public ItemStack craft(Material[][] grid) {
		for (int row = 0; row < 3; row++) {
			for (int column = 0; column < 3; column++) {
				char key = row < rows.length && column < rows[row].length() ? rows[row].charAt(column) : ' ';
				if (grid[row][column] != ingredients.get(key)) {
					return null;
				}
			}
		}
		return result;
	}
}
