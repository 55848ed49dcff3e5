// Stand-in for the Minecraft server.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffectType;

public interface Player extends Entity, CommandSender {

	String getName();

	boolean isOp();

	boolean hasPermission(String name);

	void sendMessage(String message);

	/**
	 * Kicks the player off the server, with the reason.
	 */
	void kickPlayer(String message);

	boolean isOnline();

	boolean getAllowFlight();

	boolean isFlying();

	boolean isSprinting();

	float getWalkSpeed();

	boolean hasPotionEffect(PotionEffectType type);

}
