/*
 * Flags SCAFFOLD, unless bypassed, when a sprinting player places a block directly beneath
 * themselves that has air under it. The offsets between block and player are cast to int, so the
 * match depends on how they truncate.
 */
package me.garvalix.hackwarner.cheats.world;

import me.garvalix.hackwarner.HackWarner;
import me.garvalix.hackwarner.cheats.CheatType;
import me.garvalix.hackwarner.players.WarnPlayer;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Scaffold check.
 */
public class Scaffold implements Listener {

	@EventHandler
	public void place(BlockPlaceEvent e) {
		Player p = e.getPlayer();
		WarnPlayer wp = HackWarner.getInstance().getWarnPlayer(p);
		
        // The int cast truncates toward zero: a block at x 10 with the player at 10.7 gives -0.7,
        // so dx is 0. Any horizontal offset strictly between -1 and 1 counts as zero.
        int dx = (int)(e.getBlock().getLocation().getX() - p.getLocation().getX());
        int dy = (int)(e.getBlock().getLocation().getY() - p.getLocation().getY());
        int dz = (int)(e.getBlock().getLocation().getZ() - p.getLocation().getZ());
	
        // dy is -1 when the block sits more than 1 and less than 2 blocks below: block y 63 with
        // player y 64.0 or 64.5 gives -1, while player y 65.0 gives -2.
        if (p.isSprinting() && dy == -1 && dx == 0 && dz == 0 && e.getBlock().getLocation().add(0D, -1D, 0D).getBlock().getType() == Material.AIR) {
        	if (!wp.hasBypass()) {
        		wp.punish(CheatType.SCAFFOLD);
        	}
        }
        
	}
	
}
