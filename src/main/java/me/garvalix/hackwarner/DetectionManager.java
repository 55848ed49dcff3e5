/*
 * Keeps player click counts in check with two repeating sync tasks, each started only by its own
 * method: one zeroes every online player's click count, the other punishes any online player whose
 * isAutoClick is true as AutoClick and zeroes that player's count.
 */
package me.garvalix.hackwarner;

import me.garvalix.hackwarner.cheats.CheatType;
import me.garvalix.hackwarner.players.WarnPlayer;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class DetectionManager {

    int resetClicks;
    /**
     * Countdown of runs; starting at 1, it reaches 0 on every run, so counts clear every 20 ticks.
     */
    int resetClicksTime = 1;
    int verifClicks;

    public void resetClicks(){
        this.resetClicks = Bukkit.getScheduler().scheduleSyncRepeatingTask(HackWarner.getInstance(), new Runnable() {
            @Override
            public void run() {

                resetClicksTime--;
                if (resetClicksTime == 0) {
                    resetClicksTime = 1;
                    for (Player p : Bukkit.getOnlinePlayers()) {

                        WarnPlayer wp = HackWarner.getInstance().getWarnPlayer(p);

                        wp.setClicks(0);
                    }
                }

            }
        }, 20, 20);
    }

    public void detectAutoClick(){
        this.verifClicks = Bukkit.getScheduler().scheduleSyncRepeatingTask(HackWarner.getInstance(), new Runnable() {
            @Override
            public void run() {
                for (Player p : Bukkit.getOnlinePlayers()){
                    WarnPlayer wp = HackWarner.getInstance().getWarnPlayer(p);
                    if (wp.isAutoClick()){
                        wp.punish(CheatType.AutoClick);
                        // Zeroing after punishing keeps the same clicks from punishing again on
                        // the next run.
                        wp.setClicks(0);
                    }
                }
            }
        }, 0, 0);
    }

}
