// Stand-in for DiscordSRV's DiscordGuildMessageReceivedEvent.
package github.scarsz.discordsrv.api.events;

public class DiscordGuildMessageReceivedEvent {
}
