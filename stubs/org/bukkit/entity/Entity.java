// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {

	Location getLocation();

	World getWorld();

	boolean setPassenger(Entity passenger);
}
