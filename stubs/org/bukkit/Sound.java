// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit;

public enum Sound {
	LEVEL_UP, NOTE_STICKS, ENDERMAN_TELEPORT
}
