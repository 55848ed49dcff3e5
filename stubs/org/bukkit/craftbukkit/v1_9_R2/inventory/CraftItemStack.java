// Stand-in for the Minecraft server: compile-only shell.
package org.bukkit.craftbukkit.v1_9_R2.inventory;

import org.bukkit.inventory.ItemStack;

public class CraftItemStack {
	public static Object asNMSCopy(ItemStack item) { return null; }
}
