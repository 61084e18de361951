// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit.command;

public interface CommandSender {

	String getName();

	void sendMessage(String message);

	void sendMessage(String[] messages);

	boolean hasPermission(String name);
}
