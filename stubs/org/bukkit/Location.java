// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit;

import org.bukkit.block.Block;

/**
 * No equals or hashCode here, so Locations compare by identity, unlike Bukkit's.
 */
public class Location {

	private final World world;
	private double x, y, z;
	private float yaw, pitch;

	public Location(World world, double x, double y, double z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public World getWorld() {
		return world;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public float getYaw() {
		return yaw;
	}

	public float getPitch() {
		return pitch;
	}

	public void setYaw(float yaw) {
		this.yaw = yaw;
	}

	public void setPitch(float pitch) {
		this.pitch = pitch;
	}

	public int getBlockX() {
		return (int) Math.floor(x);
	}

	public int getBlockZ() {
		return (int) Math.floor(z);
	}

	public Location subtract(double x, double y, double z) {
		this.x -= x;
		this.y -= y;
		this.z -= z;
		return this;
	}

	public Block getBlock() {
		return world.getBlockAt(getBlockX(), (int) Math.floor(y), getBlockZ());
	}

	public Location clone() {
		Location loc = new Location(world, x, y, z);
		loc.yaw = yaw;
		loc.pitch = pitch;
		return loc;
	}

	@Override
	public String toString() {
		return world.getName() + " " + x + " " + y + " " + z;
	}
}
