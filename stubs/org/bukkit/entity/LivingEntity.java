// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit.entity;

import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public interface LivingEntity extends Entity {

	void setHealth(double health);

	void setMaxHealth(double health);

	void setCustomName(String name);

	String getCustomName();

	boolean addPotionEffect(PotionEffect effect);

	void removePotionEffect(PotionEffectType type);
}
