// Stand-in for the Minecraft server: an item, as packets carry it.
package net.minecraft.server.v1_8_R3;

public class ItemStack {

	private final String item;

	public ItemStack(String item) { this.item = item; }

	@Override
	public String toString() { return item; }

}
