/*
 * Holds one player's anti-cheat state: detection levels, notification and bypass flags, a packet
 * counter and a bait NPC. Detectors call punish, which counts alerts per cheat type. Once a
 * cheat's maximum is reached, punish calls alerts to message online players who have notifications
 * on, then resets that count. npc stays null until spawnNPC runs.
 */
package me.garvalix.hackwarner.players;

import me.garvalix.hackwarner.HackWarner;
import me.garvalix.hackwarner.cheats.CheatType;
import me.garvalix.hackwarner.utils.Reflection;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class WarnPlayer extends me.garvalix.hackwarner.utils.WarnPlayer {
	
	private Player player;
	public int killauralevel;
	public int reachlevel;
	public int morepacketslevel;
	public int antiknockbacklevel;
	public boolean allowCheat;
	public boolean notifications;
	/**
	 * This is the handle returned by the NPC helper's spawn, and each later call to spawnNPC
	 * replaces it.
	 */
	public Object npc;
	/**
	 * The packet handler raises this by one for each movement packet received while hasBypass is
	 * false.
	 */
	public int packets;
	public double falldistance;
	public double velocityY;
	public int criticalslevel;
	public int speedhacklevel;
	public int flightlevel;
	public int scaffoldlevel;
	public int autoclicklevel;
	
	public WarnPlayer(Player player) {
		super(player);
		this.player = player;
		this.killauralevel = 0;
		this.allowCheat = false;
		this.notifications = false;
		this.reachlevel = 0;
		this.morepacketslevel = 0;
		this.antiknockbacklevel = 0;
		this.falldistance = 0.0D;
		this.velocityY = 0.0D;
		this.criticalslevel = 0;
		this.speedhacklevel = 0;
		this.flightlevel = 0;
		this.scaffoldlevel = 0;
		this.autoclicklevel = 0;
	}

	public Player getPlayer() {
		return player;
	}

	public boolean hasBypass() {
		try {
			// A ping above 150 exempts the player. If reading the ping throws, only allowCheat
			// decides.
			if (Reflection.ping(player) > 150) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (allowCheat) {
			return true;
		}
		return false;
	}
	
	public void alerts(CheatType cheat) {
		// If the ping lookup throws, the message shows 0.
		int ping = 0;
		try {
			ping = Reflection.ping(player);
		} catch (Exception e) {
			e.printStackTrace();
		}
		for (Player p : Bukkit.getOnlinePlayers()) {
			if (HackWarner.getInstance().getWarnPlayer(p).notifications) {
				p.sendMessage("§7[§cHackWarner§7] §c" + player.getName() + " §7is suspected for using §c" + cheat.getName() + " §7(Ping:" + ping + ")");
			}
		}
		addAlerts(1);
	}
	
	public void punish(CheatType cheat) {
		// With a maximum of 3, the first and second calls raise the count to 1 and 2. The third
		// call raises it to 3, broadcasts, and resets it to 0.
		if (cheat.getAlerts(player) < cheat.getMaxAlerts()) {
			cheat.addAlerts(player, 1);
		}
		if (cheat.getAlerts(player) >= cheat.getMaxAlerts()) {
			alerts(cheat);
			cheat.setAlerts(player, 0);
		}
	}
	
	// Spawns a bait NPC behind and above the player; attacks on it are counted as killaura
	public void spawnNPC() {
		// The bait borrows the name and UUID of the first online player so that it looks like a
		// real player.
		Player onlinePlayer = Bukkit.getOnlinePlayers().iterator().next();
		Location location = player.getLocation().add(player.getLocation().getDirection().multiply(-2.5)).add(0, 2, 0);
		npc = HackWarner.getInstance().getNpc().spawn(player, location, onlinePlayer.getName(), onlinePlayer.getUniqueId(), false);
		HackWarner.getInstance().getNpc().equip(player, npc, 0, new ItemStack(Material.STONE_SWORD));
		HackWarner.getInstance().getNpc().equip(player, npc, 1, new ItemStack(Material.GOLD_BOOTS));
		HackWarner.getInstance().getNpc().equip(player, npc, 2, new ItemStack(Material.CHAINMAIL_LEGGINGS));
		HackWarner.getInstance().getNpc().equip(player, npc, 3, new ItemStack(Material.DIAMOND_CHESTPLATE));
		HackWarner.getInstance().getNpc().equip(player, npc, 4, new ItemStack(Material.LEATHER_HELMET));
	}
	
	public void removeNPC() {
		HackWarner.getInstance().getNpc().destroy(player, npc);
	}

}
