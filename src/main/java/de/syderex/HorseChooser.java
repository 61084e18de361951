/*
 * Builds the horse menus as nine-slot chest inventories and handles clicks in them, storing each
 * player's choices in the static collections of SpawnHorse for later spawning. Right-clicking with
 * an item whose display name equals Lang.HorseItem opens the main menu, whose title is that same
 * string. Its buttons open the color, baby and variant submenus. A click in a submenu stores the
 * chosen option, sends a message and reopens the main menu. Menus are told apart only by title,
 * and buttons only by display name, so the labels set in the builders must match exactly the
 * strings compared in the click handler.
 */
package de.syderex;

import de.garmedor.Lang;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class HorseChooser implements Listener {
	
	/**
	 * The three buttons at slots 0, 4 and 8 carry the submenu titles as their display names, so
	 * the click handler can compare a clicked name with Lang.HorseColor, Lang.HorseBaby or
	 * Lang.HorseVariant and open that submenu.
	 */
	public static void inventory(Player p) {
		
		Inventory inv = Bukkit.createInventory(null, 9, Lang.HorseItem);
		
		ItemStack Horse1 = new ItemStack(Material.DIAMOND_BARDING);
		ItemMeta Horse1Meta = Horse1.getItemMeta();
		Horse1Meta.setDisplayName(Lang.HorseColor);
		Horse1.setItemMeta(Horse1Meta);
		inv.setItem(0, Horse1);
		
		
		ItemStack Horse2 = new ItemStack(Material.GOLD_BARDING);
		ItemMeta Horse2Meta = Horse2.getItemMeta();
		Horse2Meta.setDisplayName(Lang.HorseBaby);
		Horse2.setItemMeta(Horse2Meta);
		inv.setItem(4, Horse2);
		
		ItemStack Horse3 = new ItemStack(Material.IRON_BARDING);
		ItemMeta Horse3Meta = Horse3.getItemMeta();
		Horse3Meta.setDisplayName(Lang.HorseVariant);
		Horse3.setItemMeta(Horse3Meta);
		inv.setItem(8, Horse3);
		p.openInventory(inv);
	}
	
	/**
	 * Brown sits in slot 0, White in slot 1 and Back in slot 8; the handler has no branch for
	 * Back, which returns to the main menu only because any click on an item with meta in this
	 * menu ends in inventory(p).
	 */
	public static void inventoryColor(Player p) {
		Inventory inv = Bukkit.createInventory(null, 9, Lang.HorseColor);
		ItemStack Horse1 = new ItemStack(Material.DIAMOND_BARDING);
		ItemMeta Horse1Meta = Horse1.getItemMeta();
		Horse1Meta.setDisplayName("§aBrown");
		Horse1.setItemMeta(Horse1Meta);
		inv.setItem(0, Horse1);
		ItemStack Horse2 = new ItemStack(Material.DIAMOND_BARDING);
		ItemMeta Horse2Meta = Horse2.getItemMeta();
		Horse2Meta.setDisplayName("§aWhite");
		Horse2.setItemMeta(Horse2Meta);
		inv.setItem(1, Horse2);
		ItemStack Back = new ItemStack(Material.BARRIER);
		ItemMeta BackMeta = Back.getItemMeta();
		BackMeta.setDisplayName("§aBack");
		Back.setItemMeta(BackMeta);
		inv.setItem(8, Back);
		p.openInventory(inv);
	}
	
	/**
	 * True goes in slot 0 and False in slot 1, set after Back, since each setItem writes only its
	 * own slot; here Back reopens the main menu only for players with horse.baby.change, because
	 * that reopen sits inside the permission check.
	 */
	public static void inventoryBaby(Player p) {
		Inventory inv = Bukkit.createInventory(null, 9, Lang.HorseBaby);
		ItemStack Horse1 = new ItemStack(Material.DIAMOND_BARDING);
		ItemMeta Horse1Meta = Horse1.getItemMeta();
		Horse1Meta.setDisplayName("§aTrue");
		Horse1.setItemMeta(Horse1Meta);
		inv.setItem(0, Horse1);
		ItemStack Horse2 = new ItemStack(Material.DIAMOND_BARDING);
		ItemMeta Horse2Meta = Horse2.getItemMeta();
		Horse2Meta.setDisplayName("§aFalse");
		Horse2.setItemMeta(Horse2Meta);
		ItemStack Back = new ItemStack(Material.BARRIER);
		ItemMeta BackMeta = Back.getItemMeta();
		BackMeta.setDisplayName("§aBack");
		Back.setItemMeta(BackMeta);
		inv.setItem(8, Back);
		
		inv.setItem(1, Horse2);
		p.openInventory(inv);
	}
	
	@SuppressWarnings("deprecation")
	public static void inventoryVariant(Player p) {
		Inventory inv = Bukkit.createInventory(null, 9, Lang.HorseVariant);
		ItemStack Horse1 = new ItemStack(Material.DIAMOND_BARDING);
		ItemMeta Horse1Meta = Horse1.getItemMeta();
		Horse1Meta.setDisplayName("§aHorse");
		Horse1.setItemMeta(Horse1Meta);
		inv.setItem(0, Horse1);
		ItemStack Horse2 = new ItemStack(Material.DIAMOND_BARDING);
		ItemMeta Horse2Meta = Horse2.getItemMeta();
		Horse2Meta.setDisplayName("§aMule");
		Horse2.setItemMeta(Horse2Meta);
		inv.setItem(1, Horse2);
		ItemStack Horse3 = new ItemStack(Material.DIAMOND_BARDING);
		ItemMeta Horse3Meta = Horse3.getItemMeta();
		Horse3Meta.setDisplayName("§aSkelleton");
		Horse3.setItemMeta(Horse3Meta);
		inv.setItem(2, Horse3);
		ItemStack Horse4 = new ItemStack(Material.DIAMOND_BARDING);
		ItemMeta Horse4Meta = Horse4.getItemMeta();
		Horse4Meta.setDisplayName("§aDonkey");
		Horse4.setItemMeta(Horse4Meta);
		inv.setItem(3, Horse4);
		ItemStack Horse5 = new ItemStack(Material.DIAMOND_BARDING);
		ItemMeta Horse5Meta = Horse5.getItemMeta();
		Horse5Meta.setDisplayName("§aZombie");
		Horse5.setItemMeta(Horse5Meta);
		ItemStack Back = new ItemStack(Material.BARRIER);
		ItemMeta BackMeta = Back.getItemMeta();
		BackMeta.setDisplayName("§aBack");
		Back.setItemMeta(BackMeta);
		inv.setItem(8, Back);
		
		inv.setItem(4, Horse5);
		p.openInventory(inv);
	}
	
	@EventHandler
	public void onChoose(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		
		if(e.getAction() == Action.RIGHT_CLICK_AIR || e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			if(e.getItem() != null) {
				if(Lang.HorseItem.equals(e.getItem().getItemMeta().getDisplayName())) {
					inventory(p);
				}
			}
		}
	}
	
	
	@EventHandler
	public void onChoose(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		
		// A click outside the window returns here before the cancel below, so that event goes on
		// uncancelled.
		if(e.getSlotType().equals(InventoryType.SlotType.OUTSIDE)){
			return;
		}
		// Every click in a horse menu is cancelled, on a button or an empty slot, with or without
		// the menu's permission, so no item moves into or out of a menu.
		String title = e.getInventory().getName();
		if(title.equalsIgnoreCase(Lang.HorseItem) || title.equalsIgnoreCase(Lang.HorseBaby)
				|| title.equalsIgnoreCase(Lang.HorseColor) || title.equalsIgnoreCase(Lang.HorseVariant)) {
			e.setCancelled(true);
		}
		// The null checks on s cover items whose meta has no display name; a matching name opens
		// the submenu over the current one.
		if(title.equalsIgnoreCase(Lang.HorseItem) && e.getCurrentItem().hasItemMeta()) {
			String s = e.getCurrentItem().getItemMeta().getDisplayName();
			if(s != null && s.equals(Lang.HorseBaby)) {
				inventoryBaby(p);
			}
			if(s != null && s.equals(Lang.HorseColor)) {
				inventoryColor(p);
			}
			if(s != null && s.equals(Lang.HorseVariant)) {
				inventoryVariant(p);
			}
		}
		if(title.equalsIgnoreCase(Lang.HorseBaby) && e.getCurrentItem().hasItemMeta()) {
			String s = e.getCurrentItem().getItemMeta().getDisplayName();
			// Without this permission neither option is stored and no reply is sent, and the main
			// menu is not reopened.
			if(p.hasPermission("horse.baby.change")) {
				if("§aFalse".equals(s)) {
					if(SpawnHorse.HorseBaby.contains(p)) {
						SpawnHorse.HorseBaby.remove(p);
					}
					// The %b placeholder gets the literal "False" or "True", not a value read from
					// HorseBaby.
					p.sendMessage(Lang.prf + Lang.HorseSetBaby.replace("%b", "False"));
				}
				if("§aTrue".equals(s)) {
					if(!SpawnHorse.HorseBaby.contains(p)) {
						SpawnHorse.HorseBaby.add(p);
					}
					p.sendMessage(Lang.prf + Lang.HorseSetBaby.replace("%b", "True"));
				}
				inventory(p);
			}
		}
		
		if(title.equalsIgnoreCase(Lang.HorseColor) && e.getCurrentItem().hasItemMeta()) {
			String s = e.getCurrentItem().getItemMeta().getDisplayName();
			if("§aWhite".equals(s)) {
				// Each color has its own node, so a player may be allowed White but not Brown.
				if(p.hasPermission("horse.color.white")) {
					if(SpawnHorse.HorseColor.containsKey(p)) {
						SpawnHorse.HorseColor.remove(p);
						SpawnHorse.HorseColor.put(p, Horse.Color.WHITE);
					}else {
						SpawnHorse.HorseColor.put(p, Horse.Color.WHITE);
					}
					// The stored Color is turned into text by concatenation, so "%c" becomes its
					// constant name, e.g. WHITE.
					p.sendMessage(Lang.prf + Lang.HorseSetColor.replace("%c", SpawnHorse.HorseColor.get(p) + ""));
				}
			}
			
			if("§aBrown".equals(s)) {
				if(p.hasPermission("horse.color.brown")) {
					if(SpawnHorse.HorseColor.containsKey(p)) {
						SpawnHorse.HorseColor.remove(p);
						SpawnHorse.HorseColor.put(p, Horse.Color.BROWN);
					}else {
						SpawnHorse.HorseColor.put(p, Horse.Color.BROWN);
					}
					p.sendMessage(Lang.prf + Lang.HorseSetColor.replace("%c", SpawnHorse.HorseColor.get(p) + ""));
				}
			}
			// Any click on an item with meta in the color menu reaches this line, including Back
			// and a color denied by permission.
			inventory(p);
		}
		
		if(title.equalsIgnoreCase(Lang.HorseVariant) && e.getCurrentItem().hasItemMeta()) {
			String s = e.getCurrentItem().getItemMeta().getDisplayName();
			if("§aHorse".equals(s)) {
				// Either branch leaves p mapped to HORSE, and the reply shows that constant's
				// name.
				if(p.hasPermission("horse.typ.horse")) {
					if(SpawnHorse.HorseVariante.containsKey(p)) {
						SpawnHorse.HorseVariante.remove(p);
						SpawnHorse.HorseVariante.put(p, Horse.Variant.HORSE);
					}else {
						SpawnHorse.HorseVariante.put(p, Horse.Variant.HORSE);
					}
					p.sendMessage(Lang.prf + Lang.HorseSetVariant.replace("%v", SpawnHorse.HorseVariante.get(p) + ""));
				}
			}
			if("§aMule".equals(s)) {
				if(p.hasPermission("horse.typ.mule")) {
					if(SpawnHorse.HorseVariante.containsKey(p)) {
						SpawnHorse.HorseVariante.remove(p);
						SpawnHorse.HorseVariante.put(p, Horse.Variant.MULE);
					}else {
						SpawnHorse.HorseVariante.put(p, Horse.Variant.MULE);
					}
					p.sendMessage(Lang.prf + Lang.HorseSetVariant.replace("%v", SpawnHorse.HorseVariante.get(p) + ""));
				}
			}
			// The label and permission node keep the "Skelleton" spelling; the stored constant is
			// SKELETON_HORSE.
			if("§aSkelleton".equals(s)) {
				if(p.hasPermission("horse.typ.skelleton")) {
					if(SpawnHorse.HorseVariante.containsKey(p)) {
						SpawnHorse.HorseVariante.remove(p);
						SpawnHorse.HorseVariante.put(p, Horse.Variant.SKELETON_HORSE);
					}else {
						SpawnHorse.HorseVariante.put(p, Horse.Variant.SKELETON_HORSE);
					}
					p.sendMessage(Lang.prf + Lang.HorseSetVariant.replace("%v", SpawnHorse.HorseVariante.get(p) + ""));
				}
			}
			// Zombie stores UNDEAD_HORSE, so the reply reads UNDEAD_HORSE rather than Zombie.
			if("§aZombie".equals(s)) {
				if(p.hasPermission("horse.typ.zombie")) {
					if(SpawnHorse.HorseVariante.containsKey(p)) {
						SpawnHorse.HorseVariante.remove(p);
						SpawnHorse.HorseVariante.put(p, Horse.Variant.UNDEAD_HORSE);
					}else {
						SpawnHorse.HorseVariante.put(p, Horse.Variant.UNDEAD_HORSE);
					}
					p.sendMessage(Lang.prf + Lang.HorseSetVariant.replace("%v", SpawnHorse.HorseVariante.get(p) + ""));
				}
			}
			// The label and permission test are joined in one condition; the effect matches the
			// nested form of the other options.
			if("§aDonkey".equals(s) && p.hasPermission("horse.typ.donkey")) {
				if(SpawnHorse.HorseVariante.containsKey(p)) {
					SpawnHorse.HorseVariante.remove(p);
					SpawnHorse.HorseVariante.put(p, Horse.Variant.DONKEY);
				}else {
					SpawnHorse.HorseVariante.put(p, Horse.Variant.DONKEY);
				}
				p.sendMessage(Lang.prf + Lang.HorseSetVariant.replace("%v", SpawnHorse.HorseVariante.get(p) + ""));
			}
			
			// Reopening the main menu here also serves as the Back button and follows a denied
			// choice.
			inventory(p);
		}
	}

}
