// Stand-in for JDA's TextChannel, as DiscordSRV relocates it.
package github.scarsz.discordsrv.dependencies.jda.api.entities;

import github.scarsz.discordsrv.dependencies.jda.api.requests.restaction.MessageAction;

public interface TextChannel {
    MessageAction sendMessageEmbeds(MessageEmbed embed, MessageEmbed... other);
}
