// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.v1_8_R3.EntityLiving;

import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class CraftLivingEntity extends CraftEntity implements LivingEntity {

	protected final EntityLiving handle;
	protected double health = 20;
	protected double maxHealth = 20;
	protected String customName;
	protected final List<PotionEffect> effects = new ArrayList<>();

	public CraftLivingEntity(EntityType type, Location loc) {
		this(type, loc, new EntityLiving(((CraftWorld) loc.getWorld()).getHandle()));
	}

	protected CraftLivingEntity(EntityType type, Location loc, EntityLiving handle) {
		super(type, loc);
		this.handle = handle;
	}

	public EntityLiving getHandle() {
		return handle;
	}

	public double getHealth() {
		return health;
	}

	/** At 0 the entity dies: it leaves the world and its passenger. */
	public void setHealth(double health) {
		// The real server throws for health below 0 or above the maximum; this stub takes any
		// value.
		this.health = health;
		if (health <= 0) {
			((CraftWorld) getWorld()).remove(this);
			eject();
		}
	}

	public void setMaxHealth(double health) {
		// Current health is not lowered to a smaller maximum here, as it is on the real server.
		maxHealth = health;
	}

	public void setCustomName(String name) {
		customName = name;
	}

	public String getCustomName() {
		return customName;
	}

	public boolean addPotionEffect(PotionEffect effect) {
		removePotionEffect(effect.getType());
		return effects.add(effect);
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.removeIf(e -> e.getType() == type);
	}

	@Override
	public String toString() {
		return super.toString() + " health " + health;
	}
}
