// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerLoginEvent extends PlayerEvent {

	/**
	 * Bukkit also has KICK_FULL, KICK_BANNED, KICK_WHITELIST, KICK_OTHER.
	 */
	public enum Result {
		ALLOWED
	}

	private Result result = Result.ALLOWED;
	private String message;

	public PlayerLoginEvent(Player player) {
		super(player);
	}

	public void disallow(Result result, String message) {
		this.result = result;
		this.message = message;
	}

	public Result getResult() {
		return result;
	}

	public String getKickMessage() {
		return message;
	}
}
