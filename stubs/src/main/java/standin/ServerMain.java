// Stand-in for a Minecraft server: loads a plugin jar, enables it, crafts tools and disables it.
package standin;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class ServerMain {
	public static void main(String[] args) throws Exception {
		JavaPlugin plugin = load(new File(args[0]), new File(args[1]));
		for (int i = 2; i < args.length; i++) {
			ItemStack result = craft(Material.valueOf(args[i]));
			System.out.println(args[i] + " -> " + (result == null ? "no recipe" : result));
		}
		plugin.onDisable();
		System.out.println(Bukkit.getServer().getRecipes().size() + " recipes after disable");
	}

	public static JavaPlugin load(File jar, File pluginsFolder) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, ServerMain.class.getClassLoader());
		Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File(pluginsFolder, (String) description.get("name")));
		plugin.onEnable();
		return plugin;
	}

	/**
	 * Only the centre slot holds the tool, and each recipe is cast to ShapedRecipe, so reaching
	 * another kind before a match throws ClassCastException.
	 */
	public static ItemStack craft(Material tool) {
		Material[][] grid = new Material[3][3];
		grid[1][1] = tool;
		for (Recipe recipe : Bukkit.getServer().getRecipes()) {
			ItemStack result = ((ShapedRecipe) recipe).craft(grid);
			if (result != null) {
				return result;
			}
		}
		return null;
	}
}
