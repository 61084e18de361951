// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {

	private final String title;
	private final ItemStack[] items;

	public Inventory(String title, int size) {
		this.title = title;
		items = new ItemStack[size];
	}

	public String getName() {
		return title;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	/** Puts the item into the first empty slot. */
	public void addItem(ItemStack item) {
		// Bukkit also merges into like stacks and returns what does not fit, while a full
		// inventory here drops the item silently.
		for (int i = 0; i < items.length; i++) {
			if (items[i] == null) {
				items[i] = item;
				return;
			}
		}
	}

	public void clear() {
		Arrays.fill(items, null);
	}

	/** The filled slots: "SLOT MATERIAL "DISPLAY NAME"", ... */
	@Override
	public String toString() {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				text.append(text.length() == 0 ? "" : ", ").append(i).append(' ').append(items[i]);
			}
		}
		return text.toString();
	}
}
