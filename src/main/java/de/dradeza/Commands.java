/*
 * Handles the build, stats, ping, start and hr commands, matching each by command name so one
 * executor can serve them all. Shared game state lives in static fields of other classes: the
 * build mode, the game status and the lobby countdown. /start and /hr start run the same steps.
 */
package de.dradeza;

import de.torranor.SetDefaultLang;
import de.ralrivel.GameStatus;
import de.ralrivel.Lobby;
import de.ralrivel.PreLobby;
import de.garmedor.Lang;
import de.qualetia.MySQLLogin;
import de.qualetia.SQLStats;
import de.lornevik.BlockBreakAndPlace;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Commands implements CommandExecutor {

	/**
	 * Every path returns true, so Bukkit never prints the command's usage text, even for wrong
	 * arguments.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String CommandLabel, String[] args) {

		// Every command reads the player who runs it, so from the console none of them runs.
		if (!(sender instanceof Player)) {
			return true;
		}
		Player p = (Player) sender;
		
		//Build
		if (cmd.getName().equalsIgnoreCase("build")) {
			// Any value not identical to "nobuild" takes the else branch and becomes "nobuild".
			if (BlockBreakAndPlace.BuildMode == "nobuild") {
				BlockBreakAndPlace.BuildMode = "build";
				p.sendMessage("Build is enable");
			}else {
				BlockBreakAndPlace.BuildMode = "nobuild";
				p.sendMessage("Build is disable");
			}
		}
		
		//stats
		if (cmd.getName().equalsIgnoreCase("stats")) {
			if (!(MySQLLogin.sql.getBoolean("Use-MySQL") )) {
				p.sendMessage(Lang.prf + "MySQL is Disabled");
			}else {
				// Stats are sent only with no arguments; with any argument nothing is sent.
				if (args.length == 0) {
					int coins = SQLStats.getPoints(p);
					int games = SQLStats.getGames(p);
					int wins = SQLStats.getWins(p);
					List<String> message = new ArrayList<String>();

					for (String all : SetDefaultLang.lang.getStringList("Stats")) {
						// Each configured line turns & into the § colour code and fills in the
						// player's name and the three counts read above.
						message.add(all.replaceAll("&", "§").replaceAll("%player", p.getName())
								.replaceAll("%games", games + "").replaceAll("%wins", wins + "")
								.replaceAll("%points", coins + ""));
					}
					String[] array = message.toArray(new String[0]);
					p.sendMessage(array);
				}
			}
		}

		//Ping
		if (cmd.getName().equalsIgnoreCase("ping")) {
			if (p.hasPermission("hr.ping")) {
				p.sendMessage(Lang.prf + Lang.Ping.replaceAll("%ping", getPing(p) + ""));
			}
		}

		//Start
		if (cmd.getName().equalsIgnoreCase("start")) {
			if (p.hasPermission("hr.start")) {
				// Compares references; the GameStatus setters store these same literals, which
				// Java interns, so a status set by them matches.
				if (GameStatus.Status == "PreLobby" || GameStatus.Status == "Lobby") {
					// Setting 11 makes the lobby task's next run drop it to 10 and announce ten
					// seconds; a counter already at 10 or below is kept.
					if (Lobby.LobbyCounter > 10) {
						Lobby.LobbyCounter = 11;
					}
					// From the pre-lobby, the repeating waiting broadcast is cancelled and the
					// lobby countdown starts, already shortened to 10 seconds by the step above;
					// in the lobby only the shortened counter takes effect.
					if (GameStatus.Status == "PreLobby") {
						Bukkit.getScheduler().cancelTask(PreLobby.PreLobbyTask);
						Lobby.lobby();
					}
				}
			}
		}

		//HR Command
		if (cmd.getName().equalsIgnoreCase("hr")) {
			// Only one-argument forms are handled; /hr with none or several arguments does
			// nothing.
			if (args.length == 1) {

				//Hr Start
				if (args[0].equalsIgnoreCase("start")) {
					if (p.hasPermission("hr.start")) {
						if (GameStatus.Status == "PreLobby" || GameStatus.Status == "Lobby") {
							if (Lobby.LobbyCounter > 10) {
								Lobby.LobbyCounter = 11;
							}
							if (GameStatus.Status == "PreLobby") {
								Bukkit.getScheduler().cancelTask(PreLobby.PreLobbyTask);
								Lobby.lobby();
							}
						}
					}
				}

				
				//Spawns Config
				if (args[0].equalsIgnoreCase("config")) {
					if (p.hasPermission("hr.config")) {

						// Spawn 1
						ItemStack Spawn1 = new ItemStack(Material.EMERALD);
						ItemMeta Spawn1Meta = Spawn1.getItemMeta();
						Spawn1Meta.setDisplayName("§cSetSpawn");
						Spawn1.setItemMeta(Spawn1Meta);
						p.getInventory().addItem(Spawn1);

						
					}

				}

			}
		}
		return true;
	}

	public int getPing(Player p) {
		// Reads the ping field of the server's internal player handle, which needs the CraftBukkit
		// v1_8_R3 classes at runtime.
		return ((CraftPlayer) p).getHandle().ping;
	}
}
