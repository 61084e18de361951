// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {

	public static Collection<? extends Player> getOnlinePlayers() {
		return new ArrayList<>(CraftServer.players);
	}

	public static int broadcastMessage(String message) {
		for (Player p : CraftServer.players) {
			p.sendMessage(message);
		}
		return CraftServer.players.size();
	}

	public static World getWorld(String name) {
		return CraftServer.world.getName().equals(name) ? CraftServer.world : null;
	}

	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		// The owner is ignored here; Bukkit keeps it as the holder.
		return new Inventory(title, size);
	}

	public static BukkitScheduler getScheduler() {
		return CraftServer.scheduler;
	}

	public static PluginManager getPluginManager() {
		return CraftServer.pluginManager;
	}

	public static ScoreboardManager getScoreboardManager() {
		return CraftServer.scoreboardManager;
	}

	public static void shutdown() {
		// Just a flag here, read between ticks and lines.
		CraftServer.stopping = true;
	}
}
