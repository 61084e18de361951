/*
 * Counts down the lobby before the teleport. It sets the Lobby status and ticks once a second,
 * announcing 60, 30, 10 and the last five seconds with a tick sound. At zero it calls
 * GetSpawn.playerSpawn with "Ingame" for each online player, starts the cooldown and cancels
 * itself.
 */
package de.ralrivel;

import de.torranor.SetDefaultConfig;
import de.selvovex.Main;
import de.garmedor.Lang;
import de.pelririx.GetSpawn;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public class Lobby {

	public static int LobbyTask;
	/**
	 * Public because /start lowers it to 11 while the task runs. The + 1 means the default 60 is
	 * announced on the first, immediate run. It is read when the class first loads, and a key
	 * missing at that time reads as 0.
	 */
	public static int LobbyCounter = SetDefaultConfig.conf.getInt("Time.Lobby") + 1;

	public static void lobby() {
		GameStatus.Lobby();
		LobbyTask = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getplugin(), new Runnable() {

			@Override
			public void run() {

				if (LobbyCounter != 0) {
					LobbyCounter--;
				}

				if (LobbyCounter == 60) {
					Bukkit.broadcastMessage(Lang.prf + Lang.StatusLobby.replaceAll("%i", LobbyCounter + ""));
					for (Player all : Bukkit.getOnlinePlayers()) {
						all.playSound(all.getLocation(), Sound.NOTE_STICKS, 10, 1);
					}
				} else if (LobbyCounter == 30) {
					Bukkit.broadcastMessage(Lang.prf + Lang.StatusLobby.replaceAll("%i", LobbyCounter + ""));
					for (Player all : Bukkit.getOnlinePlayers()) {
						all.playSound(all.getLocation(), Sound.NOTE_STICKS, 10, 1);
					}
				} else if (LobbyCounter == 10) {
					Bukkit.broadcastMessage(Lang.prf + Lang.StatusLobby.replaceAll("%i", LobbyCounter + ""));
					for (Player all : Bukkit.getOnlinePlayers()) {
						all.playSound(all.getLocation(), Sound.NOTE_STICKS, 10, 1);
					}
				} else if (LobbyCounter <= 5 && LobbyCounter > 0) {
					Bukkit.broadcastMessage(Lang.prf + Lang.StatusLobby.replaceAll("%i", LobbyCounter + ""));
					for (Player all : Bukkit.getOnlinePlayers()) {
						all.playSound(all.getLocation(), Sound.NOTE_STICKS, 10, 1);
					}
				}

				if (LobbyCounter == 0) {
					for (Player all : Bukkit.getOnlinePlayers()) {
						GetSpawn.playerSpawn("Ingame", all);
						all.playSound(all.getLocation(), Sound.ENDERMAN_TELEPORT, 10, 1);
					}
					// Cooldown runs after playerSpawn has been called for every player, so the
					// locations it records are taken after that call.
					Cooldown.Cooldowns();
					Bukkit.getScheduler().cancelTask(LobbyTask);
				}
			}
		}, 0, 20);

	}

}
