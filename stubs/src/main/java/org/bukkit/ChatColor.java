// Stand-in for Bukkit's ChatColor: a chat colour, written as its colour code.
package org.bukkit;

public enum ChatColor {
	RED('c'), AQUA('b');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00a7" + code;
	}
}
