// Stand-in for the Minecraft server: compile-only shell.
package net.minecraft.server.v1_10_R1;

public enum EnumItemSlot {
	MAINHAND, FEET, LEGS, CHEST, HEAD
}
