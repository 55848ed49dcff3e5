/*
 * Wraps one player with an alert counter starting at 0, plus the actions the listeners take on a
 * suspect: bypass checks, staff alerts that raise the counter, console bans with a broadcast, and
 * kicks.
 */
package me.garvalix.hackwarner.utils;

import me.garvalix.hackwarner.cheats.CheatType;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class WarnPlayer {

	private Player player;
	private int alerts;
	
	public WarnPlayer(Player player) {
		this.player = player;
		this.alerts = 0;
	}
	
	public Player getPlayer() {
		return player;
	}
	
	public int getAlerts() {
		return alerts;
	}
	
	public void setAlerts(int alerts) {
		this.alerts = alerts;
	}
	
	public void addAlerts(int amount) {
		alerts = getAlerts() + amount;
	}
	
	/**
	 * Casts to the CraftBukkit v1_8_R3 player to read ping from its server handle, so it needs
	 * that server implementation.
	 */
	public int getPing() {
		return ((CraftPlayer)player).getHandle().ping;
	}
	
	/**
	 * Ping above 300, operator status or the hackwarner.bypass permission each exempt the player
	 * on their own.
	 */
	public boolean hasBypass() {
		if(getPing() > 300) {
			return true;
		}
		if(player.isOp()) {
			return true;
		}
		if(player.hasPermission("hackwarner.bypass")) {
			return true;
		}
		return false;
	}
	
	/**
	 * Runs the ban command as console with the player name and reason text, then tells everyone
	 * online.
	 */
	public void ban(CheatType cheat) {
		Bukkit.dispatchCommand(Bukkit.getConsoleSender(), "ban " + player.getName() +
				" §7[§cHackWarner§7] §cYou have been banned for : §7" + cheat.getName());
		Bukkit.broadcastMessage("§7[§cHackWarner§7] §c" + player.getName() + " has been banned for : §7" +
				cheat.getName());
	}
		
	/**
	 * Sends the message to online players with hackwarner.notify or op, then adds one to the count
	 * that AutoClick compares with the max alerts.
	 */
	public void alerts(CheatType cheat) {
		for (Player p : Bukkit.getOnlinePlayers()) {
			if (p.hasPermission("hackwarner.notify") || p.isOp()) {
				p.sendMessage("§7[§cHackWarner§7] §c" + player.getName() + " is suspected for using : §7" + cheat.getName());
			}
		}
		addAlerts(1);
	}
	
	public void kick(CheatType cheat) {
		player.kickPlayer("§7[§cHackWarner§7] §cYou have been kicked for : §7" + cheat.getName());
	}
}
