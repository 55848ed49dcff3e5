// Stand-in for the Minecraft server: runs each task on the tick it is due.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

	private final List<BukkitTask> tasks = new ArrayList<>();
	private int lastId;
	private long currentTick;
	private BukkitTask running;

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		// A negative period repeats every tick here; Bukkit runs such a task only once.
		return schedule(task, delay, Math.max(1L, period)).id;
	}

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		return schedule(task, delay, 0L).id;
	}

	public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
		return schedule(task, delay, 0L);
	}

	/**
	 * @return Whether the task is running now.
	 */
	public boolean isCurrentlyRunning(int taskId) {
		return running != null && running.id == taskId;
	}

	/**
	 * One server tick: runs the tasks that are due.
	 */
	public void tick() {
		currentTick++;
		for (BukkitTask task : new ArrayList<>(tasks)) {
			if (task.next != currentTick) {
				continue;
			}
			running = task;
			try {
				task.task.run();
			} catch (RuntimeException e) {
				System.out.println("Task #" + task.id + " generated an exception: " + e);
			}
			running = null;
			if (task.period > 0) {
				task.next += task.period;
			} else {
				tasks.remove(task);
			}
		}
	}

	private BukkitTask schedule(Runnable task, long delay, long period) {
		BukkitTask scheduled = new BukkitTask(++lastId, task, currentTick + Math.max(1L, delay), period);
		tasks.add(scheduled);
		return scheduled;
	}

}
