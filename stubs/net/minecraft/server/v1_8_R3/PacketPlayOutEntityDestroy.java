// Stand-in for the Minecraft server.
package net.minecraft.server.v1_8_R3;

public class PacketPlayOutEntityDestroy {

	private final int[] a;

	public PacketPlayOutEntityDestroy(int... ids) { a = ids; }

}
