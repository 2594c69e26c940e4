/*
 * Plugin entry point that ties configuration, the economy and Discord together. onEnable sets the
 * static instance and MorePaperLib scheduler, which the static accessors depend on, and loads the
 * YAML files that the currency and layout steps read. Below 1.21.5 it calls
 * OldLayout.saveOldLayout unless layout.yml holds old-layout: true. It disables itself if
 * VaultUnlockedHook.setupEconomy fails, and builds the Discord hook only when DiscordSRV and
 * InteractiveChatDiscordSrvAddon are both present; onDisable unregisters that hook if it is
 * enabled.
 */
package me.obletro.auctionHouse;

import java.util.Arrays;

import me.obletro.auctionHouse.data.persistentStorage.local.OldLayout;
import me.obletro.auctionHouse.data.persistentStorage.local.SettingManager;
import me.obletro.auctionHouse.data.persistentStorage.local.data.ConfigManager;
import me.obletro.auctionHouse.pluginDependencies.DiscordSRVHook;
import me.obletro.auctionHouse.pluginDependencies.VaultUnlockedHook;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

import space.arim.morepaperlib.MorePaperLib;
import space.arim.morepaperlib.scheduling.GracefulScheduling;

public final class AuctionHouse extends JavaPlugin {
    private static AuctionHouse instance;
    private static GracefulScheduling scheduler;
    private DiscordSRVHook discordSRVHook;

    @Override
    public void onEnable() {
        instance = this;
        scheduler = new MorePaperLib(this).scheduling();
        ConfigManager.load(getDataFolder(), getResource("config.yml"), getResource("messages.yml"));
        SettingManager.vaultCurrency = ConfigManager.config.getString("vault-currency", "");
        // 1.21.4-R0.1-SNAPSHOT gives [1, 21, 4]
        int[] version = Arrays.stream(getServer().getBukkitVersion().split("-")[0].split("\\.")).mapToInt(Integer::parseInt).toArray();
        // Arrays.compare goes element by element and ranks a prefix lower: [1, 21, 4] is below [1,
        // 21, 5], [1, 21, 10] is above it since 10 > 5, and [1, 21] is below it.
        if (Arrays.compare(version, new int[] {1, 21, 5}) < 0 && !ConfigManager.layout.getBoolean("old-layout", false)) {
            OldLayout.saveOldLayout();
        }
        PluginManager pluginManager = getServer().getPluginManager();
        if (!VaultUnlockedHook.setupEconomy()) {
            getLogger().severe("No economy plugin found, disabling the plugin");
            // This runs onDisable while discordSRVHook is still null, which the null check there
            // allows for.
            pluginManager.disablePlugin(this);
            return;
        }
        if (pluginManager.getPlugin("DiscordSRV") != null && pluginManager.getPlugin("InteractiveChatDiscordSrvAddon") != null) {
            discordSRVHook = new DiscordSRVHook();
            discordSRVHook.register();
        }
    }

    @Override
    public void onDisable() {
        if (discordSRVHook != null && discordSRVHook.isEnabled()) {
            discordSRVHook.unregister();
        }
    }

    public static AuctionHouse getInstance() {
        return instance;
    }

    public static String getPluginName() {
        return instance.getName();
    }

    public static GracefulScheduling getScheduler() {
        return scheduler;
    }

    public DiscordSRVHook getDiscordSRVHook() {
        return discordSRVHook;
    }
}
