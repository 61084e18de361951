/*
 * Builds a fresh scoreboard for one player and shows it to that player. The board has an objective
 * named after the player and two teams: "Death", which has a gray prefix and starts empty, and
 * "Tribut", which gets every player online at the time of the call.
 */
package de.Rendalix;

import de.garmedor.Lang;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class Scoreboards {

public static void SB(Player p){
	
	Scoreboard board  = Bukkit.getScoreboardManager().getNewScoreboard();

	Objective objective = board.getObjective(p.getName());

	if (objective == null) {
		objective = board.registerNewObjective(p.getName(), "dummy");
	}
	
	Team Death = board.registerNewTeam("Death");
	Death.setPrefix("§7");
	Death.setCanSeeFriendlyInvisibles(true);
	
	Team Tribut = board.registerNewTeam("Tribut");
	Tribut.setPrefix(Lang.PlayerColor);
	Tribut.setCanSeeFriendlyInvisibles(true);
	for (Player all:Bukkit.getOnlinePlayers()) {
		Tribut.addPlayer(all);
	}

	p.setScoreboard(board);

}

}
