// Stand-in for MorePaperLib's GracefulScheduling: one executor, where a tick is 50 ms.
package space.arim.morepaperlib.scheduling;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Async and regional tasks share one daemon thread, unlike a server's async pool.
 */
public class GracefulScheduling {
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(Thread.ofPlatform().daemon().factory());

    public RegionalScheduler globalRegionalScheduler() {
        return (task, delay) -> {
            executor.schedule(task, delay * 50, TimeUnit.MILLISECONDS);
            return new ScheduledTask() { };
        };
    }

    public AsynchronousScheduler asyncScheduler() {
        return task -> globalRegionalScheduler().runDelayed(task, 0);
    }
}
