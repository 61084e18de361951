/*
 * Reads the chat prefix from SetDefaultConfig.conf and every game status, player, horse, chat,
 * ping, full-server and restart message from SetDefaultLang.lang once, when Lang is first used,
 * and turns each & into § so colour codes written with & in the files become Minecraft formatting
 * codes. Because these are static initialisers, later edits to either configuration do not reach
 * these fields unless they are reassigned. Both configurations must already hold these keys at
 * that moment.
 */
package de.garmedor;

import de.torranor.SetDefaultConfig;
import de.torranor.SetDefaultLang;

public class Lang {

	/**
	 * prf comes from the general config, not the language file. replaceAll takes a regex, but &
	 * has no special meaning in one, so every & is replaced.
	 */
	public static String prf = SetDefaultConfig.conf.getString("Prefix").replaceAll("&", "§");
	
	/**
	 * A key with no value and no default makes getString return null. replaceAll then throws, and
	 * Lang's class initialisation fails.
	 */
	public static String StatusPreLobby = SetDefaultLang.lang.getString("GameStatus.PreLobby").replaceAll("&", "§");
	public static String StatusLobby = SetDefaultLang.lang.getString("GameStatus.Lobby").replaceAll("&", "§");
	public static String StatusCooldown = SetDefaultLang.lang.getString("GameStatus.Cooldown").replaceAll("&", "§");
	public static String StatusIngame = SetDefaultLang.lang.getString("GameStatus.Ingame").replaceAll("&", "§");
	public static String StatusRestart = SetDefaultLang.lang.getString("GameStatus.Restart").replaceAll("&", "§");
	
	public static String PlayerJoin = SetDefaultLang.lang.getString("Player.Join").replaceAll("&", "§");
	public static String PlayerQuit = SetDefaultLang.lang.getString("Player.Quit").replaceAll("&", "§");
	public static String PlayerWinner = SetDefaultLang.lang.getString("Player.Winner").replaceAll("&", "§");
	public static String PlayerColor = SetDefaultLang.lang.getString("Player.Color").replaceAll("&", "§");
	
	public static String HorseItem = SetDefaultLang.lang.getString("Horse.Item").replaceAll("&", "§");
	public static String HorseColor = SetDefaultLang.lang.getString("Horse.Color").replaceAll("&", "§");
	public static String HorseBaby = SetDefaultLang.lang.getString("Horse.Baby").replaceAll("&", "§");
	public static String HorseVariant = SetDefaultLang.lang.getString("Horse.Variant").replaceAll("&", "§");
	public static String HorseSetBaby = SetDefaultLang.lang.getString("Horse.Set.Baby").replaceAll("&", "§");
	public static String HorseSetColor = SetDefaultLang.lang.getString("Horse.Set.Color").replaceAll("&", "§");
	public static String HorseSetVariant = SetDefaultLang.lang.getString("Horse.Set.Variant").replaceAll("&", "§");
	public static String HorseSetError = SetDefaultLang.lang.getString("Horse.Set.Error").replaceAll("&", "§");
	
	public static String ChatFormat = SetDefaultLang.lang.getString("Chat.Format").replaceAll("&", "§");
	
	public static String Ping = SetDefaultLang.lang.getString("Ping").replaceAll("&", "§");
	
	public static String Full = SetDefaultLang.lang.getString("Server.Full").replaceAll("&", "§");
	
	public static String Restart = SetDefaultLang.lang.getString("Restart").replaceAll("&", "§");
}
