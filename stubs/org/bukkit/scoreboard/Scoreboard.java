// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit.scoreboard;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Scoreboard {

	private final Map<String, Objective> objectives = new HashMap<>();
	private final Map<String, Team> teams = new LinkedHashMap<>();

	public Objective getObjective(String name) {
		return objectives.get(name);
	}

	public Objective registerNewObjective(String name, String criteria) {
		Objective objective = new Objective();
		// Reusing a name overwrites here, for teams too; Bukkit throws IllegalArgumentException.
		objectives.put(name, objective);
		return objective;
	}

	public Team registerNewTeam(String name) {
		Team team = new Team(name);
		teams.put(name, team);
		return team;
	}

	@Override
	public String toString() {
		return teams.values().toString();
	}
}
