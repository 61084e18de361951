// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.OfflinePlayer;

public class Team {

	private final String name;
	private final List<String> players = new ArrayList<>();
	private String prefix = "";
	private boolean seeInvisibles;

	public Team(String name) {
		this.name = name;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public void setCanSeeFriendlyInvisibles(boolean enabled) {
		seeInvisibles = enabled;
	}

	public void addPlayer(OfflinePlayer player) {
		// A repeated player is listed twice here; Bukkit keeps each entry once.
		players.add(player.getName());
	}

	@Override
	public String toString() {
		return name + " \"" + prefix + "\"" + (seeInvisibles ? " sees invisibles " : " ") + players;
	}
}
