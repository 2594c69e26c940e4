/*
 * Fetches a message from messages.yml by key and applies each placeholder, value pair in order as
 * plain text replacement; a trailing unpaired argument is ignored.
 */
package me.obletro.auctionHouse.data.persistentStorage.local.configs;

import me.obletro.auctionHouse.data.persistentStorage.local.data.ConfigManager;

public final class M {

    private M() {
    }

    // pairs: placeholder, value, placeholder, value...
    public static String getFormatted(String key, String... pairs) {
        String message = ConfigManager.messages.getString(key);
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            message = message.replace(pairs[i], pairs[i + 1]);
        }
        return message;
    }
}
