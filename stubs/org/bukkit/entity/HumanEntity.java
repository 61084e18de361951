// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit.entity;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public interface HumanEntity extends LivingEntity, AnimalTamer {

	PlayerInventory getInventory();

	void openInventory(Inventory inv);
}
