/*
 * End-to-end tests of the plugin: each test starts a fresh server process through Server, feeds it
 * console lines and checks what it printed. Settings files go in as name and YAML pairs, so each
 * test sets its own minimum, timings and spawns. A cancelled line is printed after the output of
 * any console line whose event was cancelled.
 */
package de.selvovex;

import static de.selvovex.Server.assertInOrder;
import static de.selvovex.Server.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** One test a job, then the rules and error paths they rest on. */
class JobsTest {

	static final String P = "§7[§6SuperSelvoVex§7] ";
	/**
	 * Minimum two, so two joins start the lobby countdown.
	 */
	static final String TWO = "{Player: {Minimum: 2}}";
	/** Ingame spawn at 20.5 65 20.5, spectator spawn at 0.5 80 0.5. */
	static final String SPAWNS = "{Ingame: {spawn: {world: world, PosX: 20.5, PosY: 65.0, PosZ: 20.5}},"
			+ " spec: {spawn: {world: world, PosX: 0.5, PosY: 80.0, PosZ: 0.5}}}";
	/**
	 * Minimum two, a one-second lobby and restart and a two-second cooldown, so a race starts
	 * within a few dozen ticks and the server stops soon after it ends.
	 */
	static final String RACE = "{Player: {Minimum: 2}, Time: {Lobby: 1, Cooldown: 2, Restart: 1}}";
	/** Ann (op) and Bob join, and the race starts on their horses. */
	static final String START = "join Ann op\njoin Bob\ntick 45\n";

	@Test
	void enableWritesSettingsAndBroadcastsPreLobby() throws Exception {
		Server server = new Server();
		// The instance is kept so file() can read the settings files that onEnable wrote; 620
		// ticks give the pre-lobby message time to come out.
		String out = server.run("join Ann\ntick 620\n");
		// 1/6/12 starts with one player online and the default minimum 6, which the config check
		// below confirms.
		assertTrue(out.contains("[Ann] " + P + "§cneed more player 1/6/12"), out);
		assertTrue(server.file("config.yml").startsWith("# SuperSelvoVex by ExampleAuthor\n"));
		assertTrue(server.file("config.yml").contains("  Minimum: 6\n"));
		assertTrue(server.file("lang.yml").contains("Chat:\n  Format: '%p >> &z%message'\n"));
		assertTrue(server.file("mysql.yml").contains("Use-MySQL: false\n"));
		assertTrue(server.file("spawn.yml").contains("TheSpawns: ''"));
	}

	@Test
	void joinGreetsAllAndPreparesThePlayer() throws Exception {
		// The horse is spawned before anyone joins and must be missing from the later listing.
		String out = run("spawn HORSE 3 64 3\njoin Ann\njoin Bob\nshow Ann\nentities\n");
		assertInOrder(out, "[Ann] " + P + "§2Bob §ajoin the game", "[Bob] " + P + "§2Bob §ajoin the game",
				"Ann at world 0.5 64.0 0.5 health 20.0 food 20 flying false effects [] name \"§2Ann\"",
				"Ann inventory: 0 IRON_BARDING \"§a§lChoose your Horse\"\n", "Tribut \"§2\" sees invisibles [Ann, Bob]");
		assertFalse(out.contains("HORSE at"), out);
	}

	@Test
	void lobbyStartsAtMinimumAndStopsPreLobby() throws Exception {
		String out = run("join Ann\ntick 50\njoin Bob\ntick 300\n", "config.yml", "{Player: {Minimum: 2}, Time: {PreLobby: 1}}");
		// After Bob's join the countdown starts at 60 and no pre-lobby line counts two players, so
		// the pre-lobby repeat has stopped.
		assertInOrder(out, "need more player 1/2/12", "[Bob] " + P + "§6Teleport starts in 60 seconds", "Bob hears NOTE_STICKS");
		assertFalse(out.contains("need more player 2/"), out);
	}

	@Test
	void loginIsRefusedWhenFullAndPingShowsMaximum() throws Exception {
		// With Maximum 2 the third login is refused and the ping reports 2/2.
		String out = run("join Ann\njoin Bob\njoin Cid\nping\n", "config.yml", "{Player: {Maximum: 2}}");
		assertInOrder(out, "Cid refused: " + P + "§cServer is full", "§aPreLobby 2/2");
	}

