// Stand-in for a player in the world "world": its UUID comes from its name; it prints and keeps its messages.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.World;

public class StandInPlayer implements Player {
    private static final World WORLD = () -> "world";
    private final String name;
    public final List<String> messages = new ArrayList<>();

    public StandInPlayer(String name) {
        this.name = name;
    }

    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(name.getBytes());
    }

    public World getWorld() {
        return WORLD;
    }

    public void sendMessage(String message) {
        System.out.println("[to " + name + "] " + message);
        messages.add(message);
    }
}
