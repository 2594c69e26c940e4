// Stand-in for the Vault plugin, itself the economy behind the VaultUnlocked and legacy APIs.
package net.milkbowl.vault;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import net.milkbowl.vault2.economy.Economy;
import net.milkbowl.vault2.economy.EconomyResponse;
import org.bukkit.OfflinePlayer;
import org.bukkit.plugin.java.JavaPlugin;

public class Vault extends JavaPlugin implements Economy, net.milkbowl.vault.economy.Economy {
    private final boolean legacyOnly;
    private final List<String> currencies;
    private final Map<String, BigDecimal> accounts = new HashMap<>();

    public Vault(boolean legacyOnly, String... currencies) {
        this.legacyOnly = legacyOnly;
        this.currencies = List.of(currencies);
    }

    /**
     * Registers under just one of its two interfaces, chosen by legacyOnly; the Vault plugin
     * itself provides no economy and leaves that to economy plugins.
     */
    public void onEnable() {
        if (legacyOnly) {
            getServer().getServicesManager().register(net.milkbowl.vault.economy.Economy.class, this);
        } else {
            getServer().getServicesManager().register(Economy.class, this);
        }
    }

    public BigDecimal getBalance(String pluginName, UUID accountID, String worldName) {
        return getBalance(pluginName, accountID, worldName, currencies.getFirst());
    }

    public BigDecimal getBalance(String pluginName, UUID accountID, String worldName, String currency) {
        return accounts.getOrDefault(currency + worldName + accountID, BigDecimal.ZERO);
    }

    public EconomyResponse deposit(String pluginName, UUID accountID, String worldName, BigDecimal amount) {
        return deposit(pluginName, accountID, worldName, currencies.getFirst(), amount);
    }

    public EconomyResponse deposit(String pluginName, UUID accountID, String worldName, String currency, BigDecimal amount) {
        BigDecimal balance = getBalance(pluginName, accountID, worldName, currency).add(amount);
        if (balance.signum() < 0) {
            return new EconomyResponse(false);
        }
        accounts.put(currency + worldName + accountID, balance);
        return new EconomyResponse(true);
    }

    public EconomyResponse withdraw(String pluginName, UUID accountID, String worldName, BigDecimal amount) {
        return deposit(pluginName, accountID, worldName, amount.negate());
    }

    public EconomyResponse withdraw(String pluginName, UUID accountID, String worldName, String currency, BigDecimal amount) {
        return deposit(pluginName, accountID, worldName, currency, amount.negate());
    }

    public Collection<String> currencies() {
        return currencies;
    }

    public double getBalance(OfflinePlayer player) {
        return getBalance(getName(), player.getUniqueId(), null).doubleValue();
    }

    public net.milkbowl.vault.economy.EconomyResponse depositPlayer(OfflinePlayer player, double amount) {
        return new net.milkbowl.vault.economy.EconomyResponse(deposit(getName(), player.getUniqueId(), null, BigDecimal.valueOf(amount)).transactionSuccess());
    }

    public net.milkbowl.vault.economy.EconomyResponse withdrawPlayer(OfflinePlayer player, double amount) {
        return depositPlayer(player, -amount);
    }
}
