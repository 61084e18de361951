/*
 * Turns each chat message into a broadcast formatted by Lang.ChatFormat and cancels the normal
 * chat delivery.
 */
package de.lornevik;

import de.garmedor.Lang;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class ChatPlayer implements Listener{
	
	@EventHandler
	@SuppressWarnings("deprecation")
	public void onChat(PlayerChatEvent e) {
		Player p = e.getPlayer();
		for(Player all : Bukkit.getOnlinePlayers()) {
					// %p becomes the sender's custom name, which JoinPlayer sets on join, and
					// %message the raw text.
					all.sendMessage(Lang.ChatFormat.replaceAll("%p", p.getCustomName()).replace("%message", e.getMessage() ));
					e.setCancelled(true);
		 }
	}

   

}
