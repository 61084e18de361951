// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit.event.inventory;

public class InventoryType {

	public enum SlotType {
		CONTAINER, OUTSIDE
	}
}
