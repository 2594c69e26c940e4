// Stand-in for the VaultUnlocked economy API.
package net.milkbowl.vault2.economy;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.UUID;

/**
 * Declares only the methods this program calls; VaultUnlocked's Economy interface has many more.
 */
public interface Economy {
    String getName();

    BigDecimal getBalance(String pluginName, UUID accountID, String worldName);

    BigDecimal getBalance(String pluginName, UUID accountID, String worldName, String currency);

    EconomyResponse deposit(String pluginName, UUID accountID, String worldName, BigDecimal amount);

    EconomyResponse deposit(String pluginName, UUID accountID, String worldName, String currency, BigDecimal amount);

    EconomyResponse withdraw(String pluginName, UUID accountID, String worldName, BigDecimal amount);

    EconomyResponse withdraw(String pluginName, UUID accountID, String worldName, String currency, BigDecimal amount);

    Collection<String> currencies();
}
