// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Monster;

public class CraftMonster extends CraftLivingEntity implements Monster {

	public CraftMonster(EntityType type, Location loc) {
		super(type, loc);
	}
}
