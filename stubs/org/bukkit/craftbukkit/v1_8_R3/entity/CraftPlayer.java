// Stand-in for the Minecraft server: a player, and what the console sets of it.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import com.mojang.authlib.GameProfile;

import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.NetworkManager;
import net.minecraft.server.v1_8_R3.PlayerConnection;
import net.minecraft.server.v1_8_R3.PlayerInteractManager;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

/**
 * Public fields hold the player's state and are set directly by callers.
 */
public class CraftPlayer implements Player {

	private final CraftServer server;
	private final EntityPlayer entity;
	public Location location;
	public Vector velocity = new Vector(0D, 0D, 0D);
	public float fallDistance;
	public float walkSpeed = 0.2F;
	public boolean op;
	public boolean allowFlight;
	public boolean sprinting;
	public final Set<PotionEffectType> effects = new HashSet<>();

	public CraftPlayer(CraftServer server, String name) {
		this.server = server;
		UUID uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
		entity = new EntityPlayer(server.getServer(), server.getWorld().getHandle(), new GameProfile(uuid, name), new PlayerInteractManager(server.getWorld().getHandle()));
		new PlayerConnection(new NetworkManager(), entity);
		location = new Location(server.getWorld(), 0.5D, 64D, 0.5D, 0F, 0F);
	}

	public EntityPlayer getHandle() { return entity; }

	@Override
	public String getName() { return entity.getName(); }

	@Override
	public UUID getUniqueId() { return entity.getProfile().getId(); }

	@Override
	public Location getLocation() { return location.clone(); }

	@Override
	public World getWorld() { return server.getWorld(); }

	/**
	 * Hands out the stored vector itself, so multiply on the result changes the player's velocity,
	 * whereas Bukkit returns a new vector on each call.
	 */
	@Override
	public Vector getVelocity() { return velocity; }

	@Override
	public float getFallDistance() { return fallDistance; }

	// the stand-in's players walk: none rides, flies or dies
	@Override
	public Entity getVehicle() { return null; }

	@Override
	public boolean isFlying() { return false; }

	@Override
	public boolean isDead() { return false; }

	@Override
	public boolean isOp() { return op; }

	// no permission is given to anyone: as for any permission that no plug-in defines, ops have it
	@Override
	public boolean hasPermission(String name) { return op; }

	@Override
	public boolean isOnline() { return server.getOnlinePlayers().contains(this); }

	@Override
	public boolean getAllowFlight() { return allowFlight; }

	@Override
	public boolean isSprinting() { return sprinting; }

	@Override
	public float getWalkSpeed() { return walkSpeed; }

	@Override
	public boolean hasPotionEffect(PotionEffectType type) { return effects.contains(type); }

	@Override
	public void sendMessage(String message) {
		System.out.println("[" + getName() + "] chat: " + message.replaceAll("§.", ""));
	}

	@Override
	public void kickPlayer(String message) {
		System.out.println("[" + getName() + "] kick: " + message.replaceAll("§.", ""));
		server.quit(this);
	}

}
