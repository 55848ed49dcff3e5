// Stand-in for the Minecraft server.
package org.bukkit;

import org.bukkit.block.Block;
import org.bukkit.util.Vector;

public class Location {

	private final World world;
	private double x;
	private double y;
	private double z;
	private final float yaw;
	private final float pitch;

	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public double getX() { return x; }

	public double getY() { return y; }

	public double getZ() { return z; }

	public float getYaw() { return yaw; }

	public float getPitch() { return pitch; }

	public Block getBlock() { return world.getBlockAt(this); }

	/**
	 * Moves this location.
	 * @return This location.
	 */
	public Location add(double x, double y, double z) {
		this.x += x;
		this.y += y;
		this.z += z;
		return this;
	}

	public Location add(Vector vector) { return add(vector.getX(), vector.getY(), vector.getZ()); }

	/**
	 * Unit vector of where the location looks, from its yaw and pitch.
	 */
	public Vector getDirection() {
		double yaw = Math.toRadians(this.yaw);
		double pitch = Math.toRadians(this.pitch);
		return new Vector(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	/**
	 * Ignores the worlds, unlike Bukkit, which throws IllegalArgumentException when the two
	 * locations lie in different worlds.
	 */
	public double distance(Location location) {
		return Math.sqrt(Math.pow(x - location.x, 2) + Math.pow(y - location.y, 2) + Math.pow(z - location.z, 2));
	}

	@Override
	public Location clone() { return new Location(world, x, y, z, yaw, pitch); }

}
