/*
 * Holds the current game phase as one shared string, which is null until PreLobby() runs. Each
 * method sets one phase name, and the phase classes call them in turn.
 */
package de.ralrivel;

public class GameStatus {

	public static String Status = null;

	public static void PreLobby() {
		Status = "PreLobby";
	}

	public static void Lobby() {
		Status = "Lobby";
	}

	public static void Cooldown() {
		Status = "Cooldown";
	}

	public static void Ingame() {
		Status = "Ingame";
	}

	public static void Restart() {
		Status = "Restart";
	}

}
