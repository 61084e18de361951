// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

	private final HumanEntity who;
	private final Inventory inventory;
	private final InventoryType.SlotType slotType;
	private final ItemStack current;

	public InventoryClickEvent(HumanEntity who, Inventory inventory, InventoryType.SlotType slotType, ItemStack current) {
		this.who = who;
		this.inventory = inventory;
		this.slotType = slotType;
		this.current = current;
	}

	public HumanEntity getWhoClicked() {
		return who;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public InventoryType.SlotType getSlotType() {
		return slotType;
	}

	/**
	 * Returns the constructor's item, whereas Bukkit reads the view's clicked slot.
	 */
	public ItemStack getCurrentItem() {
		return current;
	}
}
