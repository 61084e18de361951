// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit;

public interface OfflinePlayer {

	String getName();
}
