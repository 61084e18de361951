/*
 * Reads and updates per-player statistics rows in the selvovex table through Main.mysql, matching
 * rows on the player object concatenated into each query string. Every method first checks
 * Use-MySQL in mysql.yml. When it is false, the getters return 0 and the other methods do nothing,
 * so Main.mysql, which Main only builds when that flag is true, is never reached. The setters and
 * adders insert a missing row through createPlayer and then call themselves again. The add methods
 * read the stored value with a getter and write the sum back with a setter.
 */
package de.qualetia;

import de.selvovex.Main;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.bukkit.entity.Player;

public class SQLStats {
	/**
	 * Returns true only when a row for the player exists and its UUID column is not null. It
	 * returns false when MySQL is off, when no row is found, or when an SQLException is thrown.
	 */
	public static boolean playerExists(Player uuid) {
		if (MySQLLogin.sql.getBoolean("Use-MySQL")) {
			try {
				ResultSet rs = Main.mysql.query("SELECT * FROM selvovex WHERE UUID= '" + uuid + "'");
				if (rs.next()) {
					if (rs.getString("UUID") != null) {
						return true;
					}
					return false;
				}
				return false;
			} catch (SQLException e) {
				e.printStackTrace();
				return false;
			}
		}
		return false;
	}

	/**
	 * Inserts a row with WINS, GAMES and POINTS set to 0, but only when playerExists finds none,
	 * so calling it for a player who already has a row adds nothing.
	 */
	public static void createPlayer(Player uuid) {
		if (MySQLLogin.sql.getBoolean("Use-MySQL")) {
			if (!playerExists(uuid)) {
				Main.mysql.update("INSERT INTO selvovex(UUID, WINS, GAMES, POINTS) VALUES ('" + uuid + "', '0', '0', '0');");
			}
		}
	}

	/**
	 * Checks that the row exists, then selects it and reads GAMES. A player without a row gets one
	 * inserted with GAMES 0, and this call returns 0. If an SQLException is thrown, it is printed
	 * and 0 is returned.
	 */
	public static Integer getGames(Player uuid) {
		Integer i = 0;
		if (MySQLLogin.sql.getBoolean("Use-MySQL")) {
			if (playerExists(uuid)) {
				try {
					ResultSet rs = Main.mysql.query("SELECT * FROM selvovex WHERE UUID= '" + uuid + "'");
					if (rs.next()) {
						if (Integer.valueOf(rs.getInt("GAMES")) == null)
							;
					}
					i = rs.getInt("GAMES");
				} catch (SQLException e) {
					e.printStackTrace();
				}
			} else {
				createPlayer(uuid);
				getGames(uuid);
			}
		}
		return i;
	}

	public static Integer getPoints(Player uuid) {
		Integer i = 0;
		if (MySQLLogin.sql.getBoolean("Use-MySQL")) {
			if (playerExists(uuid)) {
				try {
					ResultSet rs = Main.mysql.query("SELECT * FROM selvovex WHERE UUID= '" + uuid + "'");
					if (rs.next()) {
						if (Integer.valueOf(rs.getInt("POINTS")) == null)
							;
					}
					i = rs.getInt("POINTS");
				} catch (SQLException e) {
					e.printStackTrace();
				}
			} else {
				createPlayer(uuid);
				getPoints(uuid);
			}
		}
		return i;
	}

	public static Integer getDeaths(Player uuid) {
		Integer i = 0;
		if (MySQLLogin.sql.getBoolean("Use-MySQL")) {
			if (playerExists(uuid)) {
				try {
					ResultSet rs = Main.mysql.query("SELECT * FROM selvovex WHERE UUID= '" + uuid + "'");
					if (rs.next()) {
						if (Integer.valueOf(rs.getInt("DEATHS")) == null)
							;
					}
					i = rs.getInt("DEATHS");
				} catch (SQLException e) {
					e.printStackTrace();
				}
			} else {
				createPlayer(uuid);
				getDeaths(uuid);
			}
		}
		return i;
	}

