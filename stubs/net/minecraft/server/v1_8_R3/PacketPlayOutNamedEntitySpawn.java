// Stand-in for the Minecraft server: spawns a player, in fixed-point coordinates.
package net.minecraft.server.v1_8_R3;

import java.util.UUID;

public class PacketPlayOutNamedEntitySpawn {

	private final int a;
	private final UUID b;
	private final int c;
	private final int d;
	private final int e;
	private final byte f;
	private final byte g;

	/**
	 * Unlike the server's packet, this stub keeps no held item or entity metadata.
	 */
	public PacketPlayOutNamedEntitySpawn(EntityPlayer entity) {
		a = entity.getId();
		b = entity.getProfile().getId();
		c = MathHelper.floor(entity.locX * 32.0D);
		d = MathHelper.floor(entity.locY * 32.0D);
		e = MathHelper.floor(entity.locZ * 32.0D);
		f = (byte) (int) (entity.yaw * 256.0F / 360.0F);
		g = (byte) (int) (entity.pitch * 256.0F / 360.0F);
	}

}
