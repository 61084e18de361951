/*
 * Loads lang.yml from the same folder and registers default texts, then saves. The defaults cover
 * phase messages, horse menu texts, join, quit, winner, chat, ping and restart lines, plus line
 * lists for holograms and stats. & marks colour codes, and % words are placeholders filled in by
 * the callers: %i by the countdowns, and %player, %points, %wins and %games by /stats.
 */
package de.torranor;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class SetDefaultLang {
	public static File file = new File("plugins/SuperSelvoVex", "lang.yml");
	public static FileConfiguration lang = YamlConfiguration.loadConfiguration(file);

	public static void setDefaultConfig() {

		lang.options().header("SuperSelvoVex by ExampleAuthor" + "\n"
				+ "If you Like my Plugins, pls Donate for more Plugins! <3" + "\n"
				+ "Donation Link : https://donate.example/author" + "\n"
				+ "My other Resources : https://resources.example/author/");

		lang.options().copyHeader(true);

		// GameStatus
		lang.addDefault("GameStatus.PreLobby", "&cneed more player %o/%min/%max");
		lang.addDefault("GameStatus.Lobby", "&6Teleport starts in %i seconds");
		lang.addDefault("GameStatus.Cooldown", "&6Game starts in %i seconds");
		lang.addDefault("GameStatus.Ingame", "&6Game ends in %i seconds");
		lang.addDefault("GameStatus.Restart", "&6restart in %i seconds");
		
		//Horse
		lang.addDefault("Horse.Item", "&a&lChoose your Horse");
		lang.addDefault("Horse.Color", "&a&lHorse Color");
		lang.addDefault("Horse.Baby", "&a&lHorse Baby");
		lang.addDefault("Horse.Variant", "&a&lHorse Variant");
		lang.addDefault("Horse.Set.Baby", "&aHorse Baby : %b");
		lang.addDefault("Horse.Set.Color", "&aHorse Color : %c");
		lang.addDefault("Horse.Set.Variant", "&aHorse Variant : %v");
		lang.addDefault("Horse.Set.Error", "&ayou dont have Permissions : %v");

		//Player Join/Quit/Winner/Color
		lang.addDefault("Player.Join", "%p &ajoin the game");
		lang.addDefault("Player.Quit", "%p &aleave the game");
		lang.addDefault("Player.Winner", "%p &aWin the game");
		lang.addDefault("Player.Color", "&2");
		
		//Server
		lang.addDefault("Server.Full", "&cServer is full");
		
		//Chat
		lang.addDefault("Chat.Format", "%p >> &z%message");
		
		//Ping
		lang.addDefault("Ping", "&ePing &7: &a%ping");
		
		//Restart
		lang.addDefault("Restart", "&6restart in %i seconds");
		
		//Hologramm Lines
		List<String> hologramLines = lang.getStringList("Hologramm");
		hologramLines.add("&2====== &a%player &eStats &2=====");
		hologramLines.add("&aPoints &e%points");
		hologramLines.add("&aWins &e%wins");
		hologramLines.add("&aGames &e%games");
		
		lang.addDefault("Hologramm", hologramLines);
		
		//Stats
		List<String> statsLines = lang.getStringList("Stats");
		statsLines.add("&bYour Stats %player");
		statsLines.add("&aPoints &e%points");
		statsLines.add("&aWins &e%wins");
		statsLines.add("&aGames &e%games");
		
		lang.addDefault("Stats", statsLines);

		lang.options().copyDefaults(true);
		try {
			lang.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
