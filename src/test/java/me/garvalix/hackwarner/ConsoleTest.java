/*
 * Each test gets a new console with Steve and Alex online. The run method feeds it lines and
 * returns what they printed to standard output, where players' packets and chat appear as
 * bracketed lines.
 */
package me.garvalix.hackwarner;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.Main;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

/**
 * Starts the stand-in server's console with Steve and Alex online; Steve is an op with notifications on.
 */
abstract class ConsoleTest {

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final PrintStream stdout = System.out;
	protected Main console;
	protected String started;

	@BeforeEach
	void start() throws Exception {
		// Redirected before the console starts so its start-up output can be kept in started.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		console = new Main("Steve", "Alex");
		started = new String(out.toByteArray(), StandardCharsets.UTF_8);
		run("set Steve op true", "command Steve hackwarner notifications");
	}

	@AfterEach
	void restore() {
		System.setOut(stdout);
	}

	/**
	 * Feeds console lines.
	 * @return What they printed.
	 */
	protected String run(String... lines) {
		// Cleared first so the result holds only the output of these lines.
		out.reset();
		for (String line : lines) {
			console.read(line);
		}
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	protected CraftPlayer player(String name) {
		return ((CraftServer) Bukkit.getServer()).getPlayer(name);
	}

	protected int npcId(String name) {
		HackWarner plugin = HackWarner.getInstance();
		// The id of the NPC the plug-in keeps for this player, which use packets target.
		return plugin.getNpc().getId(plugin.getWarnPlayer(player(name)).npc);
	}

	protected static String alert(String name, String cheat) {
		return "[Steve] chat: [HackWarner] " + name + " is suspected for using " + cheat + " ";
	}

}
