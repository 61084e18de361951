/*
 * Cancels the spawn of any creature that is a Monster, whatever the spawn reason; other creatures
 * spawn as usual.
 */
package de.lornevik;

import org.bukkit.entity.Monster;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.CreatureSpawnEvent;

public class MonsterSpawn implements Listener{
	
	/**
	 * Only monsters are kept out, so the race horses of SpawnHorse still spawn.
	 */
	@EventHandler
	public void onSpawn(CreatureSpawnEvent e) {
		if(e.getEntity() instanceof Monster) {
			e.setCancelled(true);
		}
	}

}
