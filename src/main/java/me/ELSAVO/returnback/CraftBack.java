/*
 * Lets each vanilla iron, gold, stone and diamond tool be crafted back into a fixed stack of its
 * raw material, and removes those recipes again when the plugin stops. On enable, the config is
 * merged with its defaults and written out. Then each tool whose boolean key is true or absent
 * gets a ShapedRecipe that is both registered with the server and remembered in a list. On
 * disable, that list is the only record used to find which server recipes to take out, so enable
 * must have run for anything to be removed.
 */
package me.ELSAVO.returnback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class CraftBack extends JavaPlugin{
	
	/**
	 * Holds every recipe this plugin registered, in registration order; onDisable checks server
	 * recipes against it, so a recipe added to the server without also being added here stays
	 * after the plugin stops.
	 */
	private List<Recipe> recipes = new ArrayList<Recipe>();
	
	/**
	 * Registers up to twenty recipes, one per config key; each key is read with a default of true,
	 * so a key missing from the file enables its recipe and only an explicit false skips it.
	 */
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage(ChatColor.RED + "This server is running " + ChatColor.AQUA + "CraftBack!");
		
		// Copying defaults and then saving writes any default keys from the plugin's bundled
		// config into the file on disk, so every toggle shows up even when an existing file lacks
		// some.
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
		
		// Each tool enabled in the config can be crafted back into its raw material
		if(this.getConfig().getBoolean("ironshovel", true) == true){
			// A shovel gives back one iron ingot; the other iron blocks follow the same pattern,
			// with 3 for a pickaxe or axe and 2 for a sword or hoe.
			ShapedRecipe ironshowel = new ShapedRecipe(new ItemStack(Material.IRON_INGOT,1));
			// '%' is the only key given an ingredient, so the tool placed on its own is the whole
			// recipe; setIngredient has to come after shape because the key must already appear in
			// the shape.
			ironshowel.shape(new String[] { "  ", " % ", "  " }).setIngredient('%', Material.IRON_SPADE);
			// Registering makes the recipe craftable, and adding it to the list on the next line
			// is what lets onDisable find and remove it later.
			Bukkit.getServer().addRecipe(ironshowel);
			recipes.add(ironshowel);
		  	}
		
		
		if(this.getConfig().getBoolean("ironpickaxe", true) == true){
			ShapedRecipe ironpickaxe = new ShapedRecipe(new ItemStack(Material.IRON_INGOT,3));
			ironpickaxe.shape(new String[] { "  ", " % ", "  " }).setIngredient('%', Material.IRON_PICKAXE);
			Bukkit.getServer().addRecipe(ironpickaxe);
			recipes.add(ironpickaxe);
		  	}
		
		if(this.getConfig().getBoolean("ironaxe", true) == true){
			ShapedRecipe ironaxe = new ShapedRecipe(new ItemStack(Material.IRON_INGOT,3));
			ironaxe.shape(new String[] { "  ", " % ", "  " }).setIngredient('%', Material.IRON_AXE);	
			Bukkit.getServer().addRecipe(ironaxe);
			recipes.add(ironaxe);
		  	}
		
		if(this.getConfig().getBoolean("ironsword", true) == true){
			ShapedRecipe ironsword = new ShapedRecipe(new ItemStack(Material.IRON_INGOT,2));
			ironsword.shape(new String[] { "  ", " % ", "  " }).setIngredient('%', Material.IRON_SWORD);
			Bukkit.getServer().addRecipe(ironsword);
			recipes.add(ironsword);
		  	}
		
		if(this.getConfig().getBoolean("ironhoe", true) == true){
			ShapedRecipe ironhoe = new ShapedRecipe(new ItemStack(Material.IRON_INGOT,2));
			ironhoe.shape(new String[] { "  ", " % ", "  " }).setIngredient('%', Material.IRON_HOE);
			Bukkit.getServer().addRecipe(ironhoe);
			recipes.add(ironhoe);
		  	}
		
		// The gold blocks use the same amounts as the iron ones: 2 ingots for a sword, 3 for a
		// pickaxe or axe, 1 for a shovel and 2 for a hoe.
		if(this.getConfig().getBoolean("goldensword", true) == true){
			ShapedRecipe goldensword = new ShapedRecipe(new ItemStack(Material.GOLD_INGOT,2));
			goldensword.shape(new String[] { "  ", " % ", "  " }).setIngredient('%', Material.GOLD_SWORD);
			Bukkit.getServer().addRecipe(goldensword);
			recipes.add(goldensword);
		  	}
		
		if(this.getConfig().getBoolean("goldenpickaxe", true) == true){
			ShapedRecipe goldenpickaxe = new ShapedRecipe(new ItemStack(Material.GOLD_INGOT,3));
			goldenpickaxe.shape(new String[] { "  ", " % ", "  " }).setIngredient('%', Material.GOLD_PICKAXE);
			Bukkit.getServer().addRecipe(goldenpickaxe);
			recipes.add(goldenpickaxe);
		  	}
		
		if(this.getConfig().getBoolean("goldenaxe", true) == true){
			ShapedRecipe goldenaxe = new ShapedRecipe(new ItemStack(Material.GOLD_INGOT,3));
			goldenaxe.shape(new String[] { "  ", " % ", "  " }).setIngredient('%', Material.GOLD_AXE);
			Bukkit.getServer().addRecipe(goldenaxe);
			recipes.add(goldenaxe);
		  	}
		
		if(this.getConfig().getBoolean("goldenshovel", true) == true){
			ShapedRecipe goldenshowel = new ShapedRecipe(new ItemStack(Material.GOLD_INGOT,1));
			goldenshowel.shape(new String[] { "  ", " % ", "  " }).setIngredient('%', Material.GOLD_SPADE);
			Bukkit.getServer().addRecipe(goldenshowel);
			recipes.add(goldenshowel);
		  	}
		
		if(this.getConfig().getBoolean("goldenhoe", true) == true){
			ShapedRecipe goldenhoe = new ShapedRecipe(new ItemStack(Material.GOLD_INGOT,2));
			goldenhoe.shape(new String[] { "  ", " % ", "  " }).setIngredient('%', Material.GOLD_HOE);
			Bukkit.getServer().addRecipe(goldenhoe);
			recipes.add(goldenhoe);
		  	}
		
		
		// Stone tools return STONE blocks in the same amounts, from 2 for a sword down to 1 for a
		// shovel.
		if(this.getConfig().getBoolean("stonesword", true) == true){
			ShapedRecipe stonesword = new ShapedRecipe(new ItemStack(Material.STONE,2));
			stonesword.shape(new String[] { "  ", " % ", "  " }).setIngredient('%', Material.STONE_SWORD);
			Bukkit.getServer().addRecipe(stonesword);
			recipes.add(stonesword);
		  	}
		
		if(this.getConfig().getBoolean("stonepickaxe", true) == true){
			ShapedRecipe stonepickaxe = new ShapedRecipe(new ItemStack(Material.STONE,3));
			stonepickaxe.shape(new String[] { "  ", " % ", "  " }).setIngredient('%', Material.STONE_PICKAXE);
			Bukkit.getServer().addRecipe(stonepickaxe);
			recipes.add(stonepickaxe);
		  	}
		
		if(this.getConfig().getBoolean("stoneaxe", true) == true){
			ShapedRecipe stoneaxe = new ShapedRecipe(new ItemStack(Material.STONE,3));
			stoneaxe.shape(new String[] { "  ", " % ", "  " }).setIngredient('%', Material.STONE_AXE);
			Bukkit.getServer().addRecipe(stoneaxe);
			recipes.add(stoneaxe);
		  	}
		
		if(this.getConfig().getBoolean("stoneshovel", true) == true){
			ShapedRecipe stoneshowel = new ShapedRecipe(new ItemStack(Material.STONE,1));
			stoneshowel.shape(new String[] { "  ", " % ", "  " }).setIngredient('%', Material.STONE_SPADE);
			Bukkit.getServer().addRecipe(stoneshowel);
			recipes.add(stoneshowel);
		  	}
		
		if(this.getConfig().getBoolean("stonehoe", true) == true){
			ShapedRecipe stonehoe = new ShapedRecipe(new ItemStack(Material.STONE,2));
			stonehoe.shape(new String[] { "  ", " % ", "  " }).setIngredient('%', Material.STONE_HOE);
			Bukkit.getServer().addRecipe(stonehoe);
			recipes.add(stonehoe);
		  	}
		
		
		// Diamond tools give back diamonds in the same amounts: sword 2, pickaxe 3, axe 3, shovel
		// 1, hoe 2.
		if(this.getConfig().getBoolean("diamondsword", true) == true){
			ShapedRecipe diamondsword = new ShapedRecipe(new ItemStack(Material.DIAMOND,2));
			diamondsword.shape(new String[] { "  ", " % ", "  " }).setIngredient('%', Material.DIAMOND_SWORD);
			Bukkit.getServer().addRecipe(diamondsword);
			recipes.add(diamondsword);
		  	}
		
		if(this.getConfig().getBoolean("diamondpickaxe", true) == true){
			ShapedRecipe diamondpickaxe = new ShapedRecipe(new ItemStack(Material.DIAMOND,3));
			diamondpickaxe.shape(new String[] { "  ", " % ", "  " }).setIngredient('%', Material.DIAMOND_PICKAXE);
			Bukkit.getServer().addRecipe(diamondpickaxe);
			recipes.add(diamondpickaxe);
		  	}
		
		if(this.getConfig().getBoolean("diamondaxe", true) == true){
			ShapedRecipe diamondaxe = new ShapedRecipe(new ItemStack(Material.DIAMOND,3));
			diamondaxe.shape(new String[] { "  ", " % ", "  " }).setIngredient('%', Material.DIAMOND_AXE);
			Bukkit.getServer().addRecipe(diamondaxe);
			recipes.add(diamondaxe);
		  	}
		
		if(this.getConfig().getBoolean("diamondshovel", true) == true){
			ShapedRecipe diamondshowel = new ShapedRecipe(new ItemStack(Material.DIAMOND,1));
			diamondshowel.shape(new String[] { "  ", " % ", "  " }).setIngredient('%', Material.DIAMOND_SPADE);
			Bukkit.getServer().addRecipe(diamondshowel);
			recipes.add(diamondshowel);
		  	}
		
		if(this.getConfig().getBoolean("diamondhoe", true) == true){
			ShapedRecipe diamondhoe = new ShapedRecipe(new ItemStack(Material.DIAMOND,2));
			diamondhoe.shape(new String[] { "  ", " % ", "  " }).setIngredient('%', Material.DIAMOND_HOE);
			Bukkit.getServer().addRecipe(diamondhoe);
			recipes.add(diamondhoe);
		  	}
		
	}
	
	/**
	 * Walks the server's whole recipe list once and removes each entry that the recipes list
	 * contains, leaving recipes from other sources in place.
	 */
	public void onDisable(){
		
		// Entries are dropped through this iterator's remove, which is how the current element is
		// taken out while the list is being walked.
		Iterator<Recipe> it = Bukkit.getServer().recipeIterator();
		while(it.hasNext()){
			// next() is called once per pass, so this contains check and the remove on the
			// following line both refer to the same recipe.
			if(recipes.contains(it.next())){
				it.remove();
			}
		}
	}

}
