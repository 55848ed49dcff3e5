// Stand-in for the Minecraft server: a task of the scheduler.
package org.bukkit.scheduler;

public class BukkitTask {

	final int id;
	final Runnable task;
	long next;
	final long period;

	BukkitTask(int id, Runnable task, long next, long period) {
		this.id = id;
		this.task = task;
		this.next = next;
		this.period = period;
	}

}
