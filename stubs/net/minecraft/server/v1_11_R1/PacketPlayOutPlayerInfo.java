// Stand-in for the Minecraft server: compile-only shell.
package net.minecraft.server.v1_11_R1;

public class PacketPlayOutPlayerInfo {
	public PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction action, EntityPlayer... players) { }
	public enum EnumPlayerInfoAction { ADD_PLAYER, REMOVE_PLAYER }
}