	@Test
	void startNeedsPermissionAndStartsLobby() throws Exception {
		// Bob is not op, so his /start changes nothing; after Ann's the countdown reads 10 and
		// never 11.
		String out = run("join Ann op\njoin Bob\nBob /start\ntick 40\nAnn /start\ntick 20\n");
		assertInOrder(out, "Bob §ajoin the game", "[Ann] " + P + "§6Teleport starts in 10 seconds");
		assertFalse(out.contains("Teleport starts in 11"), out);
	}

	@Test
	void hrStartCutsRunningLobbyCountdown() throws Exception {
		// With TWO the countdown already runs from 60 when /hr start cuts it to 10.
		String out = run("join Ann op\njoin Bob\ntick 20\nAnn /hr start\ntick 20\n", "config.yml", TWO);
		assertInOrder(out, "Teleport starts in 60 seconds", "[Ann] " + P + "§6Teleport starts in 10 seconds");
	}

	@Test
	void pingNeedsPermission() throws Exception {
		// Ann, as op, gets the console player's ping of 0; Bob gets no ping line at all.
		String out = run("join Ann op\njoin Bob\nAnn /ping\nBob /ping\n");
		assertTrue(out.contains("[Ann] " + P + "§ePing §7: §a0\n"), out);
		assertFalse(out.contains("[Bob] " + P + "§ePing"), out);
	}

	@Test
	void buildTogglesBlockChanges() throws Exception {
		String out = run("join Ann\nAnn place 1 64 1 STONE\nAnn /build\nAnn place 1 64 1 STONE\nAnn /build\nAnn break 1 64 1\n");
		// Matched exactly from the first cancelled on. The first place is cancelled, the second,
		// after /build, prints nothing, and the break after the second /build is cancelled again.
		assertEquals("cancelled\n[Ann] Build is enable\n[Ann] Build is disable\ncancelled\nserver stopped\n",
				out.substring(out.indexOf("cancelled")));
	}

	@Test
	void hrConfigGivesTheEmeraldToPermittedOnly() throws Exception {
		String out = run("join Ann op\njoin Bob\nAnn /hr config\nBob /hr config\nshow Ann\nshow Bob\n");
		assertTrue(out.contains("Ann inventory: 0 IRON_BARDING \"§a§lChoose your Horse\", 1 EMERALD \"§cSetSpawn\"\n"), out);
		assertTrue(out.contains("Bob inventory: 0 IRON_BARDING \"§a§lChoose your Horse\"\n"), out);
	}

	@Test
	void spawnMenuStoresSpawnsThatTheGameUsesInTheSameRun() throws Exception {
		Server server = new Server("config.yml", RACE);
		// Ann uses the emerald held in slot 1 to open the spawn menu. Click 0 stores her spot 5.5
		// 70 5.5 as Ingame spawn and click 4 stores 7.5 66 7.5 as join spawn.
		String out = server.run("join Ann op\nAnn /hr config\nAnn hold 1\nAnn use\nAnn click outside\nAnn click 1\n"
				+ "Ann move 5.5 70 5.5\nAnn click 0\nAnn move 7.5 66 7.5\nAnn click 4\njoin Bob\ntick 21\n");
		// The first part runs unbroken from the menu to the first set Location, so the outside
		// click, the empty slot 1 and the move print nothing. Each store reopens the menu with
		// that wool's data value at 5 instead of 14. Bob's join and the race start then use spots
		// stored in this same run.
		assertInOrder(out, "Ann opens \"§b§eSet Spawns\": 0 WOOL:14 \"§cIngameSpawn\", 4 WOOL:14 \"§cJoinSpawn\", "
				+ "8 WOOL:14 \"§cSpectatorSpawn\", 13 WOOL:14 \"§cHologram\"\n[Ann] " + P + "set Location [§eIngame§7]\nAnn opens \"§b§eSet Spawns\": 0 WOOL:5 \"§aIngameSpawn\", 4 WOOL:14",
				"[Ann] " + P + "set Location [§ejoin§7]\nAnn opens \"§b§eSet Spawns\": 0 WOOL:5 \"§aIngameSpawn\", 4 WOOL:5",
				"Bob teleported to world 7.5 66.0 7.5", "Ann teleported to world 5.5 70.0 5.5", "Bob teleported to world 5.5 70.0 5.5");
		assertTrue(server.file("spawn.yml").contains("join:\n  spawn:\n    world: world\n    PosX: 7.5\n"));
	}

