// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.OfflinePlayer;
import org.bukkit.World;

public interface Player extends OfflinePlayer {
    World getWorld();

    void sendMessage(String message);
}
