/*
 * Tests the stats command and the stats hologram with mysql.yml switching the plugin to the
 * database. The same console script as in JobsTest drives a race to a win, and the stats are read
 * after each step. The hologram test checks that each joiner gets his own lines and that a missing
 * hologram spawn does not disturb join, chat or quit.
 */
package de.selvovex;

import static de.selvovex.JobsTest.P;
import static de.selvovex.JobsTest.RACE;
import static de.selvovex.JobsTest.SPAWNS;
import static de.selvovex.Server.assertInOrder;
import static de.selvovex.Server.run;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The stats jobs, against the MariaDB that mariadb.sh starts; new player names each run. */
class StatsTest {

	static final String MYSQL = "{Use-MySQL: true, HOST: localhost, DATABASE: selvovex, USER: selvovex, PASSWORD: selvovex}";
	/**
	 * Clock digits give fresh names each run, so old database rows add nothing; the leading
	 * letters keep ann and bob apart even when the digits match.
	 */
	final String ann = "A" + System.nanoTime() % 100000000;
	final String bob = "B" + System.nanoTime() % 100000000;

	/**
	 * The four lines Ann gets for /stats, for example stats(100, 1, 1) after one won game.
	 */
	String stats(int points, int wins, int games) {
		return "[" + ann + "] §bYour Stats " + ann + "\n[" + ann + "] §aPoints §e" + points + "\n[" + ann + "] §aWins §e" + wins
				+ "\n[" + ann + "] §aGames §e" + games + "\n";
	}

	@Test
	void statsWithoutMySQLSayDisabled() throws Exception {
		assertTrue(run("join Ann\nAnn /stats\n").contains("[Ann] " + P + "MySQL is Disabled\n"));
	}

	@Test
	void statsCountGamesWinsAndPoints() throws Exception {
		String out = run("join " + ann + " op\njoin " + bob + "\n" + ann + " /stats\ntick 45\n" + ann + " /stats\n"
				+ "setblock 30 64 30 REDSTONE_LAMP_OFF\n" + ann + " move 30.5 65 30.5\n" + ann + " move 30.5 65 30.5\n" + ann + " /stats\n",
				"mysql.yml", MYSQL, "config.yml", RACE, "spawn.yml", SPAWNS);
		// Stats read 0/0/0 before the race, games 1 once it starts, and points 100 with wins 1
		// after Ann's win on the lamp.
		assertInOrder(out, stats(0, 0, 0), "Game ends in", stats(0, 0, 1), "Win the game", stats(100, 1, 1));
	}

	@Test
	void hologramShowsTheJoinersStatsToHimAlone() throws Exception {
		String out = run("join " + ann + "\njoin " + bob + "\n", "mysql.yml", MYSQL, "config.yml", "{Hologramm: {Enable: true}}",
				"spawn.yml", "{holo: {spawn: {world: world, PosX: 1.5, PosY: 70.0, PosZ: 1.5}}}");
		// Each hologram line sits 0.25 below the one before, so Games, the fourth line, is at 70 −
		// 3 × 0.25 = 69.25.
		assertInOrder(out, ann + " sees EntityArmorStand \"§2====== §a" + ann + " §eStats §2=====\" at 1.5 70.0 1.5 invisible no gravity\n"
				+ ann + " sees EntityArmorStand \"§aPoints §e0\" at 1.5 69.75 1.5", ann + " sees EntityArmorStand \"§aGames §e0\" at 1.5 69.25",
				bob + " sees EntityArmorStand \"§2====== §a" + bob + " §eStats");
		// Neither player is sent the other's header line.
		assertFalse(out.contains(ann + " sees EntityArmorStand \"§2====== §a" + bob), out);
		assertFalse(out.contains(bob + " sees EntityArmorStand \"§2====== §a" + ann), out);
		// Before the hologram spawn is set, join, chat and quit go on without a hologram.
		out = run("join " + ann + "\njoin " + bob + "\n" + ann + " say hi\nquit " + ann + "\n", "mysql.yml", MYSQL, "config.yml",
				"{Hologramm: {Enable: true}}");
		assertInOrder(out, "[" + bob + "] " + P + "§2" + bob + " §ajoin the game", "[" + bob + "] §2" + ann + " >> §zhi",
				"[" + bob + "] " + P + "§2" + ann + " §aleave the game");
	}
}
