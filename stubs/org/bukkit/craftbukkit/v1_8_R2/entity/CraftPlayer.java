// Stand-in for the Minecraft server: compile-only shell.
package org.bukkit.craftbukkit.v1_8_R2.entity;

import net.minecraft.server.v1_8_R2.EntityPlayer;

public abstract class CraftPlayer {
	public abstract EntityPlayer getHandle();
}
