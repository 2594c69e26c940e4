// Stand-in for InteractiveChat's ICPlayerFactory.
package com.loohp.interactivechat.objectholders;

import java.util.UUID;

public class ICPlayerFactory {
    /**
     * The uuid is ignored here; InteractiveChat's factory looks the player up by it.
     */
    public static OfflineICPlayer getOfflineICPlayer(UUID uuid) {
        return new OfflineICPlayer();
    }
}
