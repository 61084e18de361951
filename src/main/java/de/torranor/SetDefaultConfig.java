/*
 * Loads config.yml from plugins/SuperSelvoVex when the class loads. setDefaultConfig registers
 * defaults for the prefix, player limits, horse speed, phase times, block count and hologram
 * switch, then writes the file. The phase classes read the static conf for their timers.
 */
package de.torranor;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class SetDefaultConfig {
	public static File file = new File("plugins/SuperSelvoVex", "config.yml");
	public static FileConfiguration conf = YamlConfiguration.loadConfiguration(file);

	public static void setDefaultConfig() {

		conf.options().header("SuperSelvoVex by ExampleAuthor" + "\n"
				+ "If you Like my Plugins, pls Donate for more Plugins! <3" + "\n"
				+ "Donation Link : https://donate.example/author" + "\n"
				+ "My other Resources : https://resources.example/author/");

		// copyHeader makes the header text part of the saved file.
		conf.options().copyHeader(true);

		// Prefix
		conf.addDefault("Prefix", "&7[&6SuperSelvoVex&7] ");

		// Player
		conf.addDefault("Player.Minimum", 6);
		conf.addDefault("Player.Maximum", 12);

		// Horse
		conf.addDefault("Horse.Speed", 0.3);

		// Times
		conf.addDefault("Time.PreLobby", 30);
		conf.addDefault("Time.Lobby", 60);
		conf.addDefault("Time.Cooldown", 30);
		conf.addDefault("Time.Ingame", 900);
		conf.addDefault("Time.Restart", 15);

		//Block
		conf.addDefault("Block.ToWin", 123);

		//Hologramm
		conf.addDefault("Hologramm.Enable", false);

		// copyDefaults fills in only keys the file lacks, so edited values survive each save.
		conf.options().copyDefaults(true);
		try {
			conf.save(file);
		} catch (IOException e) {
			// A failed save is only printed; the defaults still apply in memory.
			e.printStackTrace();
		}
	}
}
