// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit.inventory.meta;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

public class ItemMeta implements Cloneable {

	private String displayName;
	private Map<Enchantment, Integer> enchants = new HashMap<>();

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public boolean addEnchant(Enchantment enchant, int level, boolean ignoreLevelRestriction) {
		// ignoreLevelRestriction is ignored: Bukkit rejects a level outside the enchantment's
		// range unless it is true.
		return enchants.put(enchant, level) == null;
	}

	@Override
	public ItemMeta clone() {
		try {
			ItemMeta copy = (ItemMeta) super.clone();
			copy.enchants = new HashMap<>(enchants);
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
