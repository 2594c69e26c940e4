// Stand-in for the addon's ImageDisplayData.
package com.loohp.interactivechatdiscordsrvaddon.objectholders;

import com.loohp.interactivechat.objectholders.OfflineICPlayer;
import com.loohp.interactivechatdiscordsrvaddon.wrappers.TitledInventoryWrapper;
import org.bukkit.inventory.ItemStack;

public class ImageDisplayData {
    public final String title;
    public final ItemStack item;
    public final TitledInventoryWrapper inventory;

    public ImageDisplayData(OfflineICPlayer player, int position, String title, ImageDisplayType type, ItemStack item) {
        this(player, position, title, type, item, null);
    }

    /**
     * player, position and type are dropped here; the addon's ImageDisplayData keeps them.
     */
    public ImageDisplayData(OfflineICPlayer player, int position, String title, ImageDisplayType type, ItemStack item, TitledInventoryWrapper inventory) {
        this.title = title;
        this.item = item;
        this.inventory = inventory;
    }
}
