/*
 * Callback pair for an implementer: one method receives a player and a text string, the other
 * receives only the player.
 */
package me.obletro.auctionHouse.GUI.other;

import org.bukkit.entity.Player;

public interface AnvilHandler {
	void execute(Player player, String input);
	void onClose(Player player);
}
