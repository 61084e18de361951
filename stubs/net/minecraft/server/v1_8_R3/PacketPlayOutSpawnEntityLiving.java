// Stand-in for the Minecraft 1.8.8 server (see README).
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutSpawnEntityLiving implements Packet {

	/**
	 * Keeps the live entity; the server's packet copies its fields when built.
	 */
	private final EntityLiving entity;

	public PacketPlayOutSpawnEntityLiving(EntityLiving entity) {
		this.entity = entity;
	}

	@Override
	public String toString() {
		return entity.toString();
	}
}
