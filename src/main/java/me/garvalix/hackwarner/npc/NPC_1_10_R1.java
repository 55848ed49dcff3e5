/*
 * Builds fake players with the 1.10 server internals and shows them only to the given viewer.
 * Every action is a packet sent on that viewer's connection; this class never adds the entity to
 * the world. spawn returns the EntityPlayer handle, and destroy, equip, teleport and getId cast it
 * back. They therefore need an object created by this class's spawn, or the cast throws
 * ClassCastException. The unnamed packet fields are written through Reflection.
 */
package me.garvalix.hackwarner.npc;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import me.garvalix.hackwarner.utils.Reflection;

import net.minecraft.server.v1_10_R1.EntityPlayer;
import net.minecraft.server.v1_10_R1.EnumItemSlot;
import net.minecraft.server.v1_10_R1.MathHelper;
import net.minecraft.server.v1_10_R1.MinecraftServer;
import net.minecraft.server.v1_10_R1.PacketPlayOutEntityDestroy;
import net.minecraft.server.v1_10_R1.PacketPlayOutEntityEquipment;
import net.minecraft.server.v1_10_R1.PacketPlayOutEntityTeleport;
import net.minecraft.server.v1_10_R1.PacketPlayOutNamedEntitySpawn;
import net.minecraft.server.v1_10_R1.PacketPlayOutPlayerInfo;
import net.minecraft.server.v1_10_R1.PlayerConnection;
import net.minecraft.server.v1_10_R1.PlayerInteractManager;
import net.minecraft.server.v1_10_R1.WorldServer;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.craftbukkit.v1_10_R1.CraftServer;
import org.bukkit.craftbukkit.v1_10_R1.CraftWorld;
import org.bukkit.craftbukkit.v1_10_R1.entity.CraftPlayer;
import org.bukkit.craftbukkit.v1_10_R1.inventory.CraftItemStack;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class NPC_1_10_R1 implements NPC {

	@Override
	public Object spawn(Player player, Location location, String name, UUID uuid, boolean pushable) {
		MinecraftServer minecraftServer = ((CraftServer)Bukkit.getServer()).getServer();
		WorldServer worldServer = ((CraftWorld)player.getWorld()).getHandle();
		// The GameProfile carries the caller's uuid and name. These are the identity the viewer's
		// client shows for the entity.
		EntityPlayer entityPlayer = new EntityPlayer(minecraftServer, worldServer, new GameProfile(uuid, name), new PlayerInteractManager(worldServer));
		entityPlayer.setLocation(location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch());
		PlayerConnection playerConnection = ((CraftPlayer)player).getHandle().playerConnection;
		// ADD_PLAYER must go before the spawn packet, because the client looks up a spawned
		// player's profile in its player list.
		playerConnection.sendPacket(new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.ADD_PLAYER, new EntityPlayer[] {entityPlayer}));
		playerConnection.sendPacket(new PacketPlayOutNamedEntitySpawn(entityPlayer));
		return entityPlayer;
	}
	
	@Override
	public void destroy(Player player, Object object) {
		PlayerConnection playerConnection = ((CraftPlayer)player).getHandle().playerConnection;
		// The player-list entry is removed first, then the entity itself is removed by its id.
		playerConnection.sendPacket(new PacketPlayOutPlayerInfo(PacketPlayOutPlayerInfo.EnumPlayerInfoAction.REMOVE_PLAYER, new EntityPlayer[] {(EntityPlayer)object}));
		playerConnection.sendPacket(new PacketPlayOutEntityDestroy(new int[] {((EntityPlayer)object).getId()}));
	}

	@Override
	public void equip(Player player, Object object, int slotId, ItemStack itemStack) {
		PacketPlayOutEntityEquipment packetPlayOutEntityEquipment = new PacketPlayOutEntityEquipment();
		Reflection.setValue(packetPlayOutEntityEquipment, "a", ((EntityPlayer)object).getId());
		// slotId indexes this array: 0 main hand, 1 feet, 2 legs, 3 chest, 4 head. For example, 3
		// gives CHEST. Any value outside 0 to 4 throws ArrayIndexOutOfBoundsException before a
		// packet is sent.
		Reflection.setValue(packetPlayOutEntityEquipment, "b", new EnumItemSlot[] { EnumItemSlot.MAINHAND, EnumItemSlot.FEET, EnumItemSlot.LEGS, EnumItemSlot.CHEST, EnumItemSlot.HEAD }[slotId]);
		Reflection.setValue(packetPlayOutEntityEquipment, "c", CraftItemStack.asNMSCopy(itemStack));
		((CraftPlayer)player).getHandle().playerConnection.sendPacket(packetPlayOutEntityEquipment);
	}

	@Override
	public void teleport(Player player, Location location, Object object) {
		PacketPlayOutEntityTeleport packetPlayOutEntityTeleport = new PacketPlayOutEntityTeleport();
		Reflection.setValue(packetPlayOutEntityTeleport, "a", ((EntityPlayer)object).getId());
		// Coordinates are written as raw doubles here, with no fixed-point scaling.
		Reflection.setValue(packetPlayOutEntityTeleport, "b", location.getX());
		Reflection.setValue(packetPlayOutEntityTeleport, "c", location.getY());
		Reflection.setValue(packetPlayOutEntityTeleport, "d", location.getZ());
		// Angles become 256 steps per turn. For example, yaw 90.0 gives 90*256/360 = 64, and yaw
		// 270.0 gives 192, which the byte cast stores as -64.
		Reflection.setValue(packetPlayOutEntityTeleport, "e", getFixRotation(location.getYaw()));
		Reflection.setValue(packetPlayOutEntityTeleport, "f", getFixRotation(location.getPitch()));
		((CraftPlayer)player).getHandle().playerConnection.sendPacket(packetPlayOutEntityTeleport);
	}
	
	/**
	 * Converts to 1/32-block fixed point. For example, 10.5 gives 336 and -0.1 gives floor(-3.2) =
	 * -4. This class's teleport does not call it.
	 */
	public int getFixLocation(double pos) {return MathHelper.floor(pos*32D);}
	
	public byte getFixRotation(float yawpitch) {return (byte)((int)(yawpitch*256.0F/360.0F));}

	@Override
	public int getId(Object object) {
		// Returns the entity id that the destroy, equipment and teleport packets use to address
		// this fake player.
		return ((EntityPlayer)object).getId();
	}
	
}
