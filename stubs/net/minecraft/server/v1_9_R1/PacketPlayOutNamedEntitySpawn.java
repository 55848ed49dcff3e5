// Stand-in for the Minecraft server: compile-only shell.
package net.minecraft.server.v1_9_R1;

public class PacketPlayOutNamedEntitySpawn {
	public PacketPlayOutNamedEntitySpawn(EntityPlayer entity) { }
}
