// Stand-in for the Minecraft server: a player uses (attacks) an entity.
package net.minecraft.server.v1_8_R3;

public class PacketPlayInUseEntity {

	private final int a;
	private final EnumEntityUseAction action;

	public PacketPlayInUseEntity(int id, EnumEntityUseAction action) {
		a = id;
		this.action = action;
	}

	public enum EnumEntityUseAction {
		INTERACT, ATTACK
	}

}
