// Stand-in for the Minecraft server: compile-only shell.
package org.bukkit.craftbukkit.v1_9_R1.entity;

import net.minecraft.server.v1_9_R1.EntityPlayer;

public abstract class CraftPlayer {
	public abstract EntityPlayer getHandle();
}
