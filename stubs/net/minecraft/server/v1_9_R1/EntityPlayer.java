// Stand-in for the Minecraft server: compile-only shell.
package net.minecraft.server.v1_9_R1;

import com.mojang.authlib.GameProfile;

public class EntityPlayer {
	public PlayerConnection playerConnection;
	public EntityPlayer(MinecraftServer server, WorldServer world, GameProfile profile, PlayerInteractManager manager) { }
	public void setLocation(double x, double y, double z, float yaw, float pitch) { }
	/**
	 * Always 0 in this stub, unlike the server's unique entity ids.
	 */
	public int getId() { return 0; }
}
