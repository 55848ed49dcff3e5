/*
 * Connects every player-tracking listener and cheat check to Bukkit's event system. Each listener
 * is a fresh instance registered against the plugin singleton. register has no guard against
 * repeat calls: a second call registers a second instance of each listener, and every event is
 * then handled twice.
 */
package me.garvalix.hackwarner.managers;

import me.garvalix.hackwarner.HackWarner;
import me.garvalix.hackwarner.cheats.combat.AntiKnockback;
import me.garvalix.hackwarner.cheats.combat.Criticals;
import me.garvalix.hackwarner.cheats.combat.Reach;
import me.garvalix.hackwarner.cheats.move.Flight;
import me.garvalix.hackwarner.cheats.move.SpeedHack;
import me.garvalix.hackwarner.cheats.world.Scaffold;
import me.garvalix.hackwarner.listeners.AutoClick;
import me.garvalix.hackwarner.players.listeners.PlayerJoin;
import me.garvalix.hackwarner.players.listeners.PlayerMove;
import me.garvalix.hackwarner.players.listeners.PlayerQuit;
import me.garvalix.hackwarner.players.listeners.PlayerRespawn;

import org.bukkit.Bukkit;

public class EventManager {

	/**
	 * HackWarner.getInstance() must already return an enabled plugin, because Bukkit refuses to
	 * register events for a disabled one. The join, quit and move listeners come first, so the
	 * WarnPlayer bookkeeping they handle is set up with the cheat checks.
	 */
	public void register() {
		Bukkit.getPluginManager().registerEvents(new PlayerJoin(), HackWarner.getInstance());
		Bukkit.getPluginManager().registerEvents(new PlayerQuit(), HackWarner.getInstance());
		Bukkit.getPluginManager().registerEvents(new PlayerMove(), HackWarner.getInstance());
		Bukkit.getPluginManager().registerEvents(new Reach(), HackWarner.getInstance());
		Bukkit.getPluginManager().registerEvents(new AntiKnockback(), HackWarner.getInstance());
		Bukkit.getPluginManager().registerEvents(new Criticals(), HackWarner.getInstance());
		Bukkit.getPluginManager().registerEvents(new SpeedHack(), HackWarner.getInstance());
		Bukkit.getPluginManager().registerEvents(new Flight(), HackWarner.getInstance());
		Bukkit.getPluginManager().registerEvents(new PlayerRespawn(), HackWarner.getInstance());
		Bukkit.getPluginManager().registerEvents(new Scaffold(), HackWarner.getInstance());
		Bukkit.getPluginManager().registerEvents(new AutoClick(), HackWarner.getInstance());
	}

}
