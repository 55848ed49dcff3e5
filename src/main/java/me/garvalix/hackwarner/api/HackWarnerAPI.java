package me.garvalix.hackwarner.api;

import me.garvalix.hackwarner.HackWarner;

import org.bukkit.entity.Player;

/**
 * HackWarner support.
 */
public class HackWarnerAPI {

	/**
	 * Allow cheat, disables checks for specified player.
	 * @param player Player to disable.
	 */
	public static void allowCheat(Player player) {
		// getWarnPlayer returns null for a player never passed to init, so this throws
		// NullPointerException for such a player.
		HackWarner.getInstance().getWarnPlayer(player).allowCheat = true;
	}
	
	/**
	 * Disable cheat, you can use this to begin checks again.
	 * @param player Player to prohibit cheat for.
	 */
	public static void prohibCheat(Player player) {
		HackWarner.getInstance().getWarnPlayer(player).allowCheat = false;
	}
	
}
