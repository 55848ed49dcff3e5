/*
 * Keeps the bait NPC following its player by teleporting it on every move to the same offset
 * spawnNPC uses.
 */
package me.garvalix.hackwarner.players.listeners;

import me.garvalix.hackwarner.HackWarner;
import me.garvalix.hackwarner.players.WarnPlayer;

import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class PlayerMove implements Listener {
	
	@EventHandler
	public void move(PlayerMoveEvent e) {
		WarnPlayer wp = HackWarner.getInstance().getWarnPlayer(e.getPlayer());
		// Cloning is needed because Location.add changes the location in place, which would
		// otherwise alter the event's destination.
		Location location = e.getTo().clone().add(e.getTo().getDirection().multiply(-2.5)).add(0, 2, 0);
		HackWarner.getInstance().getNpc().teleport(e.getPlayer(), location, wp.npc);
	}

}