	@Test
	void horseMenuStoresPermittedChoices() throws Exception {
		// Ann, an op, picks Brown, baby and Donkey through slots 0, 4 and 8 of the main menu, each
		// pick reopening it; Bob can open the submenus, but his picks give no message.
		String out = run("join Ann op\njoin Bob\nAnn use\nAnn click 0\nAnn click 0\nAnn click 4\nAnn click 0\n"
				+ "Ann click 8\nAnn click 3\nBob use\nBob click 0\nBob click 0\nBob click 2\nBob click 4\nBob click 0\n");
		// Each cancelled line follows the menu its click opened, since the console prints it after
		// the line's output; Bob's colour click sends him back to the main menu.
		assertInOrder(out, "Ann opens \"§a§lChoose your Horse\": 0 DIAMOND_BARDING \"§a§lHorse Color\", "
				+ "4 GOLD_BARDING \"§a§lHorse Baby\", 8 IRON_BARDING \"§a§lHorse Variant\"",
				"Ann opens \"§a§lHorse Color\": 0 DIAMOND_BARDING \"§aBrown\", 1 DIAMOND_BARDING \"§aWhite\", 8 BARRIER \"§aBack\"",
				"[Ann] " + P + "§aHorse Color : BROWN\nAnn opens \"§a§lChoose your Horse\"",
				"[Ann] " + P + "§aHorse Baby : True\nAnn opens \"§a§lChoose your Horse\"",
				"[Ann] " + P + "§aHorse Variant : DONKEY\nAnn opens \"§a§lChoose your Horse\"",
				"Bob opens \"§a§lHorse Color\"", "\ncancelled\nBob opens \"§a§lChoose your Horse\"",
				"\ncancelled\ncancelled\nBob opens \"§a§lHorse Baby\"", "\ncancelled\ncancelled\nserver stopped");
		assertFalse(out.contains("[Bob] " + P + "§aHorse"), out);
	}

	@Test
	void raceMountsEachPlayerOnHisHorse() throws Exception {
		// Ann picks Brown while Bob keeps the default, listed as White. Her move during the
		// cooldown ends in a teleport back to the spawn, and her dismount during the race is
		// cancelled. Cid joins late and goes to the spec spawn, flying and invisible, while both
		// horses keep their riders.
		String out = run("join Ann op\njoin Bob\nAnn use\nAnn click 0\nAnn click 0\ntick 22\nAnn move 23.5 65 20.5\n"
				+ "tick 21\nentities\nshow Ann\nAnn dismount\nping\njoin Cid\nshow Cid\nentities\n",
				"config.yml", RACE, "spawn.yml", SPAWNS);
		assertInOrder(out, "Ann teleported to world 20.5 65.0 20.5\nAnn hears ENDERMAN_TELEPORT",
				"[Ann] " + P + "§6Game starts in 1 seconds", "Ann teleported to world 20.5 65.0 20.5", "Ann hears LEVEL_UP",
				"[Ann] " + P + "§6Game ends in 900 seconds",
				"HORSE at world 20.5 65.0 20.5 health 200.0 color BROWN variant HORSE baby false tamed true owner Ann "
						+ "saddle SADDLE speed 0.3 passenger CraftPlayer{name=Ann}",
				"color WHITE variant HORSE baby false tamed true owner Bob",
				"effects [INVISIBILITY:200000t*1] name \"§2Ann\" vehicle HORSE", "cancelled\n§aIngame 2/20",
				"Cid teleported to world 0.5 80.0 0.5", "Cid at world 0.5 80.0 0.5 health 20.0 food 20 flying true effects [INVISIBILITY",
				"passenger CraftPlayer{name=Ann}", "passenger CraftPlayer{name=Bob}");
	}

