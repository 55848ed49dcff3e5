// Stand-in for the Minecraft server, presenting itself as v1_8_R3 by its package.
package org.bukkit.craftbukkit.v1_8_R3;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.server.v1_8_R3.MinecraftServer;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

/**
 * Keeps players, bans and plug-in commands in memory and runs a ban command itself, while Bukkit's
 * CraftServer sends every command through its command map.
 */
public class CraftServer implements Server {

	private final MinecraftServer server = new MinecraftServer();
	private final CraftWorld world = new CraftWorld();
	private final Map<String, CraftPlayer> players = new LinkedHashMap<>();
	private final Set<String> banned = new HashSet<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final CommandSender console = new CommandSender() {
	};

	public MinecraftServer getServer() { return server; }

	public CraftWorld getWorld() { return world; }

	/**
	 * Loads the plug-in of plugin.yml: its commands, then its main class, enabled.
	 */
	public JavaPlugin loadPlugin() throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			commands.put((String) name, new PluginCommand());
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		System.out.println("Enabling " + description.get("name") + " v" + description.get("version"));
		plugin.onEnable();
		return plugin;
	}

	public CraftPlayer getPlayer(String name) {
		CraftPlayer player = players.get(name);
		if (player == null) {
			throw new IllegalArgumentException(name + " is not online");
		}
		return player;
	}

	/**
	 * A player logs in, without the join event: so are those online before the plug-in loads.
	 */
	public CraftPlayer addPlayer(String name) {
		if (banned.contains(name) || players.containsKey(name)) {
			throw new IllegalArgumentException(name + (banned.contains(name) ? " is banned" : " is online"));
		}
		CraftPlayer player = new CraftPlayer(this, name);
		players.put(name, player);
		return player;
	}

	public void join(String name) {
		pluginManager.callEvent(new PlayerJoinEvent(addPlayer(name)));
	}

	public void quit(CraftPlayer player) {
		pluginManager.callEvent(new PlayerQuitEvent(player));
		players.remove(player.getName());
	}

	/**
	 * Returns a new copy on each call, where CraftServer returns one unmodifiable view of the
	 * online players.
	 */
	@Override
	public Collection<? extends Player> getOnlinePlayers() { return new ArrayList<>(players.values()); }

	@Override
	public PluginManager getPluginManager() { return pluginManager; }

	@Override
	public BukkitScheduler getScheduler() { return scheduler; }

	@Override
	public CommandSender getConsoleSender() { return console; }

	@Override
	public PluginCommand getPluginCommand(String name) { return commands.get(name); }

	/**
	 * Runs "ban NAME reason", or a command of the plug-in.
	 * @return Whether the command exists.
	 */
	@Override
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] args = commandLine.split(" ");
		// Only ban is built in here: the server's other commands, such as kick or op, are unknown
		// to this stub and give false.
		if (args[0].equals("ban") && args.length > 1) {
			banned.add(args[1]);
			if (players.containsKey(args[1])) {
				players.get(args[1]).kickPlayer(commandLine.substring(Math.min(commandLine.length(), args[1].length() + 5)));
			}
			return true;
		}
		PluginCommand command = commands.get(args[0]);
		if (command == null) {
			return false;
		}
		command.execute(sender, args[0], Arrays.copyOfRange(args, 1, args.length));
		return true;
	}

	@Override
	public void broadcastMessage(String message) {
		for (Player player : getOnlinePlayers()) {
			player.sendMessage(message);
		}
	}

}
