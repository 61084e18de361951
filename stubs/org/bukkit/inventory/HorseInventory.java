// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit.inventory;

public class HorseInventory extends Inventory {

	public HorseInventory() {
		super("Horse", 2);
	}

	public ItemStack getSaddle() {
		return getItem(0);
	}

	public void setSaddle(ItemStack saddle) {
		setItem(0, saddle);
	}
}
