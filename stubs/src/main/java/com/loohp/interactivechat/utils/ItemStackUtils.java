// Stand-in for InteractiveChat's ItemStackUtils: an item's display name is its type in words.
package com.loohp.interactivechat.utils;

import com.loohp.interactivechat.libs.net.kyori.adventure.text.Component;
import org.bukkit.inventory.ItemStack;

public class ItemStackUtils {
    public static Component getDisplayName(ItemStack item, boolean rawDisplayName) {
        return () -> item.type.toLowerCase().replace('_', ' ');
    }
}
