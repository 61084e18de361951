/*
 * Runs the countdown between the teleport and the game start. It sets the status, records every
 * online player's location in MovePlayer.Freeze, then ticks once a second. At zero every player
 * gets a sound, long invisibility and one counted game, then Ingame.ingame() starts and this task
 * cancels itself.
 */
package de.ralrivel;

import de.torranor.SetDefaultConfig;
import de.selvovex.Main;
import de.garmedor.Lang;
import de.qualetia.SQLStats;
import de.lornevik.MovePlayer;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Cooldown {

	public static int cooldown;
	/**
	 * Read once when the class loads and never reset here, so this countdown runs once per server
	 * run.
	 */
	public static int cooldownCounter = SetDefaultConfig.conf.getInt("Time.Cooldown");

	public static void Cooldowns() {
		
		GameStatus.Cooldown();

		for (Player all : Bukkit.getOnlinePlayers()) {
			MovePlayer.Freeze.put(all, all.getLocation());
		}
		cooldown = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getplugin(), new Runnable() {

			@Override
			public void run() {

				// The decrement comes before the checks, so the announcements mean 60, 30, 10 and
				// 5 down to 1 seconds left.
				if (cooldownCounter != 0) {
					cooldownCounter--;
				}

				if (cooldownCounter == 60) {
					Bukkit.broadcastMessage(Lang.prf + Lang.StatusCooldown.replaceAll("%i", cooldownCounter + ""));
				} else if (cooldownCounter == 30) {
					Bukkit.broadcastMessage(Lang.prf + Lang.StatusCooldown.replaceAll("%i", cooldownCounter + ""));
				} else if (cooldownCounter == 10) {
					Bukkit.broadcastMessage(Lang.prf + Lang.StatusCooldown.replaceAll("%i", cooldownCounter + ""));
				} else if (cooldownCounter <= 5 && cooldownCounter > 0) {
					Bukkit.broadcastMessage(Lang.prf + Lang.StatusCooldown.replaceAll("%i", cooldownCounter + ""));
				}

				if (cooldownCounter == 0) {
					for (Player all : Bukkit.getOnlinePlayers()) {
						all.playSound(all.getLocation(), Sound.LEVEL_UP, 10, 1);
						// 20 * 10000 is 200000 ticks, about 10000 seconds at 20 ticks per second,
						// with amplifier 1.
						all.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 20 * 10000, 1));
						SQLStats.addGames(all, 1);
					}
					// Ingame starts before this task cancels itself, both within the same run.
					Ingame.ingame();
					Bukkit.getScheduler().cancelTask(cooldown);
				}

			}
		}, 0, 20);
	}
}
