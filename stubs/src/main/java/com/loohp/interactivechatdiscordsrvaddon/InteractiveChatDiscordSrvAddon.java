// Stand-in for the InteractiveChat DiscordSRV addon: its resource manager is ready unless held back.
package com.loohp.interactivechatdiscordsrvaddon;

import org.bukkit.plugin.java.JavaPlugin;

public class InteractiveChatDiscordSrvAddon extends JavaPlugin {
    public static InteractiveChatDiscordSrvAddon plugin;
    public volatile boolean holdResourceManager;

    public void onEnable() {
        plugin = this;
    }

    public boolean isResourceManagerReady() {
        return !holdResourceManager;
    }
}
