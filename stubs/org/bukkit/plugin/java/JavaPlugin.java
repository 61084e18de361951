// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit.plugin.java;

import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.plugin.Plugin;

/**
 * Ignores the owning plugin, which Bukkit checks.
 */
public abstract class JavaPlugin implements Plugin {

	/** The command of that name that plugin.yml lists. */
	public PluginCommand getCommand(String name) {
		return CraftServer.commands.get(name);
	}
}
