/*
 * Samples a grounded, walking player's location on each move, then after 20 ticks measures the
 * straight-line distance to where they are. If it exceeds 9 blocks with no Speed effect, no
 * falling and no flying, SPEEDHACK is punished. Every qualifying move event schedules its own
 * delayed task, so many checks overlap.
 */
package me.garvalix.hackwarner.cheats.move;

import me.garvalix.hackwarner.HackWarner;
import me.garvalix.hackwarner.cheats.CheatType;
import me.garvalix.hackwarner.players.WarnPlayer;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.potion.PotionEffectType;

/**
 * SpeedHack check.
 */
public class SpeedHack implements Listener {

	@EventHandler
	public void move(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		
		if (p.getAllowFlight()) { return; }
		// Any nonzero horizontal velocity, such as knockback, skips the check.
		if (p.getVelocity().getZ() != 0D) { return; }
		if (p.getVelocity().getX() != 0D) { return; }
		// The block one below the player's location must not be air.
		if (p.getLocation().add(0D, -1D, 0D).getBlock().getType() == Material.AIR) { return; }
		if (p.getVehicle() != null) { return; }
		
		WarnPlayer wp = HackWarner.getInstance().getWarnPlayer(p);

		if (!wp.hasBypass() && !(p.getWalkSpeed() > 0.3) && !p.isDead()) {
			final Location from = p.getLocation();
			
			// compare the position one second later
			Bukkit.getScheduler().runTaskLater(HackWarner.getInstance(), new Runnable() {
				@Override
				public void run() {
					// Read when the task runs, 20 ticks after the move.
					Location to = p.getLocation();
					double distance = from.distance(to);
					
					// The guards are repeated because the player's state may have changed during
					// the delay.
					if (!p.isOnline()) { return; }
					if (p.getVelocity().getZ() != 0D) { return; }
					if (p.getVelocity().getX() != 0D) { return; }
					if (p.getLocation().add(0D, -1D, 0D).getBlock().getType() == Material.AIR) { return; }
					if (p.getVehicle() != null) { return; }
					if (wp.hasBypass()) { return; }
					
					if (!p.hasPotionEffect(PotionEffectType.SPEED)) {
						
						// The threshold is more than 9 blocks in 20 ticks: moving from x 0 to x
						// 9.5 at the same height gives 9.5 and is punished.
						if (distance > 9D) {
							if (p.getFallDistance() == 0 && p.isFlying() == false && !p.isDead()) {
								wp.punish(CheatType.SPEEDHACK);
							}
						}
					}
				}
			}, 20);
		}
	}
	
}
