// Stand-in for the Minecraft 1.8.8 server (see README).
package net.minecraft.server.v1_8_R3;

public class Entity {

	public World world;
	private double locX, locY, locZ;
	private String customName = "";
	private boolean customNameVisible;
	private boolean invisible;

	public Entity(World world) {
		this.world = world;
	}

	/**
	 * Yaw and pitch are dropped here; the server's Entity stores them.
	 */
	public void setLocation(double x, double y, double z, float yaw, float pitch) {
		locX = x;
		locY = y;
		locZ = z;
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String name) {
		customName = name;
	}

	public void setCustomNameVisible(boolean visible) {
		customNameVisible = visible;
	}

	public void setInvisible(boolean invisible) {
		this.invisible = invisible;
	}

	/** How a client draws it: TYPE "CUSTOM NAME" at X Y Z, then its flags. */
	@Override
	public String toString() {
		return getClass().getSimpleName() + " \"" + customName + "\" at " + locX + " " + locY + " " + locZ
				+ (customNameVisible ? "" : " name hidden") + (invisible ? " invisible" : "");
	}
}
