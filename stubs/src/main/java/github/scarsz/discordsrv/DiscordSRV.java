// Stand-in for DiscordSRV: game channel "global" is linked to a text channel that keeps what it is sent.
package github.scarsz.discordsrv;

import github.scarsz.discordsrv.api.ApiManager;
import github.scarsz.discordsrv.dependencies.jda.api.entities.MessageEmbed;
import github.scarsz.discordsrv.dependencies.jda.api.entities.TextChannel;
import github.scarsz.discordsrv.dependencies.jda.api.requests.restaction.MessageAction;
import github.scarsz.discordsrv.dependencies.jda.api.utils.AttachmentOption;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.bukkit.plugin.java.JavaPlugin;

public class DiscordSRV extends JavaPlugin {
    public static final ApiManager api = new ApiManager();
    private static DiscordSRV plugin;
    public final Map<String, Channel> channels = Map.of("global", new Channel());

    public static DiscordSRV getPlugin() {
        return plugin;
    }

    public void onEnable() {
        plugin = this;
    }

    public TextChannel getDestinationTextChannelForGameChannelName(String gameChannelName) {
        return channels.get(gameChannelName);
    }

    public static class Channel implements TextChannel {
        public final List<Map.Entry<MessageEmbed, Map<String, byte[]>>> sent = new CopyOnWriteArrayList<>();

        public MessageAction sendMessageEmbeds(MessageEmbed embed, MessageEmbed... other) {
            Map<String, byte[]> files = new LinkedHashMap<>();
            return new MessageAction() {
                // options are ignored here, while JDA applies them to the attachment.
                public MessageAction addFile(byte[] data, String name, AttachmentOption... options) {
                    files.put(name, data);
                    return this;
                }

                // Records the message at once; JDA's queue sends it to Discord asynchronously.
                public void queue() {
                    sent.add(Map.entry(embed, files));
                    System.out.println("[Discord] " + embed.title);
                }
            };
        }
    }
}
