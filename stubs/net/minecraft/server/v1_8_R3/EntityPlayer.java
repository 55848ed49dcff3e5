// Stand-in for the Minecraft server: the server's handle of a player.
package net.minecraft.server.v1_8_R3;

import com.mojang.authlib.GameProfile;

public class EntityPlayer {

	private static int entityCount;
	private final int id = ++entityCount;
	private final GameProfile profile;
	public PlayerConnection playerConnection;
	public int ping;
	public double locX;
	public double locY;
	public double locZ;
	public float yaw;
	public float pitch;

	/**
	 * Only the profile is kept; server, world and manager are ignored here, while the server's
	 * real constructor uses them.
	 */
	public EntityPlayer(MinecraftServer server, WorldServer world, GameProfile profile, PlayerInteractManager manager) {
		this.profile = profile;
	}

	public int getId() { return id; }

	public GameProfile getProfile() { return profile; }

	public String getName() { return profile.getName(); }

	public void setLocation(double x, double y, double z, float yaw, float pitch) {
		locX = x;
		locY = y;
		locZ = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	@Override
	public String toString() { return getName() + "#" + id; }

}
