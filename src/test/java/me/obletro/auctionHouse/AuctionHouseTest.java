/*
 * Starts the plugin on StandInServer over a temporary plugins folder and checks its startup rules
 * and hooks. The old layout is written once and only below 1.21.5, a missing economy disables the
 * plugin, money moves in the configured currency without overdraft, and a Discord listing waits
 * for the addon. Each start builds a fresh server and plugin over the same folder, so files from
 * one start are read by the next.
 */
package me.obletro.auctionHouse;

import static org.junit.jupiter.api.Assertions.*;

import com.loohp.interactivechatdiscordsrvaddon.InteractiveChatDiscordSrvAddon;
import github.scarsz.discordsrv.DiscordSRV;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import me.obletro.auctionHouse.pluginDependencies.DiscordSRVHook;
import me.obletro.auctionHouse.pluginDependencies.VaultUnlockedHook;
import net.milkbowl.vault.Vault;
import org.bukkit.StandInServer;
import org.bukkit.entity.StandInPlayer;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AuctionHouseTest {
    @TempDir
    File plugins;
    final Vault vault = new Vault(false, "dollars", "gems");
    final StandInPlayer player = new StandInPlayer("Steve");

    /**
     * Passing any plugins replaces the default Vault, DiscordSRV and addon set instead of adding
     * to it.
     */
    StandInServer start(String version, JavaPlugin... others) throws Exception {
        return StandInServer.start(version, plugins, others.length > 0 ? others : new JavaPlugin[] {vault, new DiscordSRV(), new InteractiveChatDiscordSrvAddon()});
    }

    Path file(String name) throws Exception {
        return Files.createDirectories(plugins.toPath().resolve("AuctionHouse")).resolve(name);
    }

    @Test
    void startHooksInAndWritesTheOldLayoutOnlyOnceAndOnlyBefore1215() throws Exception {
        // Without an old-layout key, a 1.21.4 start must call saveOldLayout, which is expected to
        // leave ah-layout: first and old-layout: true last.
        Files.writeString(file("layout.yml"), "ah-layout:\n" + "  - '# . #'\n".repeat(500));
        StandInServer server = start("1.21.4");
        DiscordSRVHook hook = AuctionHouse.getInstance().getDiscordSRVHook();
        assertTrue(AuctionHouse.getInstance().isEnabled() && DiscordSRV.api.subscribers.contains(hook));
        String layout = Files.readString(file("layout.yml"));
        assertTrue(layout.startsWith("ah-layout:") && layout.endsWith("old-layout: true\n"));
        server.stop();
        assertFalse(DiscordSRV.api.subscribers.contains(hook));
        // DROPPER marks the file; with old-layout: true now in it, the next 1.21.4 start must keep
        // the mark.
        Files.writeString(file("layout.yml"), layout.replace("HOPPER", "DROPPER"));
        start("1.21.4");
        assertTrue(Files.readString(file("layout.yml")).contains("DROPPER"));
        Files.writeString(file("layout.yml"), "edited: true\n");
        // 1.21.10 parses to [1, 21, 10], which is not below [1, 21, 5], so even a file lacking the
        // flag stays as written.
        start("1.21.10");
        assertEquals("edited: true\n", Files.readString(file("layout.yml")));
    }

    @Test
    void withoutVaultThePluginDisablesItself() throws Exception {
        start("1.21.4", new DiscordSRV());
        assertFalse(AuctionHouse.getInstance().isEnabled());
    }

    @Test
    void moneyMovesAndOverdrawFails() throws Exception {
        start("1.21.4");
        assertTrue(VaultUnlockedHook.deposit(player, 10).transactionSuccess());
        assertTrue(VaultUnlockedHook.withdraw(player, 4).transactionSuccess());
        // 10 in and 4 out leaves 6; taking 7 would give -1, so it fails.
        assertFalse(VaultUnlockedHook.withdraw(player, 7).transactionSuccess());
        assertEquals(6, VaultUnlockedHook.getBalance(player).intValue());
    }

    @Test
    void configuredCurrencyIsUsedAndAMissingOneIsReported() throws Exception {
        Files.writeString(file("config.yml"), "vault-currency: gems");
        start("1.21.4");
        VaultUnlockedHook.deposit(player, 3);
        // The 3 must reach the gems account for the player's world, not dollars, which is the
        // first currency.
        assertEquals(3, vault.getBalance("", player.getUniqueId(), "world", "gems").intValue());
        Files.writeString(file("config.yml"), "vault-currency: stars");
        start("1.21.4");
        VaultUnlockedHook.getBalance(player);
        assertEquals(List.of("The currency stars was not found. Currencies: [dollars, gems]"), player.messages);
    }

    @Test
    void listingWithItsContentsWaitsForTheAddon() throws Exception {
        start("1.21.4");
        var sent = DiscordSRV.getPlugin().channels.get("global").sent;
        InteractiveChatDiscordSrvAddon.plugin.holdResourceManager = true;
        AuctionHouse.getInstance().getDiscordSRVHook().sendAuctionListingToDiscord(player, new ItemStack("SHULKER_BOX", 1, new ItemStack("DIAMOND", 3)), "Box", 0);
        Thread.sleep(500);
        assertTrue(sent.isEmpty());
        InteractiveChatDiscordSrvAddon.plugin.holdResourceManager = false;
        // Polls up to 300 times 50 ms, about 15 s, once the addon is released.
        for (int i = 0; i < 300 && sent.isEmpty(); i++) {
            Thread.sleep(50);
        }
        // The second description line appears only when the box reaches the renderer as a
        // container titled with its display name.
        assertEquals("Box 1 x SHULKER_BOX\nshulker box: [3 x DIAMOND] [shulker_box.png]",
                sent.getFirst().getKey().title + " " + sent.getFirst().getKey().description + " " + sent.getFirst().getValue().keySet());
    }
}
