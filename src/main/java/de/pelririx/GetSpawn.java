/*
 * Teleports a player to a spawn stored by SetSpawn under the given key, e.g. "join" reads
 * join.spawn.world, PosX, PosY, PosZ, PosYaw and PosPitch.
 */
package de.pelririx;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class GetSpawn {
	
	/**
	 * Holds the same FileConfiguration object as SetSpawn, so newly saved spawns are visible here
	 * without reloading.
	 */
	public static FileConfiguration spawn = SetSpawn.spawn;
	
	public static void playerSpawn(String i, Player p) {
		String world = spawn.getString(i+".spawn.world");
		double x = spawn.getDouble(i+".spawn.PosX");
		double y = spawn.getDouble(i+".spawn.PosY");
		double z = spawn.getDouble(i+".spawn.PosZ");
		double yaw = spawn.getDouble(i+".spawn.PosYaw");
		double pitch = spawn.getDouble(i+".spawn.PosPitch");
		Location loc = new Location(Bukkit.getWorld(world), x, y, z);
		loc.setPitch((float) pitch);
		loc.setYaw((float) yaw);
		p.teleport(loc);
	}

	
}
