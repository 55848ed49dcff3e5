/*
 * Version-independent contract for fake player entities shown to a single viewer. Entity handles
 * travel as plain Object, so callers need no server-internal types, and each implementation casts
 * the handle back to its own class.
 */
package me.garvalix.hackwarner.npc;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public interface NPC {

	public Object spawn(Player player, Location location, String name, UUID uuid, boolean pushable);
	
	public void destroy(Player player, Object object);
	
	public void equip(Player player, Object object, int slotId, ItemStack itemStack);
	
	public void teleport(Player player, Location location, Object object);
	
	public int getId(Object object);

}
