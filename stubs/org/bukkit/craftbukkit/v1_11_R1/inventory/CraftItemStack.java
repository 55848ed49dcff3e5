// Stand-in for the Minecraft server: compile-only shell.
package org.bukkit.craftbukkit.v1_11_R1.inventory;

import org.bukkit.inventory.ItemStack;

public class CraftItemStack {
	public static Object asNMSCopy(ItemStack item) { return null; }
}
