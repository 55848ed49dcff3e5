/*
 * Handles the plugin's admin command for players only. With no arguments it shows a help line to
 * players who have the help permission or are operators. With the single argument "notifications"
 * it flips the sender's alert flag on their WarnPlayer record. Console and other non-player
 * senders get no reply, and any other arguments do nothing.
 */
package me.garvalix.hackwarner.commands;

import me.garvalix.hackwarner.HackWarner;
import me.garvalix.hackwarner.players.WarnPlayer;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Admin implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(sender instanceof Player) {
		    Player player = (Player)sender;
	    	if (args.length == 0) {
	            if (player.hasPermission("hackwarner.help") || player.isOp()) {
	            	player.sendMessage("§7[§cHackWarner§7] Help:");
	            	player.sendMessage("§c/hackwarner notifications: §7Enable/Disable your notifications.");
	            	}
	        }
	    	// The notifications permission is checked separately from the help permission, so a
	    	// player can be allowed to toggle alerts without seeing help, or the reverse.
	    	if (args.length == 1 && args[0].equalsIgnoreCase("notifications")) {
	            if (player.hasPermission("hackwarner.notifications") || player.isOp()) {
	            	// The toggle writes straight to the shared WarnPlayer record, so the repeating
	            	// tasks read the new value on their next run.
	            	WarnPlayer wp = HackWarner.getInstance().getWarnPlayer(player);
	        		if(!wp.notifications) {
	        			wp.notifications = true;
	        			player.sendMessage("§7[§cHackWarner§7] Notifications:§a on");
	        		}else if(wp.notifications) {
	        			wp.notifications = false;
	        			player.sendMessage("§7[§cHackWarner§7] Notifications:§c off");
	        		}
	            }
	      }
		}
		// Every path returns false, so Bukkit also sends the command's configured usage text after
		// any reply above.
		return false;
	}

}
