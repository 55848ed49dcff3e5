// Stand-in for the Minecraft server: compile-only shell.
package net.minecraft.server.v1_9_R2;

public enum EnumItemSlot {
	MAINHAND, FEET, LEGS, CHEST, HEAD
}
