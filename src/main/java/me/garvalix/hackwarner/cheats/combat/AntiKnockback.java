/*
 * Punishes a player for AntiKnockback when an entity's hit leaves them standing exactly where they
 * were five ticks later. The position is taken when the damage event fires, and the comparison
 * runs in a delayed scheduler task.
 */
package me.garvalix.hackwarner.cheats.combat;

import me.garvalix.hackwarner.HackWarner;
import me.garvalix.hackwarner.cheats.CheatType;
import me.garvalix.hackwarner.players.WarnPlayer;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

/**
 * AntiKnockback check.
 */
public class AntiKnockback implements Listener {

	@EventHandler
	public void damage(EntityDamageByEntityEvent e) {
		if (e.getEntity() instanceof Player) {
			Player p = (Player) e.getEntity();
			WarnPlayer wp = HackWarner.getInstance().getWarnPlayer(p);
			final Location from = p.getLocation();
			
			// a player that is hit is knocked back a few ticks later
			Bukkit.getScheduler().runTaskLater(HackWarner.getInstance(), new Runnable() {
				@Override
				public void run() {
					if (!p.isOnline()) { return; }
					if (p.isDead()) { return; }
					// Read again after the delay, so a cancel by any listener, whatever its order,
					// still skips the check.
					if (e.isCancelled()) { return; }
					if (wp.hasBypass()) { return; }
					
					if (from.distance(p.getLocation()) == 0D) {
						wp.punish(CheatType.ANTIKNOCKBACK);
					}
				}
			}, 5);
		}
	}
	
}
