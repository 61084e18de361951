// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
