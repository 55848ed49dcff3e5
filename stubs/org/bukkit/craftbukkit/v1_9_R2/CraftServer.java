// Stand-in for the Minecraft server: compile-only shell.
package org.bukkit.craftbukkit.v1_9_R2;

import net.minecraft.server.v1_9_R2.MinecraftServer;

public abstract class CraftServer {
	public abstract MinecraftServer getServer();
}
