/*
 * Bukkit entry point that wires the game together when the plugin is enabled. onEnable stores the
 * running instance and registers the commands and event listeners. It then writes the default
 * language, config, MySQL and spawn files, puts the game into its pre-lobby status and starts the
 * pre-lobby. Finally, when Use-MySQL is true, it connects to the database and creates the
 * statistics table. The MySQL settings are written before the flag is read, so on a first start
 * the flag has its default value of false.
 */
package de.selvovex;

import de.dradeza.Commands;
import de.torranor.SetDefaultConfig;
import de.torranor.SetDefaultLang;
import de.ralrivel.GameStatus;
import de.ralrivel.PreLobby;
import de.syderex.HorseChooser;
import de.syderex.HorseListener;
import de.qualetia.MySQL;
import de.qualetia.MySQLLogin;
import de.lornevik.BlockBreakAndPlace;
import de.lornevik.ChatPlayer;
import de.lornevik.DamagePlayer;
import de.lornevik.DropItemPlayer;
import de.lornevik.FoodPlayer;
import de.lornevik.JoinPlayer;
import de.lornevik.LoginPlayer;
import de.lornevik.MonsterSpawn;
import de.lornevik.MovePlayer;
import de.lornevik.QuitPlayer;
import de.pelririx.SetSpawn;
import de.pelririx.SpawnGui;

import org.bukkit.Bukkit;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin{
	/**
	 * Set in onEnable and null before that; getplugin returns this same field.
	 */
	public static Main plugin;
	public static Main getplugin() {
		return plugin;
	}
	
	/**
	 * Stays null when Use-MySQL is false at enable time. SQLStats checks the same flag before
	 * every use.
	 */
	public static MySQL mysql;
	
	//Das Plugin wird gestartet
	@Override
	public void onEnable() {
		//Verlinkung zum Plugin
		plugin = this;
		
		registerCommand();
		registerEvents();
		
		SetDefaultLang.setDefaultConfig();
		SetDefaultConfig.setDefaultConfig();		
		MySQLLogin.setDefaultConfig();
		SetSpawn.setDefaultConfig();
		
		GameStatus.PreLobby();
		PreLobby.preLobby();
		
		if(MySQLLogin.sql.getBoolean("Use-MySQL") == true) {
		mysql = new MySQL(MySQLLogin.sql.getString("HOST"), MySQLLogin.sql.getString("DATABASE"), MySQLLogin.sql.getString("USER"), MySQLLogin.sql.getString("PASSWORD"));
		// Creates the UUID, WINS, GAMES and POINTS columns when the table is missing. An existing
		// table is left unchanged.
		mysql.update("CREATE TABLE IF NOT EXISTS selvovex(UUID varchar(64), WINS int, GAMES int, POINTS int);");
		}
	}
	//Das Plugin wird gestoppt
	@Override
	public void onDisable() {
		
	}
	//Hier werden die Commands initialisiert
	public void registerCommand() {
		// getCommand returns null for a command not declared in plugin.yml, which would make this
		// line throw. Each command gets its own Commands instance.
		getCommand("hr").setExecutor(new Commands());
		getCommand("ping").setExecutor(new Commands());
		getCommand("start").setExecutor(new Commands());
		getCommand("stats").setExecutor(new Commands());
		getCommand("build").setExecutor(new Commands());
	}
	//Hier werden die Events gestartet
	public void registerEvents() {
		PluginManager pm = Bukkit.getPluginManager();
		
		pm.registerEvents(new JoinPlayer(), this);
		pm.registerEvents(new QuitPlayer(), this);
		pm.registerEvents(new FoodPlayer(), this);
		pm.registerEvents(new ChatPlayer(), this);
		pm.registerEvents(new MonsterSpawn(), this);
		pm.registerEvents(new DropItemPlayer(), this);
		pm.registerEvents(new HorseChooser(), this);
		pm.registerEvents(new LoginPlayer(), this);
		pm.registerEvents(new DamagePlayer(), this);
		pm.registerEvents(new BlockBreakAndPlace(), this);
		pm.registerEvents(new MovePlayer(), this);
		pm.registerEvents(new SpawnGui(), this);
		pm.registerEvents(new HorseListener(), this);
	}
}
