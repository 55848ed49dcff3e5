/*
 * Holds the owning plugin and the server's plugin manager, fetched in the constructor, so
 * registerEvents can hook the initListener, AutoClick and Fly listeners to that plugin.
 */
package me.garvalix.hackwarner;

import me.garvalix.hackwarner.listeners.AutoClick;
import me.garvalix.hackwarner.listeners.Fly;
import me.garvalix.hackwarner.listeners.initListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

public class EventManager {
	
	private Plugin pl;
	private PluginManager pm;

	public EventManager(Plugin pl) {
		this.pl = pl;
		pm = Bukkit.getPluginManager();
	
	}
	
	public void registerEvents() {
		pm.registerEvents(new initListener(), pl);
		pm.registerEvents(new AutoClick(), pl);
		pm.registerEvents(new Fly(), pl);
	}
		
}
