/*
 * Spawns a saddled, tamed horse at a player's location, seats the player on it and records it in
 * Pferd. It uses the color, variant and baby choices the menus stored, keyed by Player, and takes
 * movement speed from the config key Horse.Speed through the server's internal entity handle.
 */
package de.syderex;

import de.torranor.SetDefaultConfig;

import java.util.ArrayList;
import java.util.HashMap;

import net.minecraft.server.v1_8_R3.GenericAttributes;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftLivingEntity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class SpawnHorse {
	
	public static HashMap<Player, Horse> Pferd = new HashMap<Player, Horse>();
	public static ArrayList<Player> HorseBaby = new ArrayList<>();
	public static HashMap<Player, Horse.Color> HorseColor = new HashMap<>();
	public static HashMap<Player, Horse.Variant> HorseVariante = new HashMap<>();
	
	/**
	 * A player with no stored choice gets a white horse of variant HORSE; the horse is an adult
	 * unless the player is in HorseBaby.
	 */
	public static void horse(Player p) {
		
		Horse.Color c = null;
		Horse.Variant v = null;
		
		if(HorseColor.containsKey(p)) {
			c = HorseColor.get(p);
		}else {
			c = Horse.Color.WHITE;
		}
		if(HorseVariante.containsKey(p)) {
			v = HorseVariante.get(p);
		}else {
			v = Horse.Variant.HORSE;
		}
		
		
		
		
		Horse horse = (Horse) p.getWorld().spawnCreature(p.getLocation(), EntityType.HORSE);
		horse.getInventory().setSaddle(new ItemStack(Material.SADDLE, 1));
		
		
		horse.setTamed(true);
		horse.setOwner(p);
		// Maximum health is raised to 200 before health is set to 200.
		horse.setMaxHealth(200);
		horse.setHealth(200);
		horse.setColor(c);
		horse.setVariant(v);
		horse.setPassenger(p);

		
		if(HorseBaby.contains(p)) {
			horse.setBaby();
		}
		
		((CraftLivingEntity) horse).getHandle().getAttributeInstance(GenericAttributes.MOVEMENT_SPEED).setValue(SetDefaultConfig.conf.getDouble("Horse.Speed"));
		// put replaces any earlier map entry for p, so Pferd holds only the player's latest horse.
		Pferd.put(p, horse);
	}

}
