// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.craftbukkit.v1_8_R3.CraftWorld;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;

/** A player of the console; what he is sent and shown is printed. */
public class CraftPlayer extends CraftLivingEntity implements Player {

	private final String name;
	private final boolean op;
	private final PlayerInventory inventory = new PlayerInventory();
	private int food = 20;
	private boolean allowFlight;
	private boolean flying;
	private Scoreboard scoreboard;
	public Inventory openInventory;
	public int heldSlot;
	public boolean teleported;

	public CraftPlayer(String name, boolean op, Location loc) {
		super(EntityType.PLAYER, loc, new EntityPlayer(((CraftWorld) loc.getWorld()).getHandle(), name));
		this.name = name;
		this.op = op;
	}

	@Override
	public EntityPlayer getHandle() {
		return (EntityPlayer) handle;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	public void sendMessage(String[] messages) {
		for (String message : messages) {
			sendMessage(message);
		}
	}

	/** Ops have every permission, other players none. */
	public boolean hasPermission(String permission) {
		return op;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void setFoodLevel(int food) {
		this.food = food;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
	}

	public void setFlying(boolean value) {
		// The real server throws when flying is turned on while getAllowFlight() is false; this
		// stub does not check.
		flying = value;
	}

	public void setScoreboard(Scoreboard board) {
		scoreboard = board;
	}

	/**
	 * No PlayerTeleportEvent is fired and true is always returned, whereas the real server fires
	 * one and returns false when it is cancelled.
	 */
	public boolean teleport(Location to) {
		loc = to.clone();
		teleported = true;
		System.out.println(name + " teleported to " + to);
		return true;
	}

	public void playSound(Location at, Sound sound, float volume, float pitch) {
		// The location, volume and pitch are ignored.
		System.out.println(name + " hears " + sound);
	}

	public void openInventory(Inventory inv) {
		openInventory = inv;
		System.out.println(name + " opens \"" + inv.getName() + "\": " + inv);
	}

	/** The console's "show NAME". */
	public void show() {
		System.out.println(name + " at " + loc + " health " + health + " food " + food + " flying " + flying
				+ " effects " + effects + " name \"" + customName + "\" vehicle " + (vehicle == null ? null : vehicle.type));
		System.out.println(name + " inventory: " + inventory);
		System.out.println(name + " teams: " + scoreboard);
	}

	@Override
	public String toString() {
		return "CraftPlayer{name=" + name + "}";
	}
}
