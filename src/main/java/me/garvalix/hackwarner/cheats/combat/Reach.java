/*
 * Listens for entity damage and, when the damager is a player, punishes that player's WarnPlayer
 * for REACH if the two locations lie over 4.5 blocks apart and the player has no bypass.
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
 * Reach check.
 */
public class Reach implements Listener {

	@EventHandler
	public void damage(EntityDamageByEntityEvent e) {
		if (e.getDamager() instanceof Player) {
			Player p = (Player) e.getDamager();
			WarnPlayer wp = HackWarner.getInstance().getWarnPlayer(p);
			
			// The test is strictly greater, so a target exactly 4.5 blocks away passes and one 4.6
			// blocks away is punished.
			if (p.getLocation().distance(e.getEntity().getLocation()) > 4.5D && !wp.hasBypass()) {
				wp.punish(CheatType.REACH);
			}
		}
	}
	
}