	@Test
	void winnerOnTheWinBlockEndsTheRace() throws Exception {
		// The lamp lies one block below where Ann stands at 30.5 65 30.5. After her win the horses
		// are gone from the listing and, with Restart 1, the server stops within the 60 ticks.
		String out = run(START + "setblock 30 64 30 REDSTONE_LAMP_OFF\nAnn move 30.5 65 30.5\nAnn move 30.6 65 30.5\n"
				+ "entities\ntick 60\n", "config.yml", RACE, "spawn.yml", SPAWNS);
		assertInOrder(out, "[Ann] " + P + "§2Ann §aWin the game", "[Bob] " + P + "§2Ann §aWin the game", "Bob hears LEVEL_UP",
				"[Bob] " + P + "§6restart in 1 seconds", "server stopped");
		assertFalse(out.contains("HORSE at"), out);
	}

	@Test
	void raceOutOfTimeEndsWithoutWinner() throws Exception {
		// With Ingame 2 the race runs out of time and restarts without any win message.
		String out = run(START + "tick 200\n", "config.yml", "{Player: {Minimum: 2}, Time: {Lobby: 1, Cooldown: 2, Ingame: 2, Restart: 1}}",
				"spawn.yml", SPAWNS);
		assertInOrder(out, "§6Game ends in 1 seconds", "[Bob] " + P + "§6restart in 1 seconds", "server stopped");
		assertFalse(out.contains("Win the game"), out);
	}

	@Test
	void quitInLobbyBelowMinimumReturnsToPreLobbyAndTheNextLobbyCountsAgain() throws Exception {
		// Bob's quit leaves one player, below the minimum 2, so the state falls back to PreLobby.
		// Cid's join then starts a new lobby countdown, seen at 10 of the configured 12.
		String out = run("join Ann\njoin Bob\ntick 60\nquit Bob\nping\ntick 60\njoin Cid\ntick 60\n", "config.yml",
				"{Player: {Minimum: 2}, Time: {PreLobby: 2, Lobby: 12}}");
		assertInOrder(out, "[Ann] " + P + "§2Bob §aleave the game", "§aPreLobby 1/12", "[Ann] " + P + "§cneed more player 1/2/12",
				"Cid §ajoin the game", "[Cid] " + P + "§6Teleport starts in 10 seconds");
	}

	@Test
	void quitInRaceMakesTheOthersWin() throws Exception {
		// Bob's quit leaves Ann and Cid, and both are named winners before the leave message.
		String out = run("join Ann op\njoin Bob\njoin Cid\ntick 45\nquit Bob\ntick 40\n", "config.yml", RACE, "spawn.yml", SPAWNS);
		assertInOrder(out, "[Ann] " + P + "§2Ann, §2Cid §aWin the game", "[Ann] " + P + "§2Bob §aleave the game",
				"[Ann] " + P + "§6restart in 1 seconds", "server stopped");
	}

	@Test
	void chatGoesToAllInChatFormat() throws Exception {
		// The dollar sign and the single backslash must arrive untouched, as both are special in a
		// regex replacement. The format's &z shows as §z, and the cancelled event keeps the
		// console's <Ann> line out.
		String out = run("join Ann\njoin Bob\nAnn say I bet $5 on a \\ horse\n");
		assertInOrder(out, "[Ann] §2Ann >> §zI bet $5 on a \\ horse\n[Bob] §2Ann >> §zI bet $5 on a \\ horse\ncancelled");
		assertFalse(out.contains("<Ann>"), out);
	}

	@Test
	void playersNeitherStarveNorTakeDamageNorDropAndMonstersDoNotSpawn() throws Exception {
		// Hunger, damage and drop each print cancelled, and Ann keeps 20 health and 20 food. Of
		// the two creatures spawned, only the horse appears.
		String out = run("join Ann\nAnn hunger 3\nAnn damage 5\nAnn drop\nspawn ZOMBIE 1 64 1\nspawn HORSE 2 64 2\nshow Ann\nentities\n");
		assertInOrder(out, "cancelled\ncancelled\ncancelled\nAnn at world 0.5 64.0 0.5 health 20.0 food 20",
				"Ann inventory: 0 IRON_BARDING", "HORSE at world 2.0 64.0 2.0");
		assertFalse(out.contains("ZOMBIE at"), out);
	}
}
