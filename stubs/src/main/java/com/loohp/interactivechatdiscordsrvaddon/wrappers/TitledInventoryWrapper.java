// Stand-in for the addon's TitledInventoryWrapper.
package com.loohp.interactivechatdiscordsrvaddon.wrappers;

import com.loohp.interactivechat.libs.net.kyori.adventure.text.Component;
import org.bukkit.inventory.Inventory;

public class TitledInventoryWrapper {
    public final Component title;
    public final Inventory inventory;

    public TitledInventoryWrapper(Component title, Inventory inventory) {
        this.title = title;
        this.inventory = inventory;
    }
}
