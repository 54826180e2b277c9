// Stand-in for Bukkit's Recipe: any recipe a server holds.
package org.bukkit.inventory;

public interface Recipe {
}
