/*
 * Once started, a repeating sync task checks every online player's click count every 20 ticks,
 * punishes AutoClick at 18 or more unless bypassed, then zeroes the count.
 */
package me.garvalix.hackwarner.utils;

import me.garvalix.hackwarner.HackWarner;
import me.garvalix.hackwarner.cheats.CheatType;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class ClickManager {

	/**
	 * Resets player clicks every second
	 */
	
	int task;
	int timer = 1;
	
	public void resetClicks(){
		task = Bukkit.getScheduler().scheduleSyncRepeatingTask(HackWarner.getInstance(), new Runnable() {
			@Override
			public void run() {
				for (Player p : Bukkit.getOnlinePlayers()){
					WarnPlayer wp = HackWarner.getInstance().getWarnPlayer(p);
					// Timer goes 1 to 0 and is restored to 1 for each player, so every player is
					// checked on each run.
					timer --;
					if (timer == 0){
						if (!wp.hasBypass() && wp.getClicks() >= 18){
							wp.punish(CheatType.AutoClick);
						}
						wp.setClicks(0);
						timer = 1;
					}
				}
			}
		}, 20, 20);
	}
}
