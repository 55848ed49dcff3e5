// Stand-in for the Minecraft server: compile-only shell.
package net.minecraft.server.v1_11_R1;

public class PlayerInteractManager {
	public PlayerInteractManager(WorldServer world) { }
}
