// Stand-in for the Minecraft server: compile-only shell; the stand-in runs as v1_8_R3.
package net.minecraft.server.v1_8_R1;

public class PacketPlayOutEntityTeleport {
}
