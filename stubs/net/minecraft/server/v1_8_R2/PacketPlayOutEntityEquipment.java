// Stand-in for the Minecraft server: compile-only shell.
package net.minecraft.server.v1_8_R2;

public class PacketPlayOutEntityEquipment {
}
