// Stand-in for the Minecraft server: compile-only shell.
package net.minecraft.server.v1_11_R1;

public enum EnumItemSlot {
	MAINHAND, FEET, LEGS, CHEST, HEAD
}
