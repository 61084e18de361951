/*
 * Reacts to a player leaving. Leaving in Lobby can drop the game back to PreLobby, and leaving
 * during Cooldown or Ingame ends the race with everyone listed as online declared winners, each
 * credited with a win and coins before the restart. The quit message always uses the custom name.
 */
package de.lornevik;

import de.torranor.SetDefaultConfig;
import de.ralrivel.End;
import de.ralrivel.GameStatus;
import de.ralrivel.Lobby;
import de.ralrivel.PreLobby;
import de.garmedor.Lang;
import de.qualetia.MySQLLogin;
import de.qualetia.SQLStats;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class QuitPlayer implements Listener {
	@EventHandler
	@SuppressWarnings("deprecation")
	public void onQuit(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		// Online count plus one is compared with Player.Minimum; on a match in Lobby, the game
		// falls back to PreLobby with its broadcast, and the lobby countdown is cancelled and reset.
		int i = Bukkit.getOnlinePlayers().size() + 1;
		if (GameStatus.Status == "Lobby"
				&& i == SetDefaultConfig.conf.getInt("Player.Minimum")) {
			PreLobby.preLobby();
			Bukkit.getScheduler().cancelTask(Lobby.LobbyTask);
			Lobby.LobbyCounter = SetDefaultConfig.conf.getInt("Time.Lobby") + 1;
		}
		if (GameStatus.Status == "Cooldown" || GameStatus.Status == "Ingame") {
			// Builds a comma-separated list, e.g. players A and B give "A, B"; the separator is
			// added only after the first name.
			String s = "";
			for (Player all : Bukkit.getOnlinePlayers()) {
				s += (s.isEmpty() ? "" : ", ") + all.getCustomName();
			}
			for (Player all : Bukkit.getOnlinePlayers()) {
				all.sendMessage(Lang.prf + Lang.PlayerWinner.replaceAll("%p", s));
				SQLStats.addWins(all, 1);
				SQLStats.addPoints(all, MySQLLogin.sql.getInt("Coins-for-win"));
			}
			GameStatus.Restart();
			Bukkit.getScheduler().cancelAllTasks();
			End.restart();
			QuitPlayer.killHorse(p);
		}
		e.setQuitMessage(Lang.prf + Lang.PlayerQuit.replaceAll("%p", p.getCustomName()));
	}

	/**
	 * Same world-wide horse kill as in JoinPlayer and MovePlayer, run in the quitting player's
	 * world.
	 */
	public static void killHorse(Player p) {
		for (Entity horse : p.getWorld().getEntities()) {
			if (horse instanceof Horse) {
				((Horse) horse).setHealth(0);
			}
		}
	}
}
