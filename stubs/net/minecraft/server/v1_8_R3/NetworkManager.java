// Stand-in for the Minecraft server: a player's connection, a netty channel whose
// "packet_handler" is the server's own handler of the packets it reads.
package net.minecraft.server.v1_8_R3;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.embedded.EmbeddedChannel;

public class NetworkManager extends ChannelInboundHandlerAdapter {

	public final EmbeddedChannel channel = new EmbeddedChannel();

	public NetworkManager() {
		channel.pipeline().addLast("packet_handler", this);
	}

	@Override
	public void channelRead(ChannelHandlerContext context, Object packet) {
		// the packet ends here: the stand-in's world does not act on it
	}

}
