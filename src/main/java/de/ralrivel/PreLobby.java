/*
 * Repeats a waiting message. The counter runs down from Time.PreLobby, and on the run after it
 * reaches 0 the task broadcasts the online count and the configured minimum and maximum, then
 * reloads the counter. Nothing here leaves this phase; /start cancels the task by its stored id.
 */
package de.ralrivel;

import de.torranor.SetDefaultConfig;
import de.selvovex.Main;
import de.garmedor.Lang;

import org.bukkit.Bukkit;

public class PreLobby {

	public static int PreLobbyTask;
	public static int PreLobbyCounter = SetDefaultConfig.conf.getInt("Time.PreLobby");

	public static void preLobby() {
		GameStatus.PreLobby();
		PreLobbyTask = Bukkit.getScheduler().scheduleSyncRepeatingTask(Main.getplugin(), new Runnable() {

			@Override
			public void run() {

				if (PreLobbyCounter != 0) {
					PreLobbyCounter--;
				} else {
					String s = Lang.StatusPreLobby.replaceAll("%o", Bukkit.getOnlinePlayers().size() + "")
							.replaceAll("%min", SetDefaultConfig.conf.getInt("Player.Minimum") + "")
							.replaceAll("%max", SetDefaultConfig.conf.getInt("Player.Maximum") + "");
					Bukkit.broadcastMessage(Lang.prf + s);
					// With 30, the broadcast lands on every 31st run, since reaching 0 and
					// broadcasting take separate runs.
					PreLobbyCounter = SetDefaultConfig.conf.getInt("Time.PreLobby");
				}
			}
		}, 0, 20);
	}
}
