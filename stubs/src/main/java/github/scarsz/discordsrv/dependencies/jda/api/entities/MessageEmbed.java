// Stand-in for JDA's MessageEmbed, as DiscordSRV relocates it: a title and a description.
package github.scarsz.discordsrv.dependencies.jda.api.entities;

public class MessageEmbed {
    public final String title;
    public final String description;

    public MessageEmbed(String title, String description) {
        this.title = title;
        this.description = description;
    }
}
