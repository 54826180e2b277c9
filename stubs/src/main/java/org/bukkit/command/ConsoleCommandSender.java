// Stand-in for Bukkit's ConsoleCommandSender: the server console, on standard output.
package org.bukkit.command;

public class ConsoleCommandSender {
	public void sendMessage(String message) {
		System.out.println(message.replaceAll("\u00a7.", ""));
	}
}
