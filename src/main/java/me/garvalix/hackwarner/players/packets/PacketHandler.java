/*
 * Runs in a player's network pipeline and inspects incoming packets by class name after passing
 * them on. An attack on the player's own bait NPC is reported to punish as killaura. Each movement
 * packet raises the player's packet counter. Both checks apply only when hasBypass is false.
 * Outgoing writes pass through unchanged.
 */
package me.garvalix.hackwarner.players.packets;

import io.netty.channel.ChannelDuplexHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelPromise;

import java.lang.reflect.Field;

import me.garvalix.hackwarner.HackWarner;
import me.garvalix.hackwarner.cheats.CheatType;
import me.garvalix.hackwarner.players.WarnPlayer;

import org.bukkit.entity.Player;

public class PacketHandler extends ChannelDuplexHandler {

	Player p;
	public PacketHandler(Player p) {
		this.p = p;
	}

	@Override
	public void channelRead(ChannelHandlerContext channelHandlerContext, Object packet) throws Exception {
		// The packet is forwarded before any checks, so inspection never holds it back.
		super.channelRead(channelHandlerContext, packet);
		WarnPlayer wp = HackWarner.getInstance().getWarnPlayer(p);
		if (packet.getClass().getSimpleName().equalsIgnoreCase("PacketPlayInUseEntity")) {
			// Field "a" holds the id of the entity being used
			int entityId = (int) getValue(packet, "a");
			// Only hits on this player's own NPC count.
			if (entityId == HackWarner.getInstance().getNpc().getId(wp.npc)) {
				if (getValue(packet, "action").toString().equalsIgnoreCase("ATTACK") && !wp.hasBypass()) {
						wp.punish(CheatType.KILLAURA);
				}
			}
		}
		if (packet.getClass().getSimpleName().equalsIgnoreCase("PacketPlayInFlying") && !wp.hasBypass()) { wp.packets++; }
	}

	@Override
	public void write(ChannelHandlerContext context, Object message, ChannelPromise promise) throws Exception {
		super.write(context, message, promise);
	}

	/**
	 * Reads a field by reflection, including private ones. It returns null if that exact class
	 * does not declare the field or the field cannot be read.
	 */
	public Object getValue(Object obj, String name) {
		try {
			Field field = obj.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return field.get(obj);
		} catch (Exception e) {
		}
		return null;
	}
	
}
