/*
 * On each move of a player who may not fly, punishes FLIGHT, unless bypassed, when fall distance
 * is zero, vertical velocity is -3 or lower, and the move changed height by at least one block.
 */
package me.garvalix.hackwarner.cheats.move;

import me.garvalix.hackwarner.HackWarner;
import me.garvalix.hackwarner.cheats.CheatType;
import me.garvalix.hackwarner.players.WarnPlayer;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

/**
 * Flight check.
 */
public class Flight implements Listener {

	@EventHandler
	public void move(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		double yDistance = 0D;
		WarnPlayer wp = HackWarner.getInstance().getWarnPlayer(p);
		
        // yDistance ends up as the absolute height change: from 64.0 up to 65.5 or down to 62.5
        // both give 1.5, and a level move leaves 0.
        if (e.getTo().getY() > e.getFrom().getY()) {
            yDistance = e.getTo().getY() - e.getFrom().getY();
        }
        
        if (e.getFrom().getY() > e.getTo().getY()) {
            yDistance = e.getFrom().getY() - e.getTo().getY();
        }
		
        if (p.getAllowFlight() == false && p.getFallDistance() == 0 && p.getVelocity().getY() <= -3D && yDistance >= 1D) {
        	if (!wp.hasBypass()) {
        		wp.punish(CheatType.FLIGHT);
        	}
        }
		
	}
	
}
