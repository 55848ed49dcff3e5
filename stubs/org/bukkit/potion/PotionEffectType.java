// Stand-in for the Minecraft server: the effect that the plug-in names.
package org.bukkit.potion;

public final class PotionEffectType {

	public static final PotionEffectType SPEED = new PotionEffectType();

	private PotionEffectType() {
	}

}
