/*
 * Loads config.yml, messages.yml and layout.yml from the data folder into static fields that the
 * plugin reads, and which stay null until load runs. Only the first two get bundled defaults. An
 * IOException is rethrown unchecked, so onEnable goes no further.
 */
package me.obletro.auctionHouse.data.persistentStorage.local.data;

import dev.dejvokep.boostedyaml.YamlDocument;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public final class ConfigManager {
    public static YamlDocument config;
    public static YamlDocument messages;
    public static YamlDocument layout;

    private ConfigManager() {
    }

    public static void load(File dataFolder, InputStream configDefaults, InputStream messagesDefaults) {
        try {
            config = YamlDocument.create(new File(dataFolder, "config.yml"), configDefaults);
            messages = YamlDocument.create(new File(dataFolder, "messages.yml"), messagesDefaults);
            layout = YamlDocument.create(new File(dataFolder, "layout.yml"));
        } catch (IOException e) {
            throw new RuntimeException("Failed to load the config files: " + e);
        }
    }
}
