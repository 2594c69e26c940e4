// Stand-in for DiscordSRV's ApiManager: keeps its subscribers.
package github.scarsz.discordsrv.api;

import java.util.HashSet;
import java.util.Set;

public class ApiManager {
    public final Set<Object> subscribers = new HashSet<>();

    public void subscribe(Object listener) {
        subscribers.add(listener);
    }

    public boolean unsubscribe(Object listener) {
        return subscribers.remove(listener);
    }
}
