// Stand-in for the Minecraft 1.8.8 server (see README).
package net.minecraft.server.v1_8_R3;

import java.util.HashMap;
import java.util.Map;

public class EntityLiving extends Entity {

	private final Map<IAttribute, AttributeInstance> attributes = new HashMap<>();

	public EntityLiving(World world) {
		super(world);
	}

	public AttributeInstance getAttributeInstance(IAttribute attribute) {
		// Any attribute appears on demand at 0 here; the server gives null for unregistered ones.
		return attributes.computeIfAbsent(attribute, a -> new AttributeInstance());
	}
}
