/*
 * Checks that VaultUnlockedHook works with an economy registered only under the legacy Vault
 * service: a deposit of 10 succeeds, withdrawing 11 would leave -1 and fails, and the balance
 * stays 10.
 */
package me.obletro.auctionHouse;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import me.obletro.auctionHouse.pluginDependencies.VaultUnlockedHook;
import net.milkbowl.vault.Vault;
import org.bukkit.StandInServer;
import org.bukkit.entity.StandInPlayer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LegacyEconomyTest {
    @Test
    void onlyALegacyEconomyIsUsed(@TempDir File plugins) throws Exception {
        StandInServer.start("1.21.4", plugins, new Vault(true, "dollars"));
        StandInPlayer player = new StandInPlayer("Alex");
        assertTrue(VaultUnlockedHook.deposit(player, 10).transactionSuccess());
        assertFalse(VaultUnlockedHook.withdraw(player, 11).transactionSuccess());
        assertEquals(10, VaultUnlockedHook.getBalance(player).intValue());
    }
}
