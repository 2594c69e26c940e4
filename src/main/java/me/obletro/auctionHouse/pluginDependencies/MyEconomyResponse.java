/*
 * Wraps a transaction result from either the VaultUnlocked or the legacy Vault economy API, so
 * callers can check success without knowing which API was used.
 */
package me.obletro.auctionHouse.pluginDependencies;

import net.milkbowl.vault2.economy.EconomyResponse;

public final class MyEconomyResponse {

    private EconomyResponse response;
    private net.milkbowl.vault.economy.EconomyResponse legacyResponse;

    /**
     * Set by the constructor; picks which delegate transactionSuccess reads.
     */
    private final boolean useLegacy;

    public MyEconomyResponse(EconomyResponse response) {
        this.response = response;
        useLegacy = false;
    }

    public MyEconomyResponse(net.milkbowl.vault.economy.EconomyResponse response) {
        this.legacyResponse = response;
        useLegacy = true;
    }

    public boolean transactionSuccess() {
        if (useLegacy) {
            return legacyResponse.transactionSuccess();
        }
        return response.transactionSuccess();
    }
}
