/*
 * Prepares each joining player for the lobby or for spectating. The handler may show a per-player
 * stats hologram, then sets the prefixed custom name, resets inventory, health and food, and
 * redraws every online player's scoreboard. When the online count reaches Player.Minimum, the
 * lobby starts and the pre-lobby task is cancelled. The game status then picks the join spawn with
 * a horse item or the spectator spawn.
 */
package de.lornevik;

import de.Rendalix.Hologramm;
import de.Rendalix.Scoreboards;
import de.torranor.SetDefaultConfig;
import de.torranor.SetDefaultLang;
import de.ralrivel.GameStatus;
import de.ralrivel.Lobby;
import de.ralrivel.PreLobby;
import de.garmedor.Lang;
import de.qualetia.MySQLLogin;
import de.qualetia.SQLStats;
import de.pelririx.GetSpawn;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class JoinPlayer implements Listener {

	@EventHandler
	@SuppressWarnings("deprecation")
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();

		// The stats hologram needs both settings on, because coins, games and wins are read
		// through SQLStats, and a hologram spawn set in the spawn menu.
		if (SetDefaultConfig.conf.getBoolean("Hologramm.Enable") && MySQLLogin.sql.getBoolean("Use-MySQL")
				&& GetSpawn.spawn.contains("holo.spawn.world")) {
			int coins = SQLStats.getPoints(p);
			int games = SQLStats.getGames(p);
			int wins = SQLStats.getWins(p);
			List<String> message = new ArrayList<>();
			for (String all : SetDefaultLang.lang.getStringList("Hologramm")) {
				// Each language line gets & turned into § color codes and its placeholders filled;
				// %player uses the plain name, since the custom name is set only below.
				message.add(all.replaceAll("&", "§").replaceAll("%player", p.getName())
						.replaceAll("%games", games + "").replaceAll("%wins", wins + "")
						.replaceAll("%points", coins + ""));
			}
			String world = GetSpawn.spawn.getString("holo.spawn.world");
			double x = GetSpawn.spawn.getDouble("holo.spawn.PosX");
			double y = GetSpawn.spawn.getDouble("holo.spawn.PosY");
			double z = GetSpawn.spawn.getDouble("holo.spawn.PosZ");
			Location loc = new Location(Bukkit.getWorld(world), x, y, z);
			Hologramm holo = new Hologramm(message.toArray(new String[0]), loc);
			holo.showPlayer(p);
		}

		// Set before the join message, which reads it; ChatPlayer, MovePlayer and QuitPlayer read
		// it too.
		p.setCustomName(Lang.PlayerColor + p.getName());
		e.setJoinMessage(Lang.prf + Lang.PlayerJoin.replaceAll("%p", p.getCustomName()));

		p.getInventory().clear();
		p.getInventory().setArmorContents(null);
		p.setHealth(20);
		p.setFoodLevel(20);

		for (Player all : Bukkit.getOnlinePlayers()) {
			Scoreboards.SB(all);
		}

		p.removePotionEffect(PotionEffectType.INVISIBILITY);

		// Equality, not >=: only the join that brings the count exactly to Player.Minimum starts
		// the lobby, e.g. with minimum 2 the second join triggers it and a third does nothing.
		if (Bukkit.getOnlinePlayers().size() == SetDefaultConfig.conf.getInt("Player.Minimum")) {
			Lobby.lobby();
			Bukkit.getScheduler().cancelTask(PreLobby.PreLobbyTask);
		}

		// Before the race, the world's horses are killed and joiners go to the join spawn with the
		// horse item in slot 0; otherwise they become invisible flying spectators.
		if (GameStatus.Status == "PreLobby" || GameStatus.Status == "Lobby") {
			JoinPlayer.killHorse(p);

			if (GetSpawn.spawn.contains("join.spawn.world")) {
				GetSpawn.playerSpawn("join", p);
			}

			// Slot 0 gets iron horse armor named Lang.HorseItem, the only item after the clear
			// above.
			ItemStack Horse3 = new ItemStack(Material.IRON_BARDING);
			ItemMeta Horse3Meta = Horse3.getItemMeta();
			Horse3Meta.setDisplayName(Lang.HorseItem);
			Horse3.setItemMeta(Horse3Meta);
			p.getInventory().setItem(0, Horse3);

		} else {
			if (GetSpawn.spawn.contains("spec.spawn.world")) {
				GetSpawn.playerSpawn("spec", p);
				// 200000 ticks is roughly 2.8 hours; invisibility and flight are given only when a
				// spectator spawn is set.
				p.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 200000, 1));
				p.setAllowFlight(true);
				p.setFlying(true);
			}
		}

	}

	/**
	 * Kills every horse in the player's world by setting its health to 0, not just horses tied to
	 * this player.
	 */
	public static void killHorse(Player p) {
		for (Entity horse : p.getWorld().getEntities()) {
			if (horse instanceof Horse) {
				((Horse) horse).setHealth(0);
			}
		}
	}

}
