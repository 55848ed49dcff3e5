// Stand-in for the Minecraft server: its console. The arguments name the players already online;
// each line of standard input is one action of a player, until "stop" or the end of the input.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import me.garvalix.hackwarner.api.HackWarnerAPI;

import net.minecraft.server.v1_8_R3.PacketPlayInFlying;
import net.minecraft.server.v1_8_R3.PacketPlayInUseEntity;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

public class Main {

	private final CraftServer server = new CraftServer();
	private final JavaPlugin plugin;

	public Main(String... online) throws ReflectiveOperationException {
		Bukkit.setServer(server);
		for (String name : online) {
			server.addPlayer(name);
		}
		plugin = server.loadPlugin();
	}

	/**
	 * Unlike CraftBukkit's Main, which parses command-line options and starts a networked server,
	 * this opens no port and runs only what standard input feeds it.
	 */
	public static void main(String[] args) throws Exception {
		Main main = new Main(args);
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = input.readLine()) != null && !line.trim().equals("stop")) {
			main.read(line);
		}
		main.stop();
	}

	/**
	 * Runs one line; a line it can't read gets a one-line error.
	 */
	public void read(String line) {
		try {
			run(line.trim().split("\\s+"));
		} catch (RuntimeException e) {
			System.out.println("Cannot read \"" + line + "\": " + e);
		}
	}

	public void stop() {
		plugin.onDisable();
	}

	private void run(String[] a) {
		switch (a[0]) {
		case "":
			break;
		case "join":
			server.join(a[1]);
			break;
		case "quit":
			server.quit(server.getPlayer(a[1]));
			break;
		case "respawn":
			server.getPluginManager().callEvent(new PlayerRespawnEvent(server.getPlayer(a[1])));
			break;
		case "move": {
			CraftPlayer player = server.getPlayer(a[1]);
			Location to = new Location(server.getWorld(), number(a[2]), number(a[3]), number(a[4]),
					a.length > 5 ? (float) number(a[5]) : player.location.getYaw(), a.length > 6 ? (float) number(a[6]) : player.location.getPitch());
			server.getPluginManager().callEvent(new PlayerMoveEvent(player, player.getLocation(), to));
			// The player ends at the given point whatever the handlers did with the event, whereas
			// a real server sends a player back when the move is cancelled.
			player.location = to;
			break;
		}
		case "set":
			set(server.getPlayer(a[1]), a[2], Arrays.copyOfRange(a, 3, a.length));
			break;
		case "block":
			server.getWorld().setType(Integer.parseInt(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]), Material.valueOf(a[4].toUpperCase()));
			break;
		case "click":
			server.getPluginManager().callEvent(new PlayerInteractEvent(server.getPlayer(a[1]), Action.LEFT_CLICK_AIR));
			break;
		case "hit":
			server.getPluginManager().callEvent(new EntityDamageByEntityEvent(server.getPlayer(a[1]), server.getPlayer(a[2])));
			break;
		case "place":
			server.getWorld().setType(Integer.parseInt(a[2]), Integer.parseInt(a[3]), Integer.parseInt(a[4]), Material.STONE);
			server.getPluginManager().callEvent(new BlockPlaceEvent(server.getWorld().getBlockAt(
					new Location(server.getWorld(), number(a[2]), number(a[3]), number(a[4]), 0F, 0F)), server.getPlayer(a[1])));
			break;
		case "packet":
			Object packet = a[2].equals("flying") ? new PacketPlayInFlying()
					: new PacketPlayInUseEntity(Integer.parseInt(a[3]), PacketPlayInUseEntity.EnumEntityUseAction.valueOf(a[4].toUpperCase()));
			server.getPlayer(a[1]).getHandle().playerConnection.networkManager.channel.writeInbound(packet);
			break;
		case "command":
			server.dispatchCommand(server.getPlayer(a[1]), String.join(" ", Arrays.copyOfRange(a, 2, a.length)));
			break;
		case "allow":
			HackWarnerAPI.allowCheat(server.getPlayer(a[1]));
			break;
		case "prohib":
			HackWarnerAPI.prohibCheat(server.getPlayer(a[1]));
			break;
		case "tick":
			// Scheduled tasks advance only through this action, whereas a real server ticks its
			// scheduler by itself, twenty times a second.
			for (int i = Integer.parseInt(a[1]); i > 0; i--) {
				server.getScheduler().tick();
			}
			break;
		case "repeat":
			for (int i = Integer.parseInt(a[1]); i > 0; i--) {
				run(Arrays.copyOfRange(a, 2, a.length));
			}
			break;
		default:
			throw new IllegalArgumentException("no action " + a[0]);
		}
	}

	private void set(CraftPlayer player, String key, String[] v) {
		switch (key) {
		case "op":
			player.op = bool(v[0]);
			break;
		case "ping":
			player.getHandle().ping = Integer.parseInt(v[0]);
			break;
		case "velocity":
			player.velocity = new Vector(number(v[0]), number(v[1]), number(v[2]));
			break;
		case "fall":
			player.fallDistance = (float) number(v[0]);
			break;
		case "flight":
			player.allowFlight = bool(v[0]);
			break;
		case "sprint":
			player.sprinting = bool(v[0]);
			break;
		case "walkspeed":
			player.walkSpeed = (float) number(v[0]);
			break;
		case "speed":
			if (bool(v[0])) {
				player.effects.add(PotionEffectType.SPEED);
			} else {
				player.effects.remove(PotionEffectType.SPEED);
			}
			break;
		default:
			throw new IllegalArgumentException("nothing to set named " + key);
		}
	}

	private static double number(String text) {
		return Double.parseDouble(text);
	}

	private static boolean bool(String text) {
		if (!text.equals("true") && !text.equals("false")) {
			throw new IllegalArgumentException("not true or false: " + text);
		}
		return text.equals("true");
	}

}
