/*
 * Cancels every vehicle exit event, so passengers cannot dismount any vehicle.
 */
package de.syderex;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.vehicle.VehicleExitEvent;

public class HorseListener implements Listener {
	@EventHandler
	public void horseSitting(VehicleExitEvent e){
		e.setCancelled(true);
	}
}
