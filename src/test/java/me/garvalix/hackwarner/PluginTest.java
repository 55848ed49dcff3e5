/*
 * Checks what the plug-in did by reading the printed packets, the names in each player's netty
 * pipeline and the plug-in's own fields.
 */
package me.garvalix.hackwarner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The plug-in's start and stop, its players, its command, its resets and its API.
 */
class PluginTest extends ConsoleTest {

	@Test
	void enableSpawnsAndInjectsThenDisableDestroys() {
		for (String name : new String[] { "Steve", "Alex" }) {
			// Each NPC gets one player-info add, one spawn and five equipment packets; splitting
			// on the equipment line leaves one more part than there are matches, hence length - 1.
			int id = npcId(name);
			assertTrue(started.contains("[" + name + "] packet: PacketPlayOutPlayerInfo a=ADD_PLAYER"), started);
			assertTrue(started.contains("[" + name + "] packet: PacketPlayOutNamedEntitySpawn a=" + id + " "), started);
			assertEquals(5, started.split("\\[" + name + "\\] packet: PacketPlayOutEntityEquipment a=" + id + " ").length - 1, started);
			List<String> pipeline = player(name).getHandle().playerConnection.networkManager.channel.pipeline().names();
			// The hackwarner handler must sit just before the server's packet_handler, so it reads
			// each packet first.
			assertEquals(pipeline.indexOf("packet_handler") - 1, pipeline.indexOf("hackwarner"));
		}
		int id = npcId("Alex");
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// console.stop is not fed through run, so its output needs its own buffer.
		System.setOut(new PrintStream(out, true));
		console.stop();
		assertTrue(out.toString().contains("[Alex] packet: PacketPlayOutEntityDestroy a=[" + id + "]"), out.toString());
	}

	@Test
	void joinMoveRespawnQuit() {
		String joined = run("join Carl");
		int id = npcId("Carl");
		assertTrue(joined.contains("[Carl] packet: PacketPlayOutNamedEntitySpawn a=" + id + " "), joined);
		assertTrue(player("Carl").getHandle().playerConnection.networkManager.channel.pipeline().names().contains("hackwarner"));

		// 2.5 blocks behind (yaw 0 looks to +z) and 2 above, in 32ths of a block
		String moved = run("move Carl 1 64 1");
		// At 1 64 1 that is x 1 × 32 = 32, y 66 × 32 = 2112 and z −1.5 × 32 = −48.
		assertTrue(moved.contains("[Carl] packet: PacketPlayOutEntityTeleport a=" + id + " b=32 c=2112 d=-48"), moved);

		// After a respawn the NPC is sent again on the fifth tick, not before.
		assertFalse(run("respawn Carl", "tick 4").contains("NamedEntitySpawn"));
		assertTrue(run("tick 1").contains("[Carl] packet: PacketPlayOutNamedEntitySpawn"));

		run("quit Carl");
		assertFalse(HackWarner.getInstance().WarnPlayers.keySet().stream().anyMatch(p -> p.getName().equals("Carl")));
	}

	@Test
	void command() {
		run("join Carl");
		assertEquals("", run("command Carl hackwarner", "command Carl hackwarner notifications"));
		run("set Carl op true");
		assertTrue(run("command Carl hackwarner").contains("[Carl] chat: [HackWarner] Help:"));
		assertTrue(run("command Carl hackwarner notifications").contains("[Carl] chat: [HackWarner] Notifications: on"));
		assertTrue(run("command Carl hackwarner notifications").contains("[Carl] chat: [HackWarner] Notifications: off"));
		// With Carl's notifications off again, Alex's KillAura alert leaves no chat line for Carl.
		assertFalse(run("repeat 28 packet Alex use " + npcId("Alex") + " ATTACK").contains("[Carl] chat"));
	}

	@Test
	void levelsAndAlertsFallBackEveryReset() {
		// 27 attacks stay one short of KillAura while 35 flying packets give one MorePackets
		// alert; 299 ticks pass without a reset.
		String out = run("repeat 27 packet Alex use " + npcId("Alex") + " ATTACK", "repeat 35 packet Alex flying", "tick 299");
		assertTrue(out.contains(alert("Alex", "MorePackets")), out);
		assertFalse(out.contains("Alerts has been reset."));
		assertEquals(1, HackWarner.getInstance().getWarnPlayer(player("Alex")).getAlerts());

		// One more tick, the 300th in this test, resets, clearing both the KillAura level and the
		// alert count.
		assertTrue(run("tick 1").contains("[Steve] chat: [HackWarner] Alerts has been reset."));
		assertEquals(0, HackWarner.getInstance().getWarnPlayer(player("Alex")).killauralevel);
		assertEquals(0, HackWarner.getInstance().getWarnPlayer(player("Alex")).getAlerts());
	}

	@Test
	void allowCheatStopsChecksUntilProhibCheat() {
		String attacks = "repeat 28 packet Alex use " + npcId("Alex") + " ATTACK";
		// While allowed, 28 attacks raise nothing; after prohib the same 28 attacks alert.
		assertFalse(run("allow Alex", attacks).contains("suspected"));
		assertTrue(run("prohib Alex", attacks).contains(alert("Alex", "KillAura")));
	}

}
