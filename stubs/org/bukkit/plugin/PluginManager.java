// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

	private final List<Listener> listeners = new ArrayList<>();

	/**
	 * Both the plugin argument and handler priorities are ignored here; Bukkit checks the plugin
	 * is enabled and orders handlers by EventPriority.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Hands the event to each @EventHandler method whose one parameter takes it, listeners in
	 * registration order; what a handler throws is printed, and the others still run.
	 */
	public <T extends Event> T callEvent(T event) {
		for (Listener listener : listeners) {
			for (Method m : listener.getClass().getDeclaredMethods()) {
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1
						&& m.getParameterTypes()[0].isInstance(event)) {
					try {
						m.setAccessible(true);
						m.invoke(listener, event);
					} catch (InvocationTargetException e) {
						e.getCause().printStackTrace();
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
		CraftServer.cancelled |= event.isCancelled();
		return event;
	}
}
