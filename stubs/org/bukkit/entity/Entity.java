// Stand-in for the Minecraft server.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public interface Entity {

	/**
	 * @return A copy of where the entity stands.
	 */
	Location getLocation();

	World getWorld();

	UUID getUniqueId();

	Vector getVelocity();

	float getFallDistance();

	Entity getVehicle();

	boolean isDead();

}
