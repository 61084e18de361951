// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit.event.entity;

import org.bukkit.event.Event;

public class FoodLevelChangeEvent extends Event {

	private int level;

	public FoodLevelChangeEvent(int level) {
		this.level = level;
	}

	public int getFoodLevel() {
		return level;
	}

	public void setFoodLevel(int level) {
		this.level = level;
	}
}
