// Stand-in for the Minecraft server: the one world; it keeps the blocks set in it.
package org.bukkit.craftbukkit.v1_8_R3;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.v1_8_R3.MathHelper;
import net.minecraft.server.v1_8_R3.WorldServer;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;

/**
 * Only blocks set by setType exist; every other place reads as AIR, unlike a generated world.
 */
public class CraftWorld implements World {

	private final WorldServer world = new WorldServer();
	private final Map<String, Material> blocks = new HashMap<>();

	public WorldServer getHandle() { return world; }

	public void setType(int x, int y, int z, Material type) {
		blocks.put(x + " " + y + " " + z, type);
	}

	@Override
	public Block getBlockAt(Location location) {
		int x = MathHelper.floor(location.getX());
		int y = MathHelper.floor(location.getY());
		int z = MathHelper.floor(location.getZ());
		return new Block(new Location(this, x, y, z, 0F, 0F), blocks.getOrDefault(x + " " + y + " " + z, Material.AIR));
	}

}
