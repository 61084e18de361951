// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.scoreboard.Scoreboard;

public interface Player extends HumanEntity, CommandSender, OfflinePlayer {

	String getName();

	void setFoodLevel(int food);

	boolean getAllowFlight();

	void setAllowFlight(boolean flight);

	void setFlying(boolean value);

	void setScoreboard(Scoreboard board);

	boolean teleport(Location to);

	void playSound(Location at, Sound sound, float volume, float pitch);
}
