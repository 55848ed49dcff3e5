// Stand-in for the Minecraft server: compile-only shell.
package net.minecraft.server.v1_8_R1;

public enum EnumPlayerInfoAction {
	ADD_PLAYER, REMOVE_PLAYER
}
