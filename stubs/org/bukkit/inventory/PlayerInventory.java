// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {

	public PlayerInventory() {
		super("container.inventory", 36);
	}

	/** The stand-in's players wear no armour, so there is none to set or clear. */
	public void setArmorContents(ItemStack[] items) {
	}
}
