// Stand-in for the Minecraft server.
package net.minecraft.server.v1_8_R3;

import java.util.Arrays;
import java.util.List;

public class PacketPlayOutPlayerInfo {

	private final EnumPlayerInfoAction a;
	private final List<EntityPlayer> b;

	public PacketPlayOutPlayerInfo(EnumPlayerInfoAction action, EntityPlayer... players) {
		a = action;
		// Keeps the players themselves; the server's packet stores per-player info entries.
		b = Arrays.asList(players);
	}

	public enum EnumPlayerInfoAction {
		ADD_PLAYER, REMOVE_PLAYER
	}

}
