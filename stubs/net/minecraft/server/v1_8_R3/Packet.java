// Stand-in for the Minecraft 1.8.8 server (see README).
package net.minecraft.server.v1_8_R3;

/**
 * Neither generic nor with methods here, unlike the server's Packet.
 */
public interface Packet {
}
