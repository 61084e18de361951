// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit;

import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

public interface World {

	String getName();

	List<Entity> getEntities();

	LivingEntity spawnCreature(Location loc, EntityType type);

	Block getBlockAt(int x, int y, int z);
}
