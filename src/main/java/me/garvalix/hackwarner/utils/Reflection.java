package me.garvalix.hackwarner.utils;

import java.lang.reflect.Field;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

/**
 * Reflection utils, to work on every server version.
 */
public class Reflection {

	/**
	 * Get version of the server.
	 * @return Version, as v1_8_R3.
	 */
	public static String getNmsVersion() {
		return Bukkit.getServer().getClass().getPackage().getName().split("\\.")[3];
	}

	/**
	 * Set value of a field.
	 * @param object Object to set field of.
	 * @param name Name of field.
	 * @param value Value to set.
	 */
	public static void setValue(Object object, String name, Object value) {
		try {
			Field field = object.getClass().getDeclaredField(name);
			field.setAccessible(true);
			field.set(object, value);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Get ping of player.
	 * @param player Player to get ping of.
	 * @return Ping of player.
	 */
	public static int ping(Player player) throws Exception {
		Object handle = player.getClass().getMethod("getHandle").invoke(player);
		return handle.getClass().getField("ping").getInt(handle);
	}

}
