/*
 * Shows floating text to one player. It takes a list of lines and an anchor location, then sends a
 * spawn packet for one named armour stand per line, to that player's connection only.
 */
package de.Rendalix;

import net.minecraft.server.v1_8_R3.EntityArmorStand;
import net.minecraft.server.v1_8_R3.PacketPlayOutSpawnEntityLiving;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class Hologramm {

	private String[] lines;
	private Location loc;

	public Hologramm(String[] lines, Location loc) {
		this.lines = lines;
		this.loc = loc;
	}

	/**
	 * One invisible armour stand without gravity per line, its name shown, spawned by packet so
	 * that only p sees it; the first line is on top and each next one 0.25 lower.
	 */
	public void showPlayer(Player p) {
		// The first line sits at the anchor height. With four lines anchored at 70.0 they land at
		// 70.0, 69.75, 69.5 and 69.25.
		double y = loc.getY();
		for (String line : lines) {
			EntityArmorStand stand = new EntityArmorStand(((CraftWorld) loc.getWorld()).getHandle());
			stand.setLocation(loc.getX(), y, loc.getZ(), 0, 0);
			stand.setCustomName(line);
			stand.setCustomNameVisible(true);
			stand.setInvisible(true);
			stand.setGravity(false);
			((CraftPlayer) p).getHandle().playerConnection.sendPacket(new PacketPlayOutSpawnEntityLiving(stand));
			y -= 0.25;
		}
	}
}
