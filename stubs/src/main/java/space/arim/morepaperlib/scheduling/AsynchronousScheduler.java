// Stand-in for MorePaperLib's AsynchronousScheduler.
package space.arim.morepaperlib.scheduling;

public interface AsynchronousScheduler {
    ScheduledTask run(Runnable task);
}
