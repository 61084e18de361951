package de.lornevik;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Cancels every block break and place while BuildMode is "nobuild"; any other value lets both
 * events through.
 */
public class BlockBreakAndPlace implements Listener{
	
	public static String BuildMode = "nobuild";
	
	@EventHandler
	 public void onBlockBreak(BlockBreakEvent e) {
		if(BuildMode == "nobuild") {
			e.setCancelled(true);
		}
	}
	 
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e) {
		if(BuildMode == "nobuild") {
			e.setCancelled(true);
		}
		}
}
