// Stand-in for the Minecraft server: the blocks and the items that the plug-in names.
package org.bukkit;

public enum Material {
	AIR, STONE, STONE_SWORD, GOLD_BOOTS, CHAINMAIL_LEGGINGS, DIAMOND_CHESTPLATE, LEATHER_HELMET
}
