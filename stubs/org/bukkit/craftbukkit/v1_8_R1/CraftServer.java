// Stand-in for the Minecraft server: compile-only shell.
package org.bukkit.craftbukkit.v1_8_R1;

import net.minecraft.server.v1_8_R1.MinecraftServer;

public abstract class CraftServer {
	public abstract MinecraftServer getServer();
}
