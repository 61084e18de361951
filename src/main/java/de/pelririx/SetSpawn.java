/*
 * Owns spawn.yml under plugins/SuperSelvoVex, loaded when the class initialises. setPlayerSpawn
 * records the player's world, coordinates, yaw and pitch under <key>.spawn and saves at once;
 * setDefaultConfig writes the TheSpawns default.
 */
package de.pelririx;

import de.garmedor.Lang;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class SetSpawn {
	
	public static File file = new File("plugins/SuperSelvoVex", "spawn.yml");
	public static FileConfiguration spawn = YamlConfiguration.loadConfiguration(file);
	
	public static void setDefaultConfig() {
		spawn.addDefault("TheSpawns", "");
		spawn.options().copyDefaults(true);
		try {
			spawn.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public static void setPlayerSpawn(Player p, String s) {
		String nix = "";
		String world = p.getWorld().getName();
		double x = p.getLocation().getX();
		double y = p.getLocation().getY();
		double z = p.getLocation().getZ();
		// Yaw and pitch are floats widened to double for storage; GetSpawn casts them back to
		// float.
		double yaw = p.getLocation().getYaw();
		double pitch = p.getLocation().getPitch();
		
		spawn.set(" ", nix);
		spawn.set(s+".spawn.world", world);
		spawn.set(s+".spawn.PosX", x);
		spawn.set(s+".spawn.PosY", y);
		spawn.set(s+".spawn.PosZ", z);		
		spawn.set(s+".spawn.PosYaw", yaw);
		spawn.set(s+".spawn.PosPitch", pitch);
		spawn.set(" ", nix);
		// A failed save is only printed; the values stay in memory, so GetSpawn still sees them.
		try {
			spawn.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		p.sendMessage(Lang.prf + "set Location " + "[§e"+s+"§7]");
	}
	
}
