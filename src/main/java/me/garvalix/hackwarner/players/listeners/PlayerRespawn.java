/*
 * Gives a respawned player a fresh bait NPC.
 */
package me.garvalix.hackwarner.players.listeners;

import me.garvalix.hackwarner.HackWarner;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerRespawnEvent;

public class PlayerRespawn implements Listener {
	
	@EventHandler
	public void respawn(PlayerRespawnEvent e) {
	    // The spawn is deferred 5 server ticks so that spawnNPC reads the player's location after
	    // the respawn event has finished.
	    Bukkit.getScheduler().runTaskLater(HackWarner.getInstance(), new Runnable() {
	        @Override
	        public void run() {
				HackWarner.getInstance().getWarnPlayer(e.getPlayer()).spawnNPC();
	        }
	    },  5);
	}

}
