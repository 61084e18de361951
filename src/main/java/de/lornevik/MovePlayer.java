/*
 * Handles movement in two phases. In Ingame, standing on the configured win block ends the race
 * with a broadcast, a win and coins in SQLStats, then a restart. In Cooldown, leaving the current
 * block column sends the player back to their Freeze location.
 */
package de.lornevik;

import de.torranor.SetDefaultConfig;
import de.ralrivel.End;
import de.ralrivel.GameStatus;
import de.garmedor.Lang;
import de.qualetia.MySQLLogin;
import de.qualetia.SQLStats;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class MovePlayer implements Listener {

	/**
	 * Position each player is pulled back to during Cooldown.
	 */
	public static HashMap<Player, Location> Freeze = new HashMap<Player, Location>();

	@EventHandler
	@SuppressWarnings("deprecation")
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		if (GameStatus.Status == "Ingame") {
			// The block directly beneath the player's feet.
			Block block = p.getLocation().subtract(0, 1, 0).getBlock();
			// The win block comes from a numeric material id in config, via the deprecated id
			// lookup.
			if (block.getType() == Material.getMaterial(SetDefaultConfig.conf.getInt("Block.ToWin"))) {
				for (Player all : Bukkit.getOnlinePlayers()) {
					all.sendMessage(Lang.prf + Lang.PlayerWinner.replaceAll("%p", p.getCustomName()));
				}
				SQLStats.addWins(p, 1);
				SQLStats.addPoints(p, MySQLLogin.sql.getInt("Coins-for-win"));
				GameStatus.Restart();
				Bukkit.getScheduler().cancelAllTasks();
				End.restart();
				MovePlayer.killHorse(p);
			}
		}
		// Only a change of block X or Z counts, so jumping, falling or turning the head inside one
		// block is not undone.
		if ((e.getTo().getBlockX() != e.getFrom().getBlockX()) || (e.getTo().getBlockZ() != e.getFrom().getBlockZ())) {
			if (GameStatus.Status == "Cooldown") {
				Location loc = Freeze.get(p);
				p.teleport(loc);
			}
		}
	}

	public static void killHorse(Player p) {
		for (Entity horse : p.getWorld().getEntities()) {
			if (horse instanceof Horse) {
				((Horse) horse).setHealth(0);
			}
		}
	}
}
