/*
 * Menu for placing spawns. Right-clicking with an emerald named §cSetSpawn opens an 18-slot
 * inventory with one wool per spawn: Ingame in slot 0, join in 4, spectator in 8, hologram in 13.
 * Green wool (data 5) means SetSpawn already holds that spawn's world, red (data 14) means it
 * doesn't. Clicking a wool stores the clicker's current position under its key and reopens the
 * menu so the color updates.
 */
package de.pelririx;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class SpawnGui implements Listener{
	
	/**
	 * One inventory per listener instance, shared by every player who opens the menu; inventory()
	 * refills it before each open.
	 */
	Inventory inv = Bukkit.createInventory(null, 18, "§b§eSet Spawns");

	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		if(e.getMaterial() == Material.EMERALD) {
			// Only the display name is checked, so any emerald renamed to §cSetSpawn opens the
			// menu.
			if("§cSetSpawn".equals(e.getItem().getItemMeta().getDisplayName())) {
				inventory(p);
			}
		}
	}
	
	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		// Clicks outside the window are ignored before anything reads the clicked item.
		if (e.getSlotType().equals(InventoryType.SlotType.OUTSIDE)) {
			return;
		}
			// The menu is recognised by its title, compared ignoring case; items without meta fall
			// through without cancelling the click.
			if (e.getInventory().getName().equalsIgnoreCase("§b§eSet Spawns")
					&& e.getCurrentItem().hasItemMeta()) {
				String s = e.getCurrentItem().getItemMeta().getDisplayName();
				// Both color variants map to the same key, so an existing spawn can be
				// overwritten.
				if ("§cIngameSpawn".equals(s) || "§aIngameSpawn".equals(s)) {
					SetSpawn.setPlayerSpawn(p, "Ingame");
					inventory(p);
				}
				if ("§cJoinSpawn".equals(s) || "§aJoinSpawn".equals(s)) {
					SetSpawn.setPlayerSpawn(p, "join");
					inventory(p);
				}
				if ("§cSpectatorSpawn".equals(s) || "§aSpectatorSpawn".equals(s)) {
					SetSpawn.setPlayerSpawn(p, "spec");
					inventory(p);
				}
				if ("§cHologram".equals(s) || "§aHologram".equals(s)) {
					SetSpawn.setPlayerSpawn(p, "holo");
					inventory(p);
				}
				// Cancelled for every item with meta in the menu, so items can't be taken out.
				e.setCancelled(true);
			}
	}
			
	
	public void inventory(Player p) {
		
		//Hologramm Item
		
		if (SetSpawn.spawn.contains("holo.spawn.world")) {
			ItemStack Spawn1 = new ItemStack(Material.WOOL , 1, (short)5);
			ItemMeta Spawn1Meta = Spawn1.getItemMeta();
			Spawn1Meta.setDisplayName("§aHologram");
			Spawn1.setItemMeta(Spawn1Meta);
			inv.setItem(13, Spawn1);	
		} else {
			ItemStack Spawn1 = new ItemStack(Material.WOOL , 1, (short)14);
			ItemMeta Spawn1Meta = Spawn1.getItemMeta();
			Spawn1Meta.setDisplayName("§cHologram");
			Spawn1.setItemMeta(Spawn1Meta);
			inv.setItem(13, Spawn1);
		}
		
		//Ingame-Item
		
		if (SetSpawn.spawn.contains("Ingame.spawn.world")) {
			ItemStack Spawn1 = new ItemStack(Material.WOOL , 1, (short)5);
			ItemMeta Spawn1Meta = Spawn1.getItemMeta();
			Spawn1Meta.setDisplayName("§aIngameSpawn");
			Spawn1.setItemMeta(Spawn1Meta);
			inv.setItem(0, Spawn1);
		} else {
			ItemStack Spawn1 = new ItemStack(Material.WOOL , 1, (short)14);
			ItemMeta Spawn1Meta = Spawn1.getItemMeta();
			Spawn1Meta.setDisplayName("§cIngameSpawn");
			Spawn1.setItemMeta(Spawn1Meta);
			inv.setItem(0, Spawn1);
		}
		
		//JoinItem	
		
		if (SetSpawn.spawn.contains("join.spawn.world")) {
			ItemStack Spawn2 = new ItemStack(Material.WOOL , 1, (short)5);
			ItemMeta Spawn2Meta = Spawn2.getItemMeta();
			Spawn2Meta.setDisplayName("§aJoinSpawn");
			// Only the join item carries Sharpness 1, in both states, which gives it an
			// enchantment glint.
			Spawn2Meta.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
			Spawn2.setItemMeta(Spawn2Meta);
			inv.setItem(4, Spawn2);
		} else {
			ItemStack Spawn2 = new ItemStack(Material.WOOL , 1 ,(short)14);
			ItemMeta Spawn2Meta = Spawn2.getItemMeta();
			Spawn2Meta.setDisplayName("§cJoinSpawn");
			Spawn2Meta.addEnchant(Enchantment.DAMAGE_ALL, 1, true);
			Spawn2.setItemMeta(Spawn2Meta);
			inv.setItem(4, Spawn2);
		}
		if (SetSpawn.spawn.contains("spec.spawn.world")) {
			ItemStack Spawn2 = new ItemStack(Material.WOOL , 1, (short)5);
			ItemMeta Spawn2Meta = Spawn2.getItemMeta();
			Spawn2Meta.setDisplayName("§aSpectatorSpawn");
			Spawn2.setItemMeta(Spawn2Meta);
			inv.setItem(8, Spawn2);
		} else {
			ItemStack Spawn2 = new ItemStack(Material.WOOL , 1, (short)14);
			ItemMeta Spawn2Meta = Spawn2.getItemMeta();
			Spawn2Meta.setDisplayName("§cSpectatorSpawn");
			Spawn2.setItemMeta(Spawn2Meta);
			inv.setItem(8, Spawn2);
		}
		p.openInventory(inv);
	}
}
