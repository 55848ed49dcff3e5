/*
 * Counts each player's left clicks and hits on entities over a window of about one second and
 * flags fast clickers. The first counted action puts 1 in the map and schedules a task 20 ticks
 * later, while later actions only add to the count. When the task runs, a player without bypass
 * whose count reached 18 is alerted or banned, and the entry is then removed so the next action
 * opens a new window.
 */
package me.garvalix.hackwarner.listeners;

import java.util.HashMap;
import java.util.Map;

import me.garvalix.hackwarner.HackWarner;
import me.garvalix.hackwarner.cheats.CheatType;
import me.garvalix.hackwarner.players.WarnPlayer;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class AutoClick implements Listener {
	
	private int task;
	/**
	 * Starts at 1, so the first decrement reaches 0 and the check runs on the task's single run;
	 * it is set back to 1 for the next window. One value is shared by all players.
	 */
	private int timer = 1;
	private Map<Player, Integer> Clicks = new HashMap<>();
	
	@EventHandler
	public void onClic(PlayerInteractEvent e) {
		final Player p = e.getPlayer();
		final WarnPlayer wp = HackWarner.getInstance().getWarnPlayer(p);
		if(e.getAction() == Action.LEFT_CLICK_AIR || e.getAction() == Action.LEFT_CLICK_BLOCK) {
			if(Clicks.containsKey(p)) {
				addClick(p, 1);
			}else {
				Clicks.put(p, 1);
				// A new check is scheduled only when the task id stored last is not currently
				// running; 20 ticks is one second at the normal server rate.
				if(!Bukkit.getScheduler().isCurrentlyRunning(task)) {
					task = Bukkit.getScheduler().scheduleSyncDelayedTask(HackWarner.getInstance(), new Runnable() {
						
						@Override
						public void run() {
							timer--;
							if(timer == 0) {
								if(Clicks.get(p) != null) {
									// We check here if the player have a ping higher than 300
									// or if he have the bypass perm 
									if(!wp.hasBypass()) {
										// We suspect he is using auto click
										if(getClick(p) >= 18) {
											// Alerts
											if(wp.getAlerts() < CheatType.AutoClick.getMaxAlerts()) { 
												// If getMaxAlerts() returned 3, flagged windows at
												// 0, 1 and 2 alerts each warn and raise the count,
												// and the fourth flagged window bans.
												wp.alerts(CheatType.AutoClick);
											// Bans
											}else {
												wp.ban(CheatType.AutoClick);
											}
										}
									}
								}
								// Without this removal the player would never take the else branch
								// again, so no later window would be scheduled for them.
								if (Clicks.containsKey(p)) {
									Clicks.remove(p);
								}
								timer = 1;
							}
						}
					}, 20l);
				}
			}
		}
	}

	/**
	 * Only damage dealt by a player counts; it feeds the same map and scheduling as left clicks.
	 */
	@EventHandler
	public void Hit(EntityDamageByEntityEvent e) {
		if(e.getDamager() instanceof Player) {
			final Player p = (Player) e.getDamager();
			final WarnPlayer wp = HackWarner.getInstance().getWarnPlayer(p);
			if(Clicks.containsKey(p)) {
				addClick(p, 1);
			}else {
				Clicks.put(p, 1);
				if(!Bukkit.getScheduler().isCurrentlyRunning(task)) {
					task = Bukkit.getScheduler().scheduleSyncDelayedTask(HackWarner.getInstance(), new Runnable() {
						
						@Override
						public void run() {
							timer--;
							if(timer == 0) {
								if(Clicks.get(p) != null) {
									// We check here if the player have a ping higher than 300
									// or if he have the bypass perm 
									if(!wp.hasBypass()) {
										// We suspect he is using auto click
										if(getClick(p) >= 18) {
											// Alerts
											if(wp.getAlerts() < CheatType.AutoClick.getMaxAlerts()) { 
												wp.alerts(CheatType.AutoClick);
											// Bans
											}else {
												wp.ban(CheatType.AutoClick);
											}
										}
									}
								}
								if (Clicks.containsKey(p)) {
									Clicks.remove(p);
								}
								timer = 1;
							}
						}
					}, 20l);
				}
			}
		}
	}
	
	/**
	 * Returns 0 for a player with no entry, so addClick on such a player stores just the amount.
	 */
	public int getClick(Player player) {
		if(Clicks.get(player) != null) {
			return Clicks.get(player);
		}
		return 0;
	}
	
	public void addClick(Player player, int amount) {
		Clicks.put(player, getClick(player) + amount);
	}
	
}
