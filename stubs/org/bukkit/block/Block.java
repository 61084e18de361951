// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit.block;

import org.bukkit.Material;

/**
 * A class holding only a type; Bukkit's Block is an interface.
 */
public class Block {

	private final Material type;

	public Block(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}
}
