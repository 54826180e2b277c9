/*
 * Loads the plugin compiled into target/classes through ServerMain, each test with a new temporary
 * plugins folder, and checks its console notice, the recipes that turn tools back into materials,
 * how a false config key drops one recipe, and that disabling removes only its own recipes.
 */
package me.ELSAVO.returnback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Arrays;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import standin.ServerMain;

public class CraftBackTest {
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	@Before
	public void clearServer() {
		// The server is static across tests, so leftover recipes would otherwise be matched first
		// by craft.
		Bukkit.getServer().clearRecipes();
	}

	private JavaPlugin start() throws Exception {
		return ServerMain.load(new File("target/classes"), plugins.getRoot());
	}

	private File config() {
		return new File(plugins.getRoot(), "CraftBack/config.yml");
	}

	@Test
	public void startSaysItRunsCraftsToolsBackAndWritesConfig() throws Exception {
		ByteArrayOutputStream console = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// The stub console prints to System.out, so swapping it in before start captures the
		// notice.
		System.setOut(new PrintStream(console));
		start();
		System.setOut(out);
		assertTrue(console.toString().contains("This server is running CraftBack!"));
		assertEquals("3 IRON_INGOT", ServerMain.craft(Material.IRON_PICKAXE).toString());
		assertEquals("1 DIAMOND", ServerMain.craft(Material.DIAMOND_SPADE).toString());
	}

	@Test
	public void configKeySetFalseLeavesThatToolWithoutRecipeAndStaysFalse() throws Exception {
		config().getParentFile().mkdirs();
		Files.write(config().toPath(), "goldenhoe: false\n".getBytes());
		start();
		assertNull(ServerMain.craft(Material.GOLD_HOE));
		assertEquals("2 GOLD_INGOT", ServerMain.craft(Material.GOLD_SWORD).toString());
		assertTrue(Files.readAllLines(config().toPath()).contains("goldenhoe: false"));
		// The other 19 shipped defaults are expected copied in as true, while the file's own false
		// stays.
		assertEquals(19, Files.readAllLines(config().toPath()).stream().filter(line -> line.endsWith(": true")).count());
	}

	@Test
	public void stopRemovesItsRecipesAndKeepsOthers() throws Exception {
		ShapedRecipe other = new ShapedRecipe(new ItemStack(Material.DIAMOND, 9));
		Bukkit.getServer().addRecipe(other);
		start().onDisable();
		// The foreign recipe survives alone, so disabling took out every recipe the plugin added.
		assertEquals(Arrays.asList(other), Bukkit.getServer().getRecipes());
	}
}
