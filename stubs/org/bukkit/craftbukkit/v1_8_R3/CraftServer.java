// Stand-in for the Minecraft 1.8.8 server (see README).
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType.SlotType;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.event.vehicle.VehicleExitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;
import org.yaml.snakeyaml.Yaml;

/**
 * The server and its console: loads the plugin that plugin.yml names, then runs one console line
 * of standard input after another until "stop", the end of the input or Bukkit.shutdown().
 */
public class CraftServer {

	public static final CraftWorld world = new CraftWorld("world");
	public static final List<CraftPlayer> players = new ArrayList<>();
	public static final BukkitScheduler scheduler = new BukkitScheduler();
	public static final PluginManager pluginManager = new PluginManager();
	public static final ScoreboardManager scoreboardManager = new ScoreboardManager();
	public static final Map<String, PluginCommand> commands = new HashMap<>();
	public static boolean stopping;
	/** Set when a handler cancels an event of the current console line. */
	public static boolean cancelled;

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Map<String, Object> yml = new Yaml().load(CraftServer.class.getResourceAsStream("/plugin.yml"));
		for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) {
			commands.put((String) name, new PluginCommand((String) name));
		}
		// Only the plugin that plugin.yml names is built, by its no-argument constructor, and
		// onEnable is called directly. CraftBukkit loads every plugin jar through its own class
		// loader and calls onLoad first.
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while (!stopping && (line = in.readLine()) != null) {
			line = line.replaceAll("#.*", "").trim();
			if (!line.isEmpty()) {
				cancelled = false;
				try {
					run(line);
				} catch (RuntimeException e) {
					e.printStackTrace();
				}
				if (cancelled) {
					System.out.println("cancelled");
				}
			}
		}
		plugin.onDisable();
		System.out.println("server stopped");
		System.exit(0);
	}

	private static void run(String line) {
		String[] a = line.split(" +");
		switch (a[0]) {
		case "join":
			join(a[1], a.length > 2 && a[2].equals("op"));
			return;
		case "quit":
			CraftPlayer gone = player(a[1]);
			// The player leaves the online list before PlayerQuitEvent fires here, while
			// CraftBukkit fires it with the player still online.
			players.remove(gone);
			send(call(new PlayerQuitEvent(gone, gone.getName() + " left the game")).getQuitMessage());
			return;
		case "spawn":
			world.spawnCreature(location(a, 2), EntityType.valueOf(a[1]));
			return;
		case "setblock":
			world.setType(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]), Material.valueOf(a[4]));
			return;
		case "ping":
			ServerListPingEvent ping = call(new ServerListPingEvent("A Minecraft Server", 20));
			System.out.println(ping.getMotd() + " " + players.size() + "/" + ping.getMaxPlayers());
			return;
		case "tick":
			// Time moves only on tick lines, one scheduler tick per count, stopping early once
			// shutdown is asked. A real server ticks by itself twenty times a second.
			for (int i = a.length > 1 ? Integer.parseInt(a[1]) : 1; i > 0 && !stopping; i--) {
				scheduler.tick();
			}
			return;
		case "show":
			player(a[1]).show();
			return;
		case "entities":
			for (Entity entity : world.getEntities()) {
				System.out.println(entity);
			}
			return;
		case "stop":
			stopping = true;
			return;
		}
		CraftPlayer p = player(a[0]);
		if (p == null || a.length < 2 || !playerLine(p, a, line)) {
			System.out.println("unknown: " + line);
		}
	}

	/** A line "NAME ...": false when it is none of the player's lines. */
	private static boolean playerLine(CraftPlayer p, String[] a, String line) {
		ItemStack held = p.getInventory().getItem(p.heldSlot);
		switch (a[1]) {
		case "say":
			PlayerChatEvent chat = call(new PlayerChatEvent(p, line.split(" +", 3)[2]));
			if (!chat.isCancelled()) {
				// The handler's format is ignored here: an uncancelled chat always goes out as
				// <name> message. CraftBukkit formats it with the event's format and sends it to
				// its recipients.
				send("<" + p.getName() + "> " + chat.getMessage());
			}
			return true;
		case "hold":
			p.heldSlot = Integer.parseInt(a[2]);
			return true;
		case "use":
			call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, held == null || held.getType() == Material.AIR ? null : held));
			return true;
		case "click":
			if (p.openInventory == null) {
				return false;
			}
			boolean outside = a[2].equals("outside");
			ItemStack item = outside ? null : p.openInventory.getItem(Integer.parseInt(a[2]));
			call(new InventoryClickEvent(p, p.openInventory, outside ? SlotType.OUTSIDE : SlotType.CONTAINER,
					item == null && !outside ? new ItemStack(Material.AIR) : item));
			return true;
		case "move":
			Location to = location(a, 2);
			to.setYaw(p.getLocation().getYaw());
			to.setPitch(p.getLocation().getPitch());
			p.teleported = false;
			if (!call(new PlayerMoveEvent(p, p.getLocation(), to)).isCancelled() && !p.teleported) {
				p.setLocation(to);
			}
			return true;
		case "break":
		case "place":
			Event block = a[1].equals("break") ? new BlockBreakEvent() : new BlockPlaceEvent();
			if (!call(block).isCancelled()) {
				world.setType(Integer.parseInt(a[2]), Integer.parseInt(a[3]), Integer.parseInt(a[4]),
						a[1].equals("break") ? Material.AIR : Material.valueOf(a[5]));
			}
			return true;
		case "drop":
			if (!call(new PlayerDropItemEvent()).isCancelled()) {
				p.getInventory().setItem(p.heldSlot, null);
			}
			return true;
		case "damage":
			if (!call(new EntityDamageEvent(p)).isCancelled()) {
				p.setHealth(p.getHealth() - Double.parseDouble(a[2]));
			}
			return true;
		case "hunger":
			FoodLevelChangeEvent food = call(new FoodLevelChangeEvent(Integer.parseInt(a[2])));
			if (!food.isCancelled()) {
				p.setFoodLevel(food.getFoodLevel());
			}
			return true;
		case "dismount":
			if (p.getVehicle() != null && !call(new VehicleExitEvent()).isCancelled()) {
				p.getVehicle().eject();
			}
			return true;
		}
		if (a[1].startsWith("/") && commands.containsKey(a[1].substring(1))) {
			PluginCommand cmd = commands.get(a[1].substring(1));
			// The executor is called directly, so command permissions are not checked and a false
			// return prints no usage, unlike CraftBukkit's dispatch.
			cmd.getExecutor().onCommand(p, cmd, a[1].substring(1), Arrays.copyOfRange(a, 2, a.length));
			return true;
		}
		return false;
	}

	/** A login fires PlayerLoginEvent before the player counts as online. */
	private static void join(String name, boolean op) {
		CraftPlayer p = new CraftPlayer(name, op, new Location(world, 0.5, 64, 0.5));
		PlayerLoginEvent login = call(new PlayerLoginEvent(p));
		if (login.getResult() != PlayerLoginEvent.Result.ALLOWED) {
			System.out.println(name + " refused: " + login.getKickMessage());
			return;
		}
		players.add(p);
		send(call(new PlayerJoinEvent(p, name + " joined the game")).getJoinMessage());
	}

	private static <T extends Event> T call(T event) {
		return pluginManager.callEvent(event);
	}

	private static void send(String message) {
		if (message != null) {
			Bukkit.broadcastMessage(message);
		}
	}

	private static CraftPlayer player(String name) {
		for (CraftPlayer p : players) {
			if (p.getName().equals(name)) {
				return p;
			}
		}
		return null;
	}

	private static Location location(String[] a, int from) {
		return new Location(world, Double.parseDouble(a[from]), Double.parseDouble(a[from + 1]), Double.parseDouble(a[from + 2]));
	}
}
