// Stand-in for the Minecraft server: compile-only shell.
package net.minecraft.server.v1_8_R1;

public class PacketPlayOutPlayerInfo {
	public PacketPlayOutPlayerInfo(EnumPlayerInfoAction action, EntityPlayer... players) { }
}
