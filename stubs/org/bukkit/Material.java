// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit;

/**
 * Only these few constants exist here, so getMaterial gives null for every other id.
 */
public enum Material {
	AIR(0), STONE(1), WOOL(35), REDSTONE_LAMP_OFF(123), BARRIER(166), SADDLE(329), EMERALD(388),
	IRON_BARDING(417), GOLD_BARDING(418), DIAMOND_BARDING(419);

	private final int id;

	Material(int id) {
		this.id = id;
	}

	public static Material getMaterial(int id) {
		for (Material m : values()) {
			if (m.id == id) {
				return m;
			}
		}
		return null;
	}
}