	public static Integer getWins(Player uuid) {
		Integer i = 0;
		if (MySQLLogin.sql.getBoolean("Use-MySQL")) {
			if (playerExists(uuid)) {
				try {
					ResultSet rs = Main.mysql.query("SELECT * FROM selvovex WHERE UUID= '" + uuid + "'");
					if (rs.next()) {
						if (Integer.valueOf(rs.getInt("WINS")) == null)
							;
					}
					i = rs.getInt("WINS");
				} catch (SQLException e) {
					e.printStackTrace();
				}
			} else {
				createPlayer(uuid);
				getWins(uuid);
			}
		}
		return i;
	}
	
	public static Integer getCoins(Player uuid) {
		Integer i = 0;
		if(MySQLLogin.sql.getBoolean("Use-MySQL")) {
			if(playerExists(uuid)) {
				try {
					ResultSet rs = Main.mysql.query("SELECT * FROM selvovex WHERE UUID= '"+uuid+"'");
					if(rs.next()) {
						if(Integer.valueOf(rs.getInt("COINS"))==null);
					}
					i = rs.getInt("COINS");
				} catch (SQLException e) {
				e.printStackTrace();
				}
			}
			else {
				createPlayer(uuid);
				getWins(uuid);
			}
		}
		return i;
	}

	/**
	 * Writes games as a quoted literal into GAMES. When the row is missing, it is created first
	 * and the recursive call repeats the same update.
	 */
	public static void setGames(Player uuid, Integer games) {
		if (MySQLLogin.sql.getBoolean("Use-MySQL")) {
			if (playerExists(uuid)) {
				Main.mysql.update("UPDATE selvovex SET GAMES= '" + games + "' WHERE UUID= '" + uuid + "';");
			} else {
				createPlayer(uuid);
				setGames(uuid, games);
			}
		}
	}

	public static void setPoints(Player uuid, Integer points) {
		if (MySQLLogin.sql.getBoolean("Use-MySQL")) {
			if (playerExists(uuid)) {
				Main.mysql.update("UPDATE selvovex SET POINTS= '" + points + "' WHERE UUID= '" + uuid + "';");
			} else {
				createPlayer(uuid);
				setPoints(uuid, points);
			}
		}
	}

	public static void setDeaths(Player uuid, Integer deaths) {
		if (MySQLLogin.sql.getBoolean("Use-MySQL")) {
			if (playerExists(uuid)) {
				Main.mysql.update("UPDATE selvovex SET DEATHS= '" + deaths + "' WHERE UUID= '" + uuid + "';");
			} else {
				createPlayer(uuid);
				setDeaths(uuid, deaths);
			}
		}
	}

	public static void setWins(Player uuid, Integer wins) {
		if (MySQLLogin.sql.getBoolean("Use-MySQL")) {
			if (playerExists(uuid)) {
				Main.mysql.update("UPDATE selvovex SET WINS= '" + wins + "' WHERE UUID= '" + uuid + "';");
			} else {
				createPlayer(uuid);
				setWins(uuid, wins);
			}
		}
	}

	/**
	 * Works as read-then-write. With GAMES stored as 4, addGames(p, 1) reads 4 through getGames
	 * and writes 5 through setGames. That takes five queries in all, counting the playerExists
	 * checks inside both calls.
	 */
	public static void addGames(Player uuid, Integer games) {
		if (MySQLLogin.sql.getBoolean("Use-MySQL")) {
			if (playerExists(uuid)) {
				setGames(uuid, getGames(uuid) + games);
			} else {
				createPlayer(uuid);
				addGames(uuid, games);
			}
		}
	}

	public static void addPoints(Player uuid, Integer points) {
		if (MySQLLogin.sql.getBoolean("Use-MySQL")) {
			if (playerExists(uuid)) {
				setPoints(uuid, getPoints(uuid) + points);
			} else {
				createPlayer(uuid);
				addPoints(uuid, points);
			}
		}
	}

	public static void addDeaths(Player uuid, Integer deaths) {
		if (MySQLLogin.sql.getBoolean("Use-MySQL")) {
			if (playerExists(uuid)) {
				setDeaths(uuid, getDeaths(uuid) + deaths);
			} else {
				createPlayer(uuid);
				addDeaths(uuid, deaths);
			}
		}
	}

	public static void addWins(Player uuid, Integer wins) {
		if (MySQLLogin.sql.getBoolean("Use-MySQL")) {
			if (playerExists(uuid)) {
				setWins(uuid, getWins(uuid) + wins);
			} else {
				createPlayer(uuid);
				addWins(uuid, wins);
			}
		}
	}
}
