/*
 * Each test repeats an input that alerts in CheatsTest, under one condition the checks skip, and
 * expects no suspected line.
 */
package me.garvalix.hackwarner;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/**
 * The cases the checks skip.
 */
class RulesTest extends ConsoleTest {

	@Test
	void pingOver150Bypasses() {
		String attacks = "repeat 28 packet Alex use " + npcId("Alex") + " ATTACK";
		// Ping 151 skips KillAura and AutoClick, while 150 still alerts, so the bypass starts
		// above 150.
		assertFalse(run("set Alex ping 151", attacks, "repeat 18 click Alex", "tick 20").contains("suspected"));
		assertTrue(run("set Alex ping 150", attacks).contains(alert("Alex", "KillAura")));
	}

	@Test
	void interactIsNoAttack() {
		assertFalse(run("repeat 28 packet Alex use " + npcId("Alex") + " INTERACT").contains("suspected"));
	}

	@Test
	void allowedFlightSkipsFlightAndSpeedHack() {
		run("set Alex flight true", "set Alex velocity 0 -3 0", "block 0 63 0 stone", "block 10 64 0 stone");
		// Ten round trips, as many as raise SpeedHack in CheatsTest, stay quiet while flying and
		// falling fast.
		for (int i = 0; i < 10; i++) {
			assertFalse(run("move Alex " + (i % 2 == 0 ? "10.5 65" : "0.5 64") + " 0.5", "tick 20").contains("suspected"));
		}
	}

	@Test
	void speedPotionSkipsSpeedHack() {
		run("block 0 63 0 stone", "block 10 63 0 stone", "set Alex speed true");
		// Ten runs, one more than SpeedHack lets pass without a speed effect.
		for (int i = 0; i < 10; i++) {
			assertFalse(run("move Alex " + (i % 2 == 0 ? 10.5 : 0.5) + " 64 0.5", "tick 20").contains("suspected"));
		}
	}

	@Test
	void airBelowSkipsSpeedHack() {
		// only the origin has a block below: Steve runs to air and back, Alex comes from air
		run("block 0 63 0 stone");
		for (int i = 0; i < 10; i++) {
			assertFalse(run("move Steve 10.5 64 0.5", "move Alex -10.5 64 0.5", "move Alex 0.5 64 0.5", "tick 20", "move Steve 0.5 64 0.5").contains("suspected"));
		}
	}

	@Test
	void notSprintingSkipsScaffold() {
		// Five placements, enough to alert while sprinting, stay quiet.
		assertFalse(run("repeat 5 place Alex 0 63 0").contains("suspected"));
	}

}
