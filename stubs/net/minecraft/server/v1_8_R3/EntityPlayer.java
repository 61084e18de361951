// Stand-in for the Minecraft 1.8.8 server (see README).
package net.minecraft.server.v1_8_R3;

public class EntityPlayer extends EntityLiving {

	/** The console's players have no network between them and the server. */
	public int ping;
	public PlayerConnection playerConnection;

	public EntityPlayer(World world, String name) {
		super(world);
		playerConnection = new PlayerConnection(name);
	}
}
