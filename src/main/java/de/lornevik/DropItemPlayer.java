/*
 * Cancels every player's item drop unconditionally, so nothing is dropped from inventories.
 */
package de.lornevik;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

public class DropItemPlayer implements Listener{
	
	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		e.setCancelled(true);
	}

}
