package com.dalneto.unrealcore.application.method;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitTask;

/**
 * Thin wrappers over the Bukkit scheduler; delays and periods are in ticks (50 ms).
 */
public class SchedulerFunction {

    /**
     * Runs on the server thread at the next tick, so Bukkit events may be fired from it.
     */
    public static RunTask run(Plugin plugin, Runnable runnable){
        // Can be called from any thread, e.g. from a runAsync task to get back to the server
        // thread.
        return new RunTask(Bukkit.getScheduler().runTask(plugin, runnable));
    }

    /**
     * Runs on a thread other than the server thread.
     */
    public static RunTask runAsync(Plugin plugin, Runnable runnable){
        // Bukkit world, entity and player calls belong on the server thread. Use run from here to
        // reach them.
        return new RunTask(Bukkit.getScheduler().runTaskAsynchronously(plugin, runnable));
    }

    /**
     * Runs once on the server thread after delay ticks.
     */
    public static RunTask runLater(Plugin plugin, Runnable runnable, long delay){
        // 20 ticks is about one second.
        return new RunTask(Bukkit.getScheduler().runTaskLater(plugin, runnable, delay));
    }

    /**
     * Runs on the server thread after delay ticks, then every period ticks until cancelled.
     */
    public static RunTask runTimer(Plugin plugin, Runnable runnable, long delay, long period){
        // Example: delay 0 and period 20 run at the next tick, then about once a second.
        return new RunTask(Bukkit.getScheduler().runTaskTimer(plugin, runnable, delay, period));
    }

    /**
     * True on Folia, detected by its region scheduler class being present.
     */
    public static boolean isFolia(){
        // Only the presence of the class is checked. Callers can test this before using the Bukkit
        // scheduler methods above.
        try {
            Class.forName("io.papermc.paper.threadedregions.RegionizedServer");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    /**
     * Handle of a scheduled task; cancel stops a timer or a task that has not run yet.
     */
    public static class RunTask {

        private final BukkitTask bukkitTask;

        public RunTask(BukkitTask bukkitTask){
            this.bukkitTask = bukkitTask;
        }

        public void cancel(){
            this.bukkitTask.cancel();
        }
    }

}
