// Stand-in for JDA's MessageAction, as DiscordSRV relocates it.
package github.scarsz.discordsrv.dependencies.jda.api.requests.restaction;

import github.scarsz.discordsrv.dependencies.jda.api.utils.AttachmentOption;

public interface MessageAction {
    MessageAction addFile(byte[] data, String name, AttachmentOption... options);

    void queue();
}
