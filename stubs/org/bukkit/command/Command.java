// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit.command;

/**
 * Concrete here, with no execute; Bukkit's Command is abstract.
 */
public class Command {

	private final String name;

	protected Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
