// Stand-in for the addon's DiscordMessageContent: embeds and their attachments.
package com.loohp.interactivechatdiscordsrvaddon.objectholders;

import github.scarsz.discordsrv.dependencies.jda.api.entities.MessageEmbed;
import java.util.List;
import java.util.Map;

public class DiscordMessageContent {
    private final List<MessageEmbed> embeds;
    private final Map<String, byte[]> attachments;

    public DiscordMessageContent(List<MessageEmbed> embeds, Map<String, byte[]> attachments) {
        this.embeds = embeds;
        this.attachments = attachments;
    }

    public List<MessageEmbed> toJDAMessageEmbeds() {
        return embeds;
    }

    public Map<String, byte[]> getAttachments() {
        return attachments;
    }
}
