/*
 * Runs the plugin and holds the per-player state the checks share. On enable it sets the static
 * instance, creates a WarnPlayer for each online player, registers the event and task managers,
 * and picks an NPC implementation from the server's NMS version string. It then binds the admin
 * command and creates the packet injector. The WarnPlayers map is the shared state that checks and
 * the API read through getWarnPlayer. initAll must run before the spawn loop, because
 * getWarnPlayer returns null for a player who was never passed to init.
 */
package me.garvalix.hackwarner;

import java.util.HashMap;
import java.util.Map;

import me.garvalix.hackwarner.commands.Admin;
import me.garvalix.hackwarner.managers.EventManager;
import me.garvalix.hackwarner.managers.TaskManager;
import me.garvalix.hackwarner.npc.NPC;
import me.garvalix.hackwarner.npc.NPC_1_10_R1;
import me.garvalix.hackwarner.npc.NPC_1_11_R1;
import me.garvalix.hackwarner.npc.NPC_1_8_R1;
import me.garvalix.hackwarner.npc.NPC_1_8_R2;
import me.garvalix.hackwarner.npc.NPC_1_8_R3;
import me.garvalix.hackwarner.npc.NPC_1_9_R1;
import me.garvalix.hackwarner.npc.NPC_1_9_R2;
import me.garvalix.hackwarner.players.WarnPlayer;
import me.garvalix.hackwarner.players.packets.PacketInjector;
import me.garvalix.hackwarner.utils.Reflection;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main class.
 */
public class HackWarner extends JavaPlugin {

    private static HackWarner instance;
    private NPC npc;
    public PacketInjector injector;
    /**
     * Keyed by Player object; init adds an entry only when none exists, so each player keeps one
     * WarnPlayer and its alert counters.
     */
    public Map<Player, WarnPlayer> WarnPlayers = new HashMap<Player, WarnPlayer>();

    /**
     * On plugin enable.
     */
    public void onEnable() {

        // Set before anything else so that code running during initAll and manager registration
        // can already reach the plugin through getInstance.
        instance = this;
        initAll();
        new EventManager().register();
        new TaskManager().register();

        // Each string is compared ignoring case; a version matching none of these seven leaves npc
        // null.
        if (Reflection.getNmsVersion().equalsIgnoreCase("v1_8_R1")) {
            npc = new NPC_1_8_R1();
        }
        if (Reflection.getNmsVersion().equalsIgnoreCase("v1_8_R2")) {
            npc = new NPC_1_8_R2();
        }
        if (Reflection.getNmsVersion().equalsIgnoreCase("v1_8_R3")) {
            npc = new NPC_1_8_R3();
        }
        if (Reflection.getNmsVersion().equalsIgnoreCase("v1_9_R1")) {
            npc = new NPC_1_9_R1();
        }
        if (Reflection.getNmsVersion().equalsIgnoreCase("v1_9_R2")) {
            npc = new NPC_1_9_R2();
        }
        if (Reflection.getNmsVersion().equalsIgnoreCase("v1_10_R1")) {
            npc = new NPC_1_10_R1();
        }
        if (Reflection.getNmsVersion().equalsIgnoreCase("v1_11_R1")) {
            npc = new NPC_1_11_R1();
        }

        getCommand("hackwarner").setExecutor(new Admin());
        // Created before the loop below, which adds every online player to it.
        injector = new PacketInjector();

        // spawn and inject players
        for (Player p : Bukkit.getOnlinePlayers()) {
            // Relies on initAll having filled the map; the player's NPC is spawned before the
            // injector attaches to them.
            getWarnPlayer(p).spawnNPC();
            injector.addPlayer(p);
        }

    }

    /**
     * On plugin disable.
     */
    public void onDisable() {

        // remove NPC
        for (Player p : Bukkit.getOnlinePlayers()) {
            getWarnPlayer(p).removeNPC();
        }

    }

    /**
     * Get instance and NPC.
     * @return Instance and NPC.
     */
    public static HackWarner getInstance() { return instance; }
    public NPC getNpc() { return npc; }

    /**
     * Initiate player and put players in map.
     * @param player Player to initialize.
     */
    public void init(Player player) {
        // A repeated call keeps the existing WarnPlayer, so its counters are not reset.
        if (WarnPlayers.get(player) == null) {
            WarnPlayers.put(player, new WarnPlayer(player));
        }
    }

    /**
     * Initiate all players.
     */
    public void initAll() {
        for (Player p : Bukkit.getOnlinePlayers()) {
            init(p);
        }
    }

    /**
     * Get WarnPlayer from map.
     * @param player Player to get.
     * @return WarnPlayer.
     */
    public WarnPlayer getWarnPlayer(Player player) { return WarnPlayers.get(player); }

}
