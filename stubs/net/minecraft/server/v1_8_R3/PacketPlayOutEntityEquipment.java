// Stand-in for the Minecraft server: entity id, slot and item, set by the plug-in.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutEntityEquipment {

	private int a;
	private int b;
	private ItemStack c;

}
