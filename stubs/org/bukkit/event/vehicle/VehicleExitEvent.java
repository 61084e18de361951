// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit.event.vehicle;

import org.bukkit.event.Event;

public class VehicleExitEvent extends Event {
}
