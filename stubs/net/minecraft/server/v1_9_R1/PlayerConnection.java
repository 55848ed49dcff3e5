// Stand-in for the Minecraft server: compile-only shell.
package net.minecraft.server.v1_9_R1;

public class PlayerConnection {
	public void sendPacket(Object packet) { }
}
