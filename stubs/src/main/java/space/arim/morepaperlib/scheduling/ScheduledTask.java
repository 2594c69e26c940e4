// Stand-in for MorePaperLib's ScheduledTask.
package space.arim.morepaperlib.scheduling;

public interface ScheduledTask {
}
