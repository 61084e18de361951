// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit.entity;

import org.bukkit.inventory.HorseInventory;

public interface Horse extends LivingEntity {

	/**
	 * Bukkit's Color also has CREAMY, CHESTNUT, BLACK, GRAY, DARK_BROWN.
	 */
	enum Color {
		WHITE, BROWN
	}

	enum Variant {
		HORSE, DONKEY, MULE, UNDEAD_HORSE, SKELETON_HORSE
	}

	HorseInventory getInventory();

	void setColor(Color color);

	void setVariant(Variant variant);

	void setBaby();

	void setTamed(boolean tamed);

	void setOwner(AnimalTamer owner);
}
