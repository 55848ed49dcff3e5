/*
 * Each test drives one check to its limit through console lines: the input just short of it prints
 * no suspected line, and one more input sends Steve that check's alert.
 */
package me.garvalix.hackwarner;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.junit.jupiter.api.Test;

/**
 * Each check alerts when it reaches its max alerts, not before.
 */
class CheatsTest extends ConsoleTest {

	@Test
	void killAura() {
		// Attacks aim at the id of the NPC the plug-in keeps for Alex; 27 stay quiet and the 28th
		// alerts.
		String attack = "packet Alex use " + npcId("Alex") + " ATTACK";
		assertFalse(run("repeat 27 " + attack).contains("suspected"));
		assertTrue(run(attack).contains(alert("Alex", "KillAura")));
	}

	@Test
	void morePackets() {
		assertFalse(run("repeat 35 packet Alex flying", "tick 19").contains("suspected"));
		assertTrue(run("tick 1").contains(alert("Alex", "MorePackets")));
		// 35 packets alert on the 20th tick but 34 over a full second do not, so the count is per
		// second.
		assertFalse(run("repeat 34 packet Alex flying", "tick 20").contains("suspected"));
	}

	@Test
	void reach() {
		assertFalse(run("move Alex 0.5 64 2.5", "repeat 5 hit Alex Steve").contains("suspected"));
		// The five near hits do not bring the alert nearer: from z 6.5 only the fifth hit alerts.
		assertFalse(run("move Alex 0.5 64 6.5", "repeat 4 hit Alex Steve").contains("suspected"));
		assertTrue(run("hit Alex Steve").contains(alert("Alex", "Reach")));
	}

	@Test
	void antiKnockback() {
		for (int i = 0; i < 4; i++) {
			assertFalse(run("hit Alex Steve", "move Steve " + i + " 64 0", "tick 5").contains(alert("Steve", "AntiKnockback")));
		}
		// Three unmoved hits stay quiet and a fourth alerts.
		assertFalse(run("repeat 3 hit Alex Steve", "tick 5").contains(alert("Steve", "AntiKnockback")));
		assertTrue(run("hit Alex Steve", "tick 5").contains(alert("Steve", "AntiKnockback")));
		// a hit that another plug-in cancels knocks nobody back
		Bukkit.getPluginManager().registerEvents(new Protection(), HackWarner.getInstance());
		// Four unmoved hits would alert, but Protection cancels each one.
		assertFalse(run("repeat 4 hit Alex Steve", "tick 5").contains(alert("Steve", "AntiKnockback")));
	}

	public static class Protection implements Listener {
		@EventHandler
		public void damage(EntityDamageByEntityEvent e) {
			e.setCancelled(true);
		}
	}

	@Test
	void criticals() {
		// the first hit keeps velocity and fall distance; each next hit with both unchanged counts
		assertFalse(run("set Alex velocity 0 -0.5 0", "set Alex fall 1.5", "repeat 12 hit Alex Steve").contains(alert("Alex", "Criticals")));
		// Thirteen hits make twelve counted ones, and the twelfth alerts.
		assertTrue(run("hit Alex Steve").contains(alert("Alex", "Criticals")));
	}

	@Test
	void speedHack() {
		// Nine one-second runs between the two stones pass and the tenth alerts.
		run("block 0 63 0 stone", "block 10 63 0 stone");
		for (int i = 0; i < 9; i++) {
			assertFalse(run("move Alex " + (i % 2 == 0 ? 10.5 : 0.5) + " 64 0.5", "tick 20").contains("suspected"));
		}
		assertTrue(run("move Alex 0.5 64 0.5", "tick 20").contains(alert("Alex", "SpeedHack")));
	}

	@Test
	void flight() {
		assertFalse(run("set Alex velocity 0 -3 0", "move Alex 0.5 66 0.5").contains("suspected"));
		assertTrue(run("move Alex 0.5 64 0.5").contains(alert("Alex", "Flight")));
	}

	@Test
	void scaffold() {
		assertFalse(run("set Alex sprint true", "repeat 4 place Alex 0 63 0").contains("suspected"));
		assertTrue(run("place Alex 0 63 0").contains(alert("Alex", "Scaffold")));
	}

	@Test
	void autoClickAlertsThenBans() {
		// The first click's window ends during the 30 ticks; 8 clicks, a hit and 9 more clicks
		// then make 18 in one window, one more than the 17 here.
		assertFalse(run("repeat 17 click Alex", "tick 20").contains("suspected"));
		// a hit counts as a click; a window is the second after its first click
		assertTrue(run("click Alex", "tick 30", "repeat 8 click Alex", "hit Alex Steve", "tick 15", "repeat 9 click Alex", "tick 5").contains(alert("Alex", "AutoClick")));
		for (int i = 0; i < 4; i++) {
			assertTrue(run("repeat 18 click Alex", "tick 20").contains(alert("Alex", "AutoClick")));
		}
		// The sixth alert in a row bans instead: no suspected line, a kick for Alex and a notice
		// for Steve.
		String banned = run("repeat 18 click Alex", "tick 20");
		assertFalse(banned.contains("suspected"), banned);
		assertTrue(banned.contains("[Alex] kick: [HackWarner] You have been banned for : AutoClick"), banned);
		assertTrue(banned.contains("[Steve] chat: [HackWarner] Alex has been banned for : AutoClick"), banned);
		assertTrue(run("join Alex").contains("Alex is banned"));
	}

}
