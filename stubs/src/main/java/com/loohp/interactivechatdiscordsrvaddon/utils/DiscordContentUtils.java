// Stand-in for the addon's renderer (not rebuilt): an embed describes the item; a blank image is attached.
package com.loohp.interactivechatdiscordsrvaddon.utils;

import com.loohp.interactivechat.objectholders.OfflineICPlayer;
import com.loohp.interactivechat.objectholders.ValuePairs;
import com.loohp.interactivechatdiscordsrvaddon.objectholders.DiscordMessageContent;
import com.loohp.interactivechatdiscordsrvaddon.objectholders.ImageDisplayData;
import github.scarsz.discordsrv.dependencies.jda.api.entities.MessageEmbed;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class DiscordContentUtils {
    /**
     * Renders nothing, unlike the addon, which draws the item and its container into images; every
     * entry here gets the same empty 16 by 16 picture.
     */
    public static ValuePairs<List<DiscordMessageContent>, ?> createContents(List<ImageDisplayData> dataList, OfflineICPlayer player) throws IOException {
        List<DiscordMessageContent> contents = new ArrayList<>();
        for (ImageDisplayData data : dataList) {
            String description = data.item.toString();
            if (data.inventory != null) {
                description += "\n" + data.inventory.title.content() + ": " + Arrays.toString(data.inventory.inventory.getContents());
            }
            ByteArrayOutputStream image = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB), "png", image);
            contents.add(new DiscordMessageContent(List.of(new MessageEmbed(data.title, description)),
                    Map.of(data.item.type.toLowerCase() + ".png", image.toByteArray())));
        }
        return new ValuePairs<>(contents);
    }

    public static Inventory getBlockInventory(ItemStack item) {
        return item.contents.length == 0 ? null : () -> item.contents;
    }
}
