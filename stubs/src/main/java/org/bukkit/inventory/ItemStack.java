// Stand-in for Bukkit's ItemStack: a type, an amount and, for a container, the items it holds.
package org.bukkit.inventory;

public class ItemStack {
    public final String type;
    public final int amount;
    public final ItemStack[] contents;

    public ItemStack(String type, int amount, ItemStack... contents) {
        this.type = type;
        this.amount = amount;
        this.contents = contents;
    }

    public String toString() {
        return amount + " x " + type;
    }
}
