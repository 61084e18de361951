// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit.craftbukkit.v1_8_R3.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class CraftEntity implements Entity {

	protected final EntityType type;
	protected Location loc;
	protected CraftEntity passenger;
	protected CraftEntity vehicle;

	public CraftEntity(EntityType type, Location loc) {
		this.type = type;
		this.loc = loc.clone();
	}

	public Location getLocation() {
		return loc.clone();
	}

	public void setLocation(Location to) {
		loc = to.clone();
	}

	public World getWorld() {
		return loc.getWorld();
	}

	public boolean setPassenger(Entity entity) {
		// An earlier passenger is not ejected first and still names this entity as its vehicle,
		// unlike the real server.
		passenger = (CraftEntity) entity;
		passenger.vehicle = this;
		return true;
	}

	/** The passenger leaves this vehicle. */
	public void eject() {
		if (passenger != null) {
			passenger.vehicle = null;
			passenger = null;
		}
	}

	public CraftEntity getVehicle() {
		return vehicle;
	}

	@Override
	public String toString() {
		return type + " at " + loc;
	}
}
