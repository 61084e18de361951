// Stand-in for the Minecraft 1.8.8 server (see README).
package net.minecraft.server.v1_8_R3;

/** Prints what the player's client is sent. */
public class PlayerConnection {

	private final String name;

	public PlayerConnection(String name) {
		this.name = name;
	}

	public void sendPacket(Packet packet) {
		System.out.println(name + " sees " + packet);
	}
}
