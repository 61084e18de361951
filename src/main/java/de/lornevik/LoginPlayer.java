/*
 * Caps players before the game starts: in PreLobby or Lobby, logins are refused with Lang.Full
 * once the online count equals Player.Maximum, and the server list shows that maximum.
 */
package de.lornevik;

import de.torranor.SetDefaultConfig;
import de.ralrivel.GameStatus;
import de.garmedor.Lang;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.server.ServerListPingEvent;

public class LoginPlayer implements Listener {

	@EventHandler
	public void onLogin(PlayerLoginEvent e) {
		if (GameStatus.Status == "PreLobby" || GameStatus.Status == "Lobby") {
			if (Bukkit.getOnlinePlayers().size() == SetDefaultConfig.conf.getInt("Player.Maximum")) {
				e.disallow(null, Lang.prf + Lang.Full);
			}
		}
	}

	@EventHandler
	public void serverList(ServerListPingEvent e) {
		if (GameStatus.Status == "PreLobby" || GameStatus.Status == "Lobby") {
			e.setMaxPlayers(SetDefaultConfig.conf.getInt("Player.Maximum"));
		}
		// The MOTD is the current status in green (§a), in every phase.
		e.setMotd("§a" + GameStatus.Status);
	}

}
