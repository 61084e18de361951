/*
 * Runs the final countdown before the server stops. It sets the Restart status, plays a sound and
 * removes invisibility for every online player, then ticks once a second. A message and a tick
 * sound mark 900, 600, 300, 120, 60, 30, 10 and the last five seconds, and at zero the server
 * shuts down.
 */
package de.ralrivel;

import de.torranor.SetDefaultConfig;
import de.selvovex.Main;
import de.garmedor.Lang;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;

public class End {

	public static int end;
	/**
	 * The extra 1 is used up by the first run, which has no delay; with the default 15 that run
	 * leaves 15, which is not a mark, so the first message comes at 10.
	 */
	public static int endCounter = SetDefaultConfig.conf.getInt("Time.Restart") + 1;

	public static void restart() {
		GameStatus.Restart();
		for (Player all : Bukkit.getOnlinePlayers()) {
			all.playSound(all.getLocation(), Sound.LEVEL_UP, 10, 1);
			all.removePotionEffect(PotionEffectType.INVISIBILITY);
		}
		// Delay 0 and period 20 ticks give an immediate first run and then one run per second; the
		// stored id lets the task cancel itself.
		end = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getplugin(), new Runnable() {

			@Override
			public void run() {

				// The counter stops at 0 instead of going negative if another run happens after
				// zero.
				if (endCounter != 0) {
					endCounter--;
				}

				if (endCounter == 900) {
					Bukkit.broadcastMessage(Lang.prf + Lang.Restart.replaceAll("%i", endCounter + ""));
					for (Player all : Bukkit.getOnlinePlayers()) {
						all.playSound(all.getLocation(), Sound.NOTE_STICKS, 10, 1);
					}
				} else if (endCounter == 600) {
					Bukkit.broadcastMessage(Lang.prf + Lang.Restart.replaceAll("%i", endCounter + ""));
					for (Player all : Bukkit.getOnlinePlayers()) {
						all.playSound(all.getLocation(), Sound.NOTE_STICKS, 10, 1);
					}
				} else if (endCounter == 300) {
					Bukkit.broadcastMessage(Lang.prf + Lang.Restart.replaceAll("%i", endCounter + ""));
					for (Player all : Bukkit.getOnlinePlayers()) {
						all.playSound(all.getLocation(), Sound.NOTE_STICKS, 10, 1);
					}
				} else if (endCounter == 120) {
					Bukkit.broadcastMessage(Lang.prf + Lang.Restart.replaceAll("%i", endCounter + ""));
					for (Player all : Bukkit.getOnlinePlayers()) {
						all.playSound(all.getLocation(), Sound.NOTE_STICKS, 10, 1);
					}
				} else if (endCounter == 60) {
					Bukkit.broadcastMessage(Lang.prf + Lang.Restart.replaceAll("%i", endCounter + ""));
					for (Player all : Bukkit.getOnlinePlayers()) {
						all.playSound(all.getLocation(), Sound.NOTE_STICKS, 10, 1);
					}
				} else if (endCounter == 30) {
					Bukkit.broadcastMessage(Lang.prf + Lang.Restart.replaceAll("%i", endCounter + ""));
					for (Player all : Bukkit.getOnlinePlayers()) {
						all.playSound(all.getLocation(), Sound.NOTE_STICKS, 10, 1);
					}
				} else if (endCounter == 10) {
					Bukkit.broadcastMessage(Lang.prf + Lang.Restart.replaceAll("%i", endCounter + ""));
					for (Player all : Bukkit.getOnlinePlayers()) {
						all.playSound(all.getLocation(), Sound.NOTE_STICKS, 10, 1);
					}
				} else if (endCounter <= 5 && endCounter > 0) {
					Bukkit.broadcastMessage(Lang.prf + Lang.Restart.replaceAll("%i", endCounter + ""));
					for (Player all : Bukkit.getOnlinePlayers()) {
						all.playSound(all.getLocation(), Sound.NOTE_STICKS, 10, 1);
					}
				}

				if (endCounter == 0) {
					Bukkit.shutdown();
					// Cancelling after the shutdown call keeps a later run from requesting
					// shutdown again.
					Bukkit.getScheduler().cancelTask(end);
				}
			}
		}, 0, 20);
	}

}
