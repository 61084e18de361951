// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private final int amount;
	private final short damage;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.damage = damage;
	}

	public Material getType() {
		return type;
	}

	/** A copy of the meta; a new one while none is set. */
	public ItemMeta getItemMeta() {
		// Air gets a meta here too, where Bukkit returns null.
		return meta == null ? new ItemMeta() : meta.clone();
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta == null ? null : meta.clone();
		return true;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	@Override
	public String toString() {
		String name = meta == null ? null : meta.getDisplayName();
		return type + (damage == 0 ? "" : ":" + damage) + (amount == 1 ? "" : " x" + amount) + (name == null ? "" : " \"" + name + "\"");
	}
}
