/*
 * Routes balance, deposit and withdraw calls to the server economy through Vault. It prefers the
 * VaultUnlocked API and falls back to the legacy one. setupEconomy stores the chosen provider and
 * the useLegacy flag in static fields that every money method reads, so setup has to succeed
 * first. On the newer path, calls pass the plugin name, player UUID and world name, plus the
 * configured currency when one is set.
 */
package me.obletro.auctionHouse.pluginDependencies;

import java.math.BigDecimal;
import java.util.Arrays;

import me.obletro.auctionHouse.AuctionHouse;
import me.obletro.auctionHouse.data.persistentStorage.local.SettingManager;
import me.obletro.auctionHouse.data.persistentStorage.local.configs.M;

import net.milkbowl.vault2.economy.Economy;

import org.bukkit.entity.Player;
import org.bukkit.plugin.RegisteredServiceProvider;

public final class VaultUnlockedHook {
    private static Economy econ = null;
    //backwards compatibility for the legacy Vault economy API
    private static net.milkbowl.vault.economy.Economy legacyEcon = null;
    /**
     * Becomes true only after a legacy provider is found, and from then on it routes every money
     * call to that provider.
     */
    private static boolean useLegacy = false;

    private VaultUnlockedHook() {
    }

    public static boolean setupEconomy() {
        // A plugin named Vault must be loaded before either API is tried.
        if (AuctionHouse.getInstance().getServer().getPluginManager().getPlugin("Vault") == null) {
            return false;
        }
        try {
            RegisteredServiceProvider<Economy> rsp = AuctionHouse.getInstance().getServer().getServicesManager().getRegistration(Economy.class);
            if (rsp == null) {
                return setupLegacyEconomy();
            }
            econ = rsp.getProvider();
        } catch (NoClassDefFoundError err) {
            return setupLegacyEconomy();
        }
        AuctionHouse.getInstance().getLogger().info("Economy plugin found: " + econ.getName());
        return econ != null;
    }

    private static boolean setupLegacyEconomy() {
        RegisteredServiceProvider<net.milkbowl.vault.economy.Economy> legacyRsp = AuctionHouse.getInstance().getServer().getServicesManager().getRegistration(net.milkbowl.vault.economy.Economy.class);
        if (legacyRsp == null) {
            return false;
        }
        legacyEcon = legacyRsp.getProvider();
        AuctionHouse.getInstance().getLogger().info("Legacy economy plugin found: " + legacyEcon.getName());
        useLegacy = true;
        return legacyEcon != null;
    }

    public static BigDecimal getBalance(final Player player) {
        if (useLegacy) {
            // BigDecimal.valueOf uses the double's shortest decimal form, so a legacy balance of
            // 10.1 becomes 10.1 rather than its long binary expansion.
            return BigDecimal.valueOf(legacyEcon.getBalance(player));
        }
        // The currency check only messages the player, and the lookup below runs either way.
        checkCurrencyAvailability(player);
        // An empty currency setting selects the overload that uses the provider's default
        // currency.
        if (SettingManager.vaultCurrency.isEmpty()) {
            return econ.getBalance(AuctionHouse.getPluginName(), player.getUniqueId(), player.getWorld().getName());
        }
        return econ.getBalance(AuctionHouse.getPluginName(), player.getUniqueId(), player.getWorld().getName(), SettingManager.vaultCurrency);
    }

    public static MyEconomyResponse deposit(final Player player, final double amount) {
        // The legacy path ignores the configured currency and skips the availability check.
        if (useLegacy) {
            return new MyEconomyResponse(legacyEcon.depositPlayer(player, amount));
        }
        checkCurrencyAvailability(player);
        if (SettingManager.vaultCurrency.isEmpty()) {
            return new MyEconomyResponse(econ.deposit(AuctionHouse.getPluginName(), player.getUniqueId(), player.getWorld().getName(), BigDecimal.valueOf(amount)));
        }
        return new MyEconomyResponse(econ.deposit(AuctionHouse.getPluginName(), player.getUniqueId(), player.getWorld().getName(), SettingManager.vaultCurrency, BigDecimal.valueOf(amount)));
    }

    public static MyEconomyResponse withdraw(final Player p, final double cost) {
        if (useLegacy) {
            return new MyEconomyResponse(legacyEcon.withdrawPlayer(p, cost));
        }
        checkCurrencyAvailability(p);
        if (SettingManager.vaultCurrency.isEmpty()) {
            return new MyEconomyResponse(econ.withdraw(AuctionHouse.getPluginName(), p.getUniqueId(), p.getWorld().getName(), BigDecimal.valueOf(cost)));
        }
        return new MyEconomyResponse(econ.withdraw(AuctionHouse.getPluginName(), p.getUniqueId(), p.getWorld().getName(), SettingManager.vaultCurrency, BigDecimal.valueOf(cost)));
    }

    /**
     * Messages the player with the provider's currency list when the configured currency is not
     * among them. It never stops the operation, and an empty setting skips the check entirely.
     */
    private static void checkCurrencyAvailability(final Player player) {
        if (SettingManager.vaultCurrency.isEmpty()) {
            return;
        }
        if (!econ.currencies().contains(SettingManager.vaultCurrency)) {
            player.sendMessage(M.getFormatted("chat.no-currency-found", "%currencies%", Arrays.toString(econ.currencies().toArray()), "%currency%", SettingManager.vaultCurrency));
        }
    }
}
