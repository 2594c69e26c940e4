/*
 * Posts a new auction listing to Discord as a rendered item embed, using DiscordSRV to deliver it
 * and the InteractiveChat DiscordSRV addon to draw the image. register and unregister subscribe or
 * unsubscribe this object on DiscordSRV's API and set the enabled flag to match.
 * sendAuctionListingToDiscord waits for the addon's resource manager. It then runs an async task
 * that builds display data through getItemEmbed, renders it and sends the embed with its
 * attachments.
 */
package me.obletro.auctionHouse.pluginDependencies;

import com.loohp.interactivechat.objectholders.ICPlayerFactory;
import com.loohp.interactivechat.objectholders.OfflineICPlayer;
import com.loohp.interactivechat.utils.ItemStackUtils;
import com.loohp.interactivechatdiscordsrvaddon.InteractiveChatDiscordSrvAddon;
import com.loohp.interactivechatdiscordsrvaddon.objectholders.DiscordMessageContent;
import com.loohp.interactivechatdiscordsrvaddon.objectholders.ImageDisplayData;
import com.loohp.interactivechatdiscordsrvaddon.objectholders.ImageDisplayType;
import com.loohp.interactivechatdiscordsrvaddon.utils.DiscordContentUtils;
import com.loohp.interactivechatdiscordsrvaddon.wrappers.TitledInventoryWrapper;

import github.scarsz.discordsrv.DiscordSRV;
import github.scarsz.discordsrv.api.Subscribe;
import github.scarsz.discordsrv.api.events.DiscordGuildMessageReceivedEvent;
import github.scarsz.discordsrv.dependencies.jda.api.entities.TextChannel;
import github.scarsz.discordsrv.dependencies.jda.api.requests.restaction.MessageAction;

import java.util.Collections;
import java.util.Map;

import me.obletro.auctionHouse.AuctionHouse;
import me.obletro.auctionHouse.data.persistentStorage.local.configs.M;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class DiscordSRVHook {

    /**
     * Tracks whether the hook is subscribed; only register and unregister change it.
     */
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    @Subscribe
    public void onMessageReceived(DiscordGuildMessageReceivedEvent event) {
    }

    public void sendAuctionListingToDiscord(Player seller, ItemStack inputItem, String title, int retries) {
        // Starting at retries 0, each call with retries 0 to 3 reschedules itself after a delay of
        // 200 while the resources are not ready. After at most four waits, the call at retries 4
        // sends without checking.
        if (retries <= 3) {
            if (!InteractiveChatDiscordSrvAddon.plugin.isResourceManagerReady()) {
                AuctionHouse.getScheduler().globalRegionalScheduler().runDelayed(() -> sendAuctionListingToDiscord(seller, inputItem, title, retries+1), 200);
                return;
            }
        }
        AuctionHouse.getScheduler().asyncScheduler().run(() -> {
            try {
                OfflineICPlayer offlinePlayer = ICPlayerFactory.getOfflineICPlayer(seller.getUniqueId());
                ImageDisplayData embed = getItemEmbed(offlinePlayer, inputItem, title);
                DiscordMessageContent discordEmbed = DiscordContentUtils.createContents(Collections.singletonList(embed), offlinePlayer).getFirst().getFirst();

                // The channel comes from a game-channel name in the message config, so
                // DiscordSRV's channel mapping decides where listings go.
                TextChannel textChannel = DiscordSRV.getPlugin().getDestinationTextChannelForGameChannelName(M.getFormatted("discord-srv.new-listing-channel-name"));
                MessageAction action = textChannel.sendMessageEmbeds(discordEmbed.toJDAMessageEmbeds().getFirst());
                // Each attachment's bytes are added as a file named by its map key. The action is
                // reassigned because addFile returns the action to keep building on.
                for (Map.Entry<String, byte[]> attachment : discordEmbed.getAttachments().entrySet()) {
                    action = action.addFile(attachment.getValue(), attachment.getKey());
                }
                action.queue();
            } catch (Exception e) {
                // Any failure in rendering or sending ends as this one warning, and the exception
                // details are not logged.
                AuctionHouse.getInstance().getLogger().warning("Could not send item data to discord");
            }
        });
    }

    /**
     * Items that getBlockInventory reports a block inventory for are shown as a container, titled
     * with the item's display name. Any other item is shown on its own, and both cases use
     * position 0.
     */
    private ImageDisplayData getItemEmbed(OfflineICPlayer offlinePlayer, ItemStack inputItem, String title) {
        final ImageDisplayData displayData;
        final Inventory containerInventory = DiscordContentUtils.getBlockInventory(inputItem);
        if (containerInventory == null) {
            displayData = new ImageDisplayData(offlinePlayer, 0, title, ImageDisplayType.ITEM, inputItem);
        } else {
            displayData = new ImageDisplayData(offlinePlayer, 0, title, ImageDisplayType.ITEM_CONTAINER, inputItem, new TitledInventoryWrapper(ItemStackUtils.getDisplayName(inputItem, false), containerInventory));
        }
        return displayData;
    }

    public void register() {
        DiscordSRV.api.subscribe(this);
        this.enabled = true;
    }

    public void unregister() {
        DiscordSRV.api.unsubscribe(this);
        this.enabled = false;
    }
}
