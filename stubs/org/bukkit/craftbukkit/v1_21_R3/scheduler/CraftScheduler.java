// Stand-in for CraftBukkit's org.bukkit.craftbukkit.v1_21_R3.scheduler.CraftScheduler: one server thread that
// ticks every 50 ms and runs the sync tasks due, and a pool of threads for async tasks. A task that throws is logged.
package org.bukkit.craftbukkit.v1_21_R3.scheduler;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

/**
 * A daemon server thread counts ticks every 50 ms and, between ticks, runs the jobs handed over by
 * runOnServerThread. Sync tasks wait in a concurrent queue and join the active list, which only
 * that thread touches, when the next tick starts; they then run in order of due tick and id. A
 * task's due tick is the tick at scheduling plus its delay, so delays 0 and 1 given during tick 10
 * both run at tick 11. Async tasks run on a cached daemon pool. Cancelling only flags a task,
 * which is then skipped when reached.
 */
public class CraftScheduler implements BukkitScheduler {

    public static final long TICK_NANOS = TimeUnit.MILLISECONDS.toNanos(50);

    private final class Task implements BukkitTask {
        final int id = ids.getAndIncrement();
        final Plugin plugin;
        final Runnable runnable;
        final long period;
        volatile long nextRun;
        volatile boolean cancelled;

        Task(Plugin plugin, Runnable runnable, long delay, long period) {
            this.plugin = plugin;
            this.runnable = runnable;
            this.period = period;
            this.nextRun = currentTick + Math.max(0, delay);
        }

        @Override
        public int getTaskId() {
            return id;
        }

        @Override
        public boolean isCancelled() {
            return cancelled;
        }

        @Override
        public void cancel() {
            cancelled = true;
        }

        void run() {
            try {
                runnable.run();
            } catch (Throwable t) {
                System.err.println("[Server] Task #" + id + " for " + (plugin == null ? null : plugin.getName())
                        + " generated an exception");
                t.printStackTrace();
            }
        }
    }

    private final AtomicInteger ids = new AtomicInteger(1);
    private final Queue<Task> pending = new ConcurrentLinkedQueue<>();
    private final List<Task> active = new ArrayList<>();
    private final List<Task> asyncTasks = new ArrayList<>();
    private final BlockingQueue<Runnable> immediate = new LinkedBlockingQueue<>();
    private final ExecutorService asyncPool;
    private final Thread serverThread;
    private volatile boolean running = true;
    private volatile long currentTick;

    public CraftScheduler() {
        AtomicInteger threadCount = new AtomicInteger();
        asyncPool = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "Craft Scheduler Thread - " + threadCount.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
        serverThread = new Thread(this::loop, "Server thread");
        serverThread.setDaemon(true);
        serverThread.start();
    }

    private void loop() {
        long nextTick = System.nanoTime() + TICK_NANOS;
        while (running) {
            long wait = nextTick - System.nanoTime();
            if (wait <= 0) {
                tick();
                nextTick += TICK_NANOS;
                if (System.nanoTime() - nextTick > 20 * TICK_NANOS) {
                    nextTick = System.nanoTime() + TICK_NANOS;
                }
                continue;
            }
            try {
                Runnable job = immediate.poll(wait, TimeUnit.NANOSECONDS);
                if (job != null) {
                    job.run();
                }
            } catch (InterruptedException e) {
                // woken up to stop
            }
        }
    }

    private void tick() {
        currentTick++;
        for (Task task; (task = pending.poll()) != null; ) {
            active.add(task);
        }
        List<Task> due = new ArrayList<>();
        for (Task task : active) {
            if (!task.cancelled && task.nextRun <= currentTick) {
                due.add(task);
            }
        }
        due.sort(Comparator.comparingLong((Task task) -> task.nextRun).thenComparingInt(task -> task.id));
        for (Task task : due) {
            if (task.cancelled) {
                continue;
            }
            task.run();
            if (task.period > 0) {
                task.nextRun = currentTick + task.period;
            } else {
                active.remove(task);
            }
        }
        active.removeIf(task -> task.cancelled);
    }

    private BukkitTask sync(Plugin plugin, Runnable runnable, long delay, long period) {
        Task task = new Task(plugin, runnable, delay, period);
        pending.add(task);
        return task;
    }

    @Override
    public BukkitTask runTask(Plugin plugin, Runnable task) {
        return sync(plugin, task, 0, 0);
    }

    @Override
    public BukkitTask runTaskLater(Plugin plugin, Runnable task, long delay) {
        return sync(plugin, task, delay, 0);
    }

    /** A period under one tick counts as one tick. */
    @Override
    public BukkitTask runTaskTimer(Plugin plugin, Runnable task, long delay, long period) {
        // A negative period also repeats every tick here, unlike CraftBukkit, where a negative
        // period runs the task once.
        return sync(plugin, task, delay, Math.max(1, period));
    }

    @Override
    public BukkitTask runTaskAsynchronously(Plugin plugin, Runnable runnable) {
        Task task = new Task(plugin, runnable, 0, 0);
        synchronized (asyncTasks) {
            asyncTasks.add(task);
        }
        asyncPool.execute(() -> {
            try {
                if (!task.cancelled) {
                    task.run();
                }
            } finally {
                synchronized (asyncTasks) {
                    asyncTasks.remove(task);
                }
            }
        });
        return task;
    }

    @Override
    public void cancelTasks(Plugin plugin) {
        pending.forEach(task -> task.cancelled |= task.plugin == plugin);
        runOnServerThread(() -> active.forEach(task -> task.cancelled |= task.plugin == plugin));
        synchronized (asyncTasks) {
            asyncTasks.forEach(task -> task.cancelled |= task.plugin == plugin);
        }
    }

    public boolean isServerThread() {
        return Thread.currentThread() == serverThread;
    }

    /** The number of ticks since the server started. */
    public long getCurrentTick() {
        return currentTick;
    }

    /** Runs the action on the server thread now (between ticks) and waits for it; what it throws is rethrown here. */
    public void runOnServerThread(Runnable action) {
        if (isServerThread()) {
            action.run();
            return;
        }
        if (!running) {
            throw new IllegalStateException("The server thread has stopped");
        }
        FutureTask<Void> future = new FutureTask<>(action, null);
        immediate.add(future);
        try {
            while (true) {
                try {
                    future.get(100, TimeUnit.MILLISECONDS);
                    break;
                } catch (TimeoutException e) {
                    if (!serverThread.isAlive()) {
                        future.cancel(false);
                        throw new IllegalStateException("The server thread has stopped");
                    }
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        } catch (ExecutionException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException runtime) {
                throw runtime;
            }
            if (cause instanceof Error error) {
                throw error;
            }
            throw new IllegalStateException(cause);
        }
    }

    /** Stops the server thread and the async threads (waits up to 5 seconds for each). */
    public void shutdown() {
        running = false;
        immediate.add(() -> { });
        try {
            if (Thread.currentThread() != serverThread) {
                serverThread.join(5000);
            }
            asyncPool.shutdownNow();
            asyncPool.awaitTermination(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
