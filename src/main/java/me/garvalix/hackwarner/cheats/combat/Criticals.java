/*
 * Flags CRITICALS when a player's vertical velocity and fall distance at an attack are both
 * nonzero and exactly equal to the values stored at their previous attack, unless the player has a
 * bypass.
 */
package me.garvalix.hackwarner.cheats.combat;

import me.garvalix.hackwarner.HackWarner;
import me.garvalix.hackwarner.cheats.CheatType;
import me.garvalix.hackwarner.players.WarnPlayer;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

/**
 * Criticals check.
 */
public class Criticals implements Listener {

	@EventHandler
	public void damage(EntityDamageByEntityEvent e) {
		if (e.getDamager() instanceof Player) {
			Player p = (Player) e.getDamager();
			WarnPlayer wp = HackWarner.getInstance().getWarnPlayer(p);
			
			if (wp.velocityY == p.getVelocity().getY() && wp.falldistance == p.getFallDistance() && wp.velocityY != 0 && wp.falldistance != 0 && !wp.hasBypass()) {
				wp.punish(CheatType.CRITICALS);
			}
			// Stored after the comparison, so each hit is measured against the hit before it.
			wp.velocityY = p.getVelocity().getY();
			wp.falldistance = p.getFallDistance();
		}
	}
	
}
