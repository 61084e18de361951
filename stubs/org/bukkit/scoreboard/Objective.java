// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit.scoreboard;

/**
 * Empty here; Bukkit's Objective has names and scores.
 */
public class Objective {
}
