// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit.event;

/** Every event of the stand-in can be cancelled; the console acts on it unless it is. */
public abstract class Event {

	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
