// Stand-in for the Minecraft server: prints each packet that the player gets.
package net.minecraft.server.v1_8_R3;

import java.lang.reflect.Field;
import java.util.Arrays;

public class PlayerConnection {

	public final NetworkManager networkManager;
	public final EntityPlayer player;

	public PlayerConnection(NetworkManager networkManager, EntityPlayer player) {
		this.networkManager = networkManager;
		this.player = player;
		player.playerConnection = this;
	}

	/**
	 * Prints the packet's fields to standard output; the server's version sends the packet through
	 * the network manager.
	 */
	public void sendPacket(Object packet) {
		StringBuilder text = new StringBuilder(packet.getClass().getSimpleName());
		try {
			for (Field field : packet.getClass().getDeclaredFields()) {
				field.setAccessible(true);
				Object value = field.get(packet);
				text.append(' ').append(field.getName()).append('=').append(value instanceof int[] ? Arrays.toString((int[]) value) : value);
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		System.out.println("[" + player.getName() + "] packet: " + text);
	}

}
