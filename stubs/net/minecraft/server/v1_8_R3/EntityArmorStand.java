// Stand-in for the Minecraft 1.8.8 server (see README).
package net.minecraft.server.v1_8_R3;

public class EntityArmorStand extends EntityLiving {

	private boolean gravity = true;

	public EntityArmorStand(World world) {
		super(world);
	}

	public void setGravity(boolean gravity) {
		this.gravity = gravity;
	}

	@Override
	public String toString() {
		return super.toString() + (gravity ? "" : " no gravity");
	}
}
