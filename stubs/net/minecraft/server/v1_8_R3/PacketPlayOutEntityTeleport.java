// Stand-in for the Minecraft server: entity id, fixed-point coordinates and rotation, set by the plug-in.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutEntityTeleport {

	private int a;
	private int b;
	private int c;
	private int d;
	private byte e;
	private byte f;

}
