/*
 * Sets up a joining player in a fixed order: init, then registration with the packet injector,
 * then spawning the bait NPC on the player's WarnPlayer.
 */
package me.garvalix.hackwarner.players.listeners;

import me.garvalix.hackwarner.HackWarner;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {
	
	@EventHandler
	public void join(PlayerJoinEvent e) {
		HackWarner.getInstance().init(e.getPlayer());
		HackWarner.getInstance().injector.addPlayer(e.getPlayer());
		HackWarner.getInstance().getWarnPlayer(e.getPlayer()).spawnNPC();
	}

}
