// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit.craftbukkit.v1_8_R3;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftHorse;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftLivingEntity;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftMonster;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.CreatureSpawnEvent;

/** The one world: every block AIR until set; the entities in it, players aside. */
public class CraftWorld implements World {

	private static final EnumSet<EntityType> MONSTERS = EnumSet.of(EntityType.ZOMBIE, EntityType.SKELETON,
			EntityType.CREEPER, EntityType.SPIDER);

	private final String name;
	private final net.minecraft.server.v1_8_R3.World handle = new net.minecraft.server.v1_8_R3.World();
	private final List<Entity> entities = new ArrayList<>();
	private final Map<String, Material> blocks = new HashMap<>();

	public CraftWorld(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public net.minecraft.server.v1_8_R3.World getHandle() {
		return handle;
	}

	public List<Entity> getEntities() {
		return new ArrayList<>(entities);
	}

	public void remove(Entity entity) {
		entities.remove(entity);
	}

	public Block getBlockAt(int x, int y, int z) {
		Material type = blocks.get(x + " " + y + " " + z);
		return new Block(type == null ? Material.AIR : type);
	}

	public void setType(int x, int y, int z, Material type) {
		blocks.put(x + " " + y + " " + z, type);
	}

	/** The creature appears unless its CreatureSpawnEvent is cancelled. */
	public LivingEntity spawnCreature(Location loc, EntityType type) {
		// Pigs, cows and sheep come back as a plain CraftLivingEntity here, and the four monsters
		// share CraftMonster, whereas the real server gives each type its own class, such as
		// CraftPig or CraftZombie.
		CraftLivingEntity entity = type == EntityType.HORSE ? new CraftHorse(loc)
				: MONSTERS.contains(type) ? new CraftMonster(type, loc) : new CraftLivingEntity(type, loc);
		if (!CraftServer.pluginManager.callEvent(new CreatureSpawnEvent(entity)).isCancelled()) {
			entities.add(entity);
		}
		return entity;
	}
}
