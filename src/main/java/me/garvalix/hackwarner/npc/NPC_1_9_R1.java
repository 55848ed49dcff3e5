/*
 * Puts a player entity into one viewer's client without touching anyone else's, by building a
 * server player object and sending packets only on that viewer's connection. spawn returns the
 * entity as an untyped handle. The caller passes that handle back to destroy, equip, teleport and
 * getId, and each of these casts it to EntityPlayer. Equipment slots are given as small integer
 * indexes and converted to slot constants here. No fields are kept between calls.
 */
package me.garvalix.hackwarner.npc;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import me.garvalix.hackwarner.utils.Reflection;

import net.minecraft.server.v1_9_R1.EntityPlayer;
import net.minecraft.server.v1_9_R1.EnumItemSlot;
import net.minecraft.server.v1_9_R1.MathHelper;
import net.minecraft.server.v1_9_R1.MinecraftServer;
import net.minecraft.server.v1_9_R1.PacketPlayOutEntityDestroy;
import net.minecraft.server.v1_9_R1.PacketPlayOutEntityEquipment;
import net.minecraft.server.v1_9_R1.PacketPlayOutEntityTeleport;
import net.minecraft.server.v1_9_R1.PacketPlayOutNamedEntitySpawn;
import net.minecraft.server.v1_9_R1.PacketPlayOutPlayerInfo;
import net.minecraft.server.v1_9_R1.PlayerConnection;
import net.minecraft.server.v1_9_R1.PlayerInteractManager;
import net.minecraft.server.v1_9_R1.WorldServer;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_9_R1.CraftServer;
import org.bukkit.craftbukkit.v1_9_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_9_R1.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_9_R1.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class NPC_1_9_R1 implements NPC {

	@Override
	public Object spawn(Player player, Location location, String name, UUID uuid, boolean pushable) {
		final MinecraftServer server = ((CraftServer) Bukkit.getServer()).getServer();
		final WorldServer world = ((CraftWorld) player.getWorld()).getHandle();
		// The entity is given the requested name and UUID through a new game profile, on the
		// viewer's world.
		final EntityPlayer npc = new EntityPlayer(server, world, new GameProfile(uuid, name), new PlayerInteractManager(world));
		npc.setLocation(location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch());
		final PlayerConnection connection = ((CraftPlayer) player).getHandle().playerConnection;
		// The info entry is announced first, so that the following spawn packet can be matched to
		// a known profile on the client.
		connection.sendPacket(new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER, new EntityPlayer[] { npc }));
		connection.sendPacket(new PacketPlayOutNamedEntitySpawn(npc));
		return npc;
	}

	@Override
	public void destroy(Player player, Object entity) {
		final PlayerConnection connection = ((CraftPlayer) player).getHandle().playerConnection;
		// Drops the info entry and then destroys the entity by id, which mirrors the order used in
		// spawn.
		connection.sendPacket(new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.REMOVE_PLAYER, new EntityPlayer[] { (EntityPlayer) entity }));
		connection.sendPacket(new PacketPlayOutEntityDestroy(new int[] { ((EntityPlayer) entity).getId() }));
	}

	@Override
	public void equip(Player player, Object entity, int slot, ItemStack item) {
		final PacketPlayOutEntityEquipment packet = new PacketPlayOutEntityEquipment();
		Reflection.setValue(packet, "a", ((EntityPlayer) entity).getId());
		// The slot index is mapped in order: 0 is main hand, 1 feet, 2 legs, 3 chest and 4 head.
		// Any other index throws ArrayIndexOutOfBoundsException before a packet is sent.
		Reflection.setValue(packet, "b", new EnumItemSlot[] { EnumItemSlot.MAINHAND, EnumItemSlot.FEET, EnumItemSlot.LEGS, EnumItemSlot.CHEST, EnumItemSlot.HEAD }[slot]);
		// Fields a, b and c are written by name through the Reflection helper. The item is
		// converted with asNMSCopy.
		Reflection.setValue(packet, "c", CraftItemStack.asNMSCopy(item));
		((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
	}

	@Override
	public void teleport(Player player, Location location, Object entity) {
		final PacketPlayOutEntityTeleport packet = new PacketPlayOutEntityTeleport();
		Reflection.setValue(packet, "a", ((EntityPlayer) entity).getId());
		// Coordinates are stored as the location's raw doubles; they are not passed through the
		// 32-step scaling in getFixLocation.
		Reflection.setValue(packet, "b", location.getX());
		Reflection.setValue(packet, "c", location.getY());
		Reflection.setValue(packet, "d", location.getZ());
		// Yaw and pitch are still packed into bytes by getFixRotation.
		Reflection.setValue(packet, "e", getFixRotation(location.getYaw()));
		Reflection.setValue(packet, "f", getFixRotation(location.getPitch()));
		((CraftPlayer) player).getHandle().playerConnection.sendPacket(packet);
	}

	/**
	 * Multiplies by 32 and floors. For example, 3.2 gives 102, and -1.5 gives -48.
	 */
	public int getFixLocation(final double pos) {
		return MathHelper.floor(pos * 32.0D);
	}

	/**
	 * Converts degrees to 1/256 of a turn, truncated and then cast to a byte. For example, 180
	 * gives 128, which is stored as -128, and 45 gives 32.
	 */
	public byte getFixRotation(final float rotation) {
		return (byte) (int) (rotation * 256.0F / 360.0F);
	}

	@Override
	public int getId(final Object entity) {
		// The cast fails with ClassCastException for any handle that is not an EntityPlayer.
		return ((EntityPlayer) entity).getId();
	}

}
