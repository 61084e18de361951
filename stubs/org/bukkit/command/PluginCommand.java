// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit.command;

public class PluginCommand extends Command {

	private CommandExecutor executor;

	public PluginCommand(String name) {
		super(name);
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	/**
	 * Null until set here; Bukkit's falls back to the owning plugin.
	 */
	public CommandExecutor getExecutor() {
		return executor;
	}
}
