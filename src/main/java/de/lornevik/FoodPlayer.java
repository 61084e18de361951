/*
 * Keeps hunger full: every food level change is overwritten to 20, the maximum.
 */
package de.lornevik;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class FoodPlayer implements Listener{
	
	@EventHandler
	public void onfoodchange(FoodLevelChangeEvent e) {
		e.setFoodLevel(20);
	
	}

}
