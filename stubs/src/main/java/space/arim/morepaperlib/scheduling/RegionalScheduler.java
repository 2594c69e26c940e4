// Stand-in for MorePaperLib's RegionalScheduler.
package space.arim.morepaperlib.scheduling;

public interface RegionalScheduler {
    ScheduledTask runDelayed(Runnable task, long delay);
}
