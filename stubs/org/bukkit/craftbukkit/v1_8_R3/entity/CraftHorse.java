// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.GenericAttributes;

import org.bukkit.Location;
import org.bukkit.entity.AnimalTamer;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;
import org.bukkit.inventory.HorseInventory;

public class CraftHorse extends CraftLivingEntity implements Horse {

	private final HorseInventory inventory = new HorseInventory();
	private Color color;
	private Variant variant = Variant.HORSE;
	private boolean baby;
	private boolean tamed;
	private AnimalTamer owner;

	public CraftHorse(Location loc) {
		super(EntityType.HORSE, loc);
	}

	public HorseInventory getInventory() {
		return inventory;
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public void setVariant(Variant variant) {
		this.variant = variant;
	}

	public void setBaby() {
		baby = true;
	}

	public void setTamed(boolean tamed) {
		this.tamed = tamed;
	}

	public void setOwner(AnimalTamer owner) {
		// Tamed is left as it is here, whereas the real horse becomes tamed when given an owner
		// and untamed when given null.
		this.owner = owner;
	}

	@Override
	public String toString() {
		return super.toString() + " color " + color + " variant " + variant + " baby " + baby + " tamed " + tamed
				+ " owner " + (owner == null ? null : owner.getName()) + " saddle " + inventory.getSaddle()
				+ " speed " + handle.getAttributeInstance(GenericAttributes.MOVEMENT_SPEED).getValue()
				+ " passenger " + passenger;
	}
}
