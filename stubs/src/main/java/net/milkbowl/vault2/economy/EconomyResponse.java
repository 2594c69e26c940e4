// Stand-in for the VaultUnlocked EconomyResponse.
package net.milkbowl.vault2.economy;

public class EconomyResponse {
    private final boolean success;

    /**
     * Holds only success; VaultUnlocked's EconomyResponse also carries amount, balance, type and
     * an error message.
     */
    public EconomyResponse(boolean success) {
        this.success = success;
    }

    public boolean transactionSuccess() {
        return success;
    }
}
