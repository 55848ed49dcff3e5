package me.garvalix.hackwarner.players.packets;

import io.netty.channel.Channel;

import org.bukkit.entity.Player;

public class PacketInjector {

	/**
	 * Add packet handler to player's pipeline, before the server's one.
	 * @param player Player to inject.
	 */
	public void addPlayer(Player player) {
		PacketHandler handler = new PacketHandler(player);
		try {
			Object handle = player.getClass().getMethod("getHandle").invoke(player);
			Object connection = handler.getValue(handle, "playerConnection");
			Object networkManager = handler.getValue(connection, "networkManager");
			Channel channel = (Channel) handler.getValue(networkManager, "channel");
			channel.pipeline().addBefore("packet_handler", "hackwarner", handler);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
