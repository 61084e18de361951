/*
 * Keeps the MySQL settings file plugins/SuperSelvoVex/mysql.yml, which is loaded once when the
 * class is first used, and writes its default keys into that file.
 */
package de.qualetia;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class MySQLLogin {

	public static File sqlfile = new File("plugins/SuperSelvoVex", "mysql.yml");
	public static FileConfiguration sql = YamlConfiguration.loadConfiguration(sqlfile);

	public static void setDefaultConfig() {
		sql.options().header("SuperSelvoVex by ExampleAuthor\n"
+"If you Like my Plugins, pls Donate for more Plugins! <3\n"
+"Donation Link : https://donate.example/exampleauthor\n"
+"My other Resources : https://resources.example/authors/exampleauthor");
		
		sql.options().copyHeader(true);

		sql.addDefault("Use-MySQL", false);
		sql.addDefault("HOST", "localhost");
		sql.addDefault("DATABASE", "database");
		sql.addDefault("USER", "user");
		sql.addDefault("PASSWORD", "password");
		sql.addDefault("Coins-for-win", 100);
		
		// With copyDefaults, save writes each default whose key is missing and keeps values
		// already in the file. A failed save only prints the stack trace.
		sql.options().copyDefaults(true);

		try {
			sql.save(sqlfile);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
