// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit.event.block;

import org.bukkit.event.Event;

public class BlockBreakEvent extends Event {
}
