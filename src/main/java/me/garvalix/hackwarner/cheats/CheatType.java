package me.garvalix.hackwarner.cheats;

import me.garvalix.hackwarner.HackWarner;

import org.bukkit.entity.Player;

/**
 * List of cheats, id, name, and maxAlerts
 * with functions.
 */
public enum CheatType {

    /**
     * Arguments are id, maxAlerts, name. The id picks the WarnPlayer field in setAlerts and
     * getAlerts, so ids must stay unique, and a new constant needs a matching branch in both
     * methods.
     */
    KILLAURA(1, 28, "KillAura"),
    REACH(2, 5, "Reach"),
    MOREPACKETS(3, 1, "MorePackets"),
    ANTIKNOCKBACK(4, 4, "AntiKnockback"),
    CRITICALS(5, 12, "Criticals"),
    SPEEDHACK(6, 10, "SpeedHack"),
    FLIGHT(7, 2, "Flight"),
    SCAFFOLD(8, 5,"Scaffold"),
    AutoClick(9, 5, "AutoClick");


    private String name;
    private int id;
    private int maxAlerts;

    /**
     * Constructor.
     * @param id Id of cheat.
     * @param maxAlerts Maximum number of alerts.
     * @param name Name of cheat.
     */
    CheatType(int id, int maxAlerts, String name) {
        this.id = id;
        this.maxAlerts = maxAlerts;
        this.name = name;
    }

    /**
     * Get id of cheat.
     * @return Id of cheat.
     */
    public int getId() {
        return id;
    }

    /**
     * Get maximum amount of alerts.
     * @return Maximum amount of alerts.
     */
    public int getMaxAlerts() {
        return maxAlerts;
    }

    /**
     * Get cheat name.
     * @return Cheat name.
     */
    public String getName() {
        return name;
    }

    /**
     * Add alerts.
     * @param player Player to add alerts of cheat to.
     * @param amount Amount of alerts to add.
     */
    public void addAlerts(Player player, int amount) {
        // No bounds are applied. Large sums wrap around as int overflow.
        int alerts = getAlerts(player)+amount;
        setAlerts(player, alerts);
    }

    /**
     * Remove alerts.
     * @param player Player to remove alerts of cheat from.
     * @param amount Amount of alerts to remove.
     */
    public void removeAlerts(Player player, int amount) {
        // Can go below zero, e.g. 2 alerts minus 5 stores -3.
        int alerts = getAlerts(player)-amount;
        setAlerts(player, alerts);
    }

    /**
     * Set alerts of cheat.
     * @param player Player to set alerts of.
     * @param alerts Amount of alerts to set.
     */
    public void setAlerts(Player player, int alerts) {
        // An id with no branch makes this a no-op.
        if (id == 1) {
            HackWarner.getInstance().getWarnPlayer(player).killauralevel = alerts;
        }
        if (id == 2) {
            HackWarner.getInstance().getWarnPlayer(player).reachlevel = alerts;
        }
        if (id == 3) {
            HackWarner.getInstance().getWarnPlayer(player).morepacketslevel = alerts;
        }
        if (id == 4) {
            HackWarner.getInstance().getWarnPlayer(player).antiknockbacklevel = alerts;
        }
        if (id == 5) {
            HackWarner.getInstance().getWarnPlayer(player).criticalslevel = alerts;
        }
        if (id == 6) {
            HackWarner.getInstance().getWarnPlayer(player).speedhacklevel = alerts;
        }
        if (id == 7) {
            HackWarner.getInstance().getWarnPlayer(player).flightlevel = alerts;
        }
        if (id == 8) {
            HackWarner.getInstance().getWarnPlayer(player).scaffoldlevel = alerts;
        }
        if (id == 9) {
            HackWarner.getInstance().getWarnPlayer(player).autoclicklevel = alerts;
        }
    }

    /**
     * Get alerts of cheat.
     * @param player Player to get alerts of.
     * @return Amount of alerts of player.
     */
    public int getAlerts(Player player) {
        // Returns 0 for an id with no branch below.
        if (id == 1) {
            return HackWarner.getInstance().getWarnPlayer(player).killauralevel;
        }
        if (id == 2) {
            return HackWarner.getInstance().getWarnPlayer(player).reachlevel;
        }
        if (id == 3) {
            return HackWarner.getInstance().getWarnPlayer(player).morepacketslevel;
        }
        if (id == 4) {
            return HackWarner.getInstance().getWarnPlayer(player).antiknockbacklevel;
        }
        if (id == 5) {
            return HackWarner.getInstance().getWarnPlayer(player).criticalslevel;
        }
        if (id == 6) {
            return HackWarner.getInstance().getWarnPlayer(player).speedhacklevel;
        }
        if (id == 7) {
            return HackWarner.getInstance().getWarnPlayer(player).flightlevel;
        }
        if (id == 8) {
            return HackWarner.getInstance().getWarnPlayer(player).scaffoldlevel;
        }
        if (id == 9) {
            return HackWarner.getInstance().getWarnPlayer(player).autoclicklevel;
        }
        return 0;
    }
}
