// Stand-in for the addon's ImageDisplayType.
package com.loohp.interactivechatdiscordsrvaddon.objectholders;

public enum ImageDisplayType {
    ITEM,
    ITEM_CONTAINER
}
