// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.plugin.Plugin;

/** Runs tasks only while the console runs ticks, never inside the schedule call; ids start at 1. */
public class BukkitScheduler {

	private static class Task {
		Runnable run;
		long next;
		long period;
	}

	private final Map<Integer, Task> tasks = new LinkedHashMap<>();
	private int lastId;
	private long now;

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable run, long delay, long period) {
		Task task = new Task();
		task.run = run;
		task.next = now + Math.max(1, delay);
		// A period of 0 or less here reruns the task every tick; Bukkit runs a period of -1 only
		// once.
		task.period = period;
		tasks.put(++lastId, task);
		return lastId;
	}

	public void cancelTask(int id) {
		tasks.remove(id);
	}

	public void cancelAllTasks() {
		tasks.clear();
	}

	/** One tick: each task that is due and still scheduled runs. */
	public void tick() {
		now++;
		for (Integer id : new ArrayList<>(tasks.keySet())) {
			Task task = tasks.get(id);
			if (task != null && task.next <= now && !CraftServer.stopping) {
				task.next += task.period;
				try {
					task.run.run();
				} catch (RuntimeException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
