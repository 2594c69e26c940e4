// Stand-in for JDA's AttachmentOption, as DiscordSRV relocates it.
package github.scarsz.discordsrv.dependencies.jda.api.utils;

public enum AttachmentOption {
}
