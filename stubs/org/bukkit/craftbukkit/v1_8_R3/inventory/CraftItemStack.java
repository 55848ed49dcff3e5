// Stand-in for the Minecraft server.
package org.bukkit.craftbukkit.v1_8_R3.inventory;

import org.bukkit.inventory.ItemStack;

/**
 * Copies only the item's material name.
 */
public class CraftItemStack {

	public static net.minecraft.server.v1_8_R3.ItemStack asNMSCopy(ItemStack item) {
		return new net.minecraft.server.v1_8_R3.ItemStack(item.getType().name());
	}

}
