/*
 * When a player quits, removes that player's entry from the plugin's WarnPlayers collection, which
 * drops their detection state.
 */
package me.garvalix.hackwarner.players.listeners;

import me.garvalix.hackwarner.HackWarner;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuit implements Listener {
	
	@EventHandler
	public void quit(PlayerQuitEvent e) {
		HackWarner.getInstance().WarnPlayers.remove(e.getPlayer());
	}

}
