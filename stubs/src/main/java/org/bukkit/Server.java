// Stand-in for Bukkit's Server.
package org.bukkit;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;

public interface Server {
    String getBukkitVersion();

    PluginManager getPluginManager();

    ServicesManager getServicesManager();
}
