// Stand-in for the Minecraft server: the movement packet that a client sends each tick.
package net.minecraft.server.v1_8_R3;

public class PacketPlayInFlying {
}
