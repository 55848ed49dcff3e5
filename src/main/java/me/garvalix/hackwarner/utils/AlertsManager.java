/*
 * Zeroes every online player's alert count on a schedule, using one repeating sync task started by
 * resetAlerts, with the countdown held in timer.
 */
package me.garvalix.hackwarner.utils;

import me.garvalix.hackwarner.HackWarner;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class AlertsManager {

    int task;
    int timer = 15;

    public void resetAlerts(){
        this.task = Bukkit.getScheduler().scheduleSyncRepeatingTask(HackWarner.getInstance(), new Runnable() {
            @Override
            public void run() {

                timer--;
                if (timer == 0){
                    for (Player p : Bukkit.getOnlinePlayers()){
                        WarnPlayer wp = HackWarner.getInstance().getWarnPlayer(p);
                        wp.setAlerts(0);
                    }
                    // Resets to 20 rather than 15: with a run every 20 ticks, the first clear
                    // comes after 15 runs and later ones every 20.
                    timer = 20;
                }

            }
        }, 20, 20);

    }

}
