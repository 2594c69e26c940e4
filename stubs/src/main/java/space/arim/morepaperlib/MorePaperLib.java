// Stand-in for MorePaperLib: hands a plugin its scheduling.
package space.arim.morepaperlib;

import org.bukkit.plugin.Plugin;
import space.arim.morepaperlib.scheduling.GracefulScheduling;

public class MorePaperLib {
    private final GracefulScheduling scheduling = new GracefulScheduling();

    public MorePaperLib(Plugin plugin) {
    }

    public GracefulScheduling scheduling() {
        return scheduling;
    }
}
