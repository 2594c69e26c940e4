package me.obletro.auctionHouse.data.persistentStorage.local;

public final class SettingManager {
    // empty: the economy's default currency
    public static String vaultCurrency = "";

    private SettingManager() {
    }
}
