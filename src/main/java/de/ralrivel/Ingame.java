/*
 * Runs the game itself. It sets the Ingame status, spawns a horse for each online player through
 * SpawnHorse, then ticks once a second. While counting it keeps every player's food full and
 * announces the time left at set marks with a tick sound. At zero it starts End.restart() and
 * cancels itself.
 */
package de.ralrivel;

import de.torranor.SetDefaultConfig;
import de.syderex.SpawnHorse;
import de.selvovex.Main;
import de.garmedor.Lang;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class Ingame {

	public static int InGame;
	/**
	 * With the default 900, the + 1 makes the immediate first run leave 900, so the full length is
	 * announced at once; the value is set only at class load, so the game runs once per server
	 * run.
	 */
	public static int GameCounter = SetDefaultConfig.conf.getInt("Time.Ingame") + 1;

	public static void ingame() {
		GameStatus.Ingame();
		for (Player all : Bukkit.getOnlinePlayers()) {
			// Players who join after this loop get no horse from here.
			SpawnHorse.horse(all);
		}
		InGame = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getplugin(), new Runnable() {

			@Override
			public void run() {

				if (GameCounter != 0) {
					GameCounter--;
					// Refilling food to 20 every second keeps hunger from draining during the
					// round.
					for (Player all : Bukkit.getOnlinePlayers()) {
						all.setFoodLevel(20);
					}
				}

				// The checks follow the decrement, so each mark is the number of seconds left
				// after this run.
				if (GameCounter == 900) {
					Bukkit.broadcastMessage(Lang.prf + Lang.StatusIngame.replaceAll("%i", GameCounter + ""));
					for (Player all : Bukkit.getOnlinePlayers()) {
						all.playSound(all.getLocation(), Sound.NOTE_STICKS, 10, 1);
					}
				} else if (GameCounter == 600) {
					Bukkit.broadcastMessage(Lang.prf + Lang.StatusIngame.replaceAll("%i", GameCounter + ""));
					for (Player all : Bukkit.getOnlinePlayers()) {
						all.playSound(all.getLocation(), Sound.NOTE_STICKS, 10, 1);
					}
				} else if (GameCounter == 300) {
					Bukkit.broadcastMessage(Lang.prf + Lang.StatusIngame.replaceAll("%i", GameCounter + ""));
					for (Player all : Bukkit.getOnlinePlayers()) {
						all.playSound(all.getLocation(), Sound.NOTE_STICKS, 10, 1);
					}
				} else if (GameCounter == 120) {
					Bukkit.broadcastMessage(Lang.prf + Lang.StatusIngame.replaceAll("%i", GameCounter + ""));
					for (Player all : Bukkit.getOnlinePlayers()) {
						all.playSound(all.getLocation(), Sound.NOTE_STICKS, 10, 1);
					}
				} else if (GameCounter == 60) {
					Bukkit.broadcastMessage(Lang.prf + Lang.StatusIngame.replaceAll("%i", GameCounter + ""));
					for (Player all : Bukkit.getOnlinePlayers()) {
						all.playSound(all.getLocation(), Sound.NOTE_STICKS, 10, 1);
					}
				} else if (GameCounter == 30) {
					Bukkit.broadcastMessage(Lang.prf + Lang.StatusIngame.replaceAll("%i", GameCounter + ""));
					for (Player all : Bukkit.getOnlinePlayers()) {
						all.playSound(all.getLocation(), Sound.NOTE_STICKS, 10, 1);
					}
				} else if (GameCounter == 10) {
					Bukkit.broadcastMessage(Lang.prf + Lang.StatusIngame.replaceAll("%i", GameCounter + ""));
					for (Player all : Bukkit.getOnlinePlayers()) {
						all.playSound(all.getLocation(), Sound.NOTE_STICKS, 10, 1);
					}
				} else if (GameCounter <= 5 && GameCounter > 0) {
					Bukkit.broadcastMessage(Lang.prf + Lang.StatusIngame.replaceAll("%i", GameCounter + ""));
					for (Player all : Bukkit.getOnlinePlayers()) {
						all.playSound(all.getLocation(), Sound.NOTE_STICKS, 10, 1);
					}
				}

				if (GameCounter == 0) {
					// End starts in the same run as this task's last one; the cancel stops this
					// task before any later run.
					End.restart();
					Bukkit.getScheduler().cancelTask(InGame);
				}
			}
		}, 0, 20);
	}

}
