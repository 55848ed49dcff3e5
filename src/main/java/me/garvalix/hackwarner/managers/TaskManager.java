/*
 * Starts the plugin's periodic work on the main server thread. One task clears each online
 * player's alert levels and tells players with notifications on. A second task turns a per-second
 * packet count into a MOREPACKETS punishment. An AlertsManager instance is then asked to reset
 * alerts.
 */
package me.garvalix.hackwarner.managers;

import me.garvalix.hackwarner.HackWarner;
import me.garvalix.hackwarner.cheats.CheatType;
import me.garvalix.hackwarner.players.WarnPlayer;
import me.garvalix.hackwarner.utils.AlertsManager;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class TaskManager {

	public void register() {
		alerts();
		stats();
		new AlertsManager().resetAlerts();
	}
	
	private void alerts() {
		// At the normal 20 ticks per second, 300 ticks is 15 seconds. The same value is the first
		// delay and the repeat period.
		long ticks = 300L;
		Bukkit.getScheduler().scheduleSyncRepeatingTask(HackWarner.getInstance(), new Runnable() {
			public void run() {
				for(Player p : Bukkit.getOnlinePlayers()){
					final WarnPlayer wp = HackWarner.getInstance().getWarnPlayer(p);
					wp.killauralevel = 0;
					wp.reachlevel = 0;
					wp.morepacketslevel = 0;
					wp.criticalslevel = 0;
					wp.speedhacklevel = 0;
					// The reset happens for every online player, but only players with
					// notifications on see the message.
					if(wp.notifications) {
						p.sendMessage("§7[§cHackWarner§7] Alerts has been reset.");
					}
				}
			}
		}, ticks, ticks);
	}
	
	private void stats() {
		Bukkit.getScheduler().scheduleSyncRepeatingTask(HackWarner.getInstance(), new Runnable() {
			public void run() {
				for(Player p : Bukkit.getOnlinePlayers()){
					WarnPlayer wp = HackWarner.getInstance().getWarnPlayer(p);
					// The count covers one 20-tick window, about one second. For example, 40
					// packets triggers a punishment and 34 does not.
					if(wp.packets >= 35) {
						wp.punish(CheatType.MOREPACKETS);
					}
					// The counter returns to zero after every check, punished or not, so each
					// window starts fresh.
					wp.packets = 0;
				}
			}
		}, 20L, 20L);
	}

}
