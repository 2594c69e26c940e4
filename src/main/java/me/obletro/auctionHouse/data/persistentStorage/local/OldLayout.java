/*
 * Replaces the contents of the layout configuration file with a fixed YAML text and then reloads
 * that configuration, so the in-memory layout matches the file just written. The text defines two
 * six-row grids of single-character keys, `ah-layout` and `my-ah-layout`. It maps each key, and a
 * set of named entries, to a serialized Bukkit ItemStack, and it ends with `old-layout: true`.
 * `saveOldLayout` writes the text through a FileWriter to the file that `ConfigManager.layout`
 * returns, closes the writer, and only then calls `reload`. Any IOException on the way is rethrown
 * as an unchecked exception.
 */
package me.obletro.auctionHouse.data.persistentStorage.local;

import java.io.FileWriter;
import java.io.IOException;

import me.obletro.auctionHouse.data.persistentStorage.local.data.ConfigManager;

public class OldLayout {

    /**
     * The closing delimiter sits at the same indentation as the content, so text-block whitespace
     * stripping leaves the top-level keys at column zero, where YAML needs root keys to be. The
     * block also ends with a newline. Each grid row is a quoted string of nine space-separated
     * tokens. The `#` key and the rows are quoted because an unquoted `#` would start a YAML
     * comment. Every letter used in either grid (s, o, p, r, n, f, m, b, d, i) has a matching item
     * entry below. The `.` token has none.
     */
    private static final String layout = """
                ah-layout:
                  - '# # # # # # # # #'
                  - '# . . . . . . . #'
                  - '# . . . . . . . #'
                  - '# . . . . . . . #'
                  - '# # # # # # # # #'
                  - 's o # p r n # f m'
                my-ah-layout:
                  - '# # # # # # # # #'
                  - '# . . . . . . . #'
                  - '# . . . . . . . #'
                  - '# . . . . . . . #'
                  - '# # # # # # # # #'
                  - 'b o # p r n # d i'
                '#':
                  ==: org.bukkit.inventory.ItemStack
                  v: 3955
                  type: BLACK_STAINED_GLASS_PANE
                  meta:
                    ==: ItemMeta
                    meta-type: UNSPECIFIC
                    hide-tool-tip: true
                s:
                  ==: org.bukkit.inventory.ItemStack
                  v: 3955
                  type: OAK_SIGN
                active-search:
                  ==: org.bukkit.inventory.ItemStack
                  v: 3955
                  type: SPRUCE_SIGN
                o:
                  ==: org.bukkit.inventory.ItemStack
                  v: 3955
                  type: HOPPER
                p:
                  ==: org.bukkit.inventory.ItemStack
                  v: 3955
                  type: ARROW
                r:
                  ==: org.bukkit.inventory.ItemStack
                  v: 3955
                  type: NETHER_STAR
                n:
                  ==: org.bukkit.inventory.ItemStack
                  v: 3955
                  type: ARROW
                m:
                  ==: org.bukkit.inventory.ItemStack
                  v: 3955
                  type: ENDER_CHEST
                b:
                  ==: org.bukkit.inventory.ItemStack
                  v: 3955
                  type: ARROW
                i:
                  ==: org.bukkit.inventory.ItemStack
                  v: 3955
                  type: PAPER
                f:
                  ==: org.bukkit.inventory.ItemStack
                  v: 3955
                  type: POWERED_RAIL
                d:
                  ==: org.bukkit.inventory.ItemStack
                  v: 3955
                  type: GOLDEN_CARROT
                bin-filter-bin:
                  ==: org.bukkit.inventory.ItemStack
                  v: 3955
                  type: GOLD_INGOT
                bin-filter-auctions:
                  ==: org.bukkit.inventory.ItemStack
                  v: 3955
                  type: GOLD_BLOCK
                locked-slot:
                  ==: org.bukkit.inventory.ItemStack
                  v: 3955
                  type: BARRIER
                back-to-my-auctions:
                  ==: org.bukkit.inventory.ItemStack
                  v: 3955
                  type: ARROW
                anvil-search-paper:
                  ==: org.bukkit.inventory.ItemStack
                  v: 3955
                  type: PAPER
                cancel:
                  ==: org.bukkit.inventory.ItemStack
                  v: 3955
                  type: RED_BANNER
                collect-expired-item:
                  ==: org.bukkit.inventory.ItemStack
                  v: 3955
                  type: RED_DYE
                cancel-auction:
                  ==: org.bukkit.inventory.ItemStack
                  v: 3955
                  type: RED_CONCRETE
                command-block-info:
                  ==: org.bukkit.inventory.ItemStack
                  v: 3955
                  type: STRUCTURE_BLOCK
                admin-cancel-auction:
                  ==: org.bukkit.inventory.ItemStack
                  v: 3955
                  type: RED_CONCRETE
                admin-expire-auction:
                  ==: org.bukkit.inventory.ItemStack
                  v: 3955
                  type: RED_DYE
                confirm:
                  ==: org.bukkit.inventory.ItemStack
                  v: 3955
                  type: GREEN_BANNER
                choose-item-buy-amount:
                  ==: org.bukkit.inventory.ItemStack
                  v: 3955
                  type: OAK_HANGING_SIGN
                dirt:
                  ==: org.bukkit.inventory.ItemStack
                  v: 3955
                  type: DIRT
                turtle-scute-confirm:
                  ==: org.bukkit.inventory.ItemStack
                  v: 3955
                  type: TURTLE_SCUTE
                cannot-afford:
                  ==: org.bukkit.inventory.ItemStack
                  v: 3955
                  type: ARMADILLO_SCUTE
                collect-sold-item:
                  ==: org.bukkit.inventory.ItemStack
                  v: 3955
                  type: DIAMOND
                bid-history:
                  ==: org.bukkit.inventory.ItemStack
                  v: 3955
                  type: FILLED_MAP
                bid-explanation:
                  ==: org.bukkit.inventory.ItemStack
                  v: 3955
                  type: GOLD_INGOT
                submit-bid:
                  ==: org.bukkit.inventory.ItemStack
                  v: 3955
                  type: GOLD_NUGGET
                cannot-afford-bid:
                  ==: org.bukkit.inventory.ItemStack
                  v: 3955
                  type: ARMADILLO_SCUTE
                top-bid:
                  ==: org.bukkit.inventory.ItemStack
                  v: 3955
                  type: GOLD_BLOCK
                collect-auction:
                  ==: org.bukkit.inventory.ItemStack
                  v: 3955
                  type: GOLD_BLOCK
                collect-coins:
                  ==: org.bukkit.inventory.ItemStack
                  v: 3955
                  type: GOLD_NUGGET
                own-bid:
                  ==: org.bukkit.inventory.ItemStack
                  v: 3955
                  type: POISONOUS_POTATO
                old-layout: true
                """;

    /**
     * The file is written first and the configuration is reloaded second. A caller can therefore
     * read `ConfigManager.layout` right after this returns and see the fixed layout, including the
     * `old-layout` flag.
     */
    public static void saveOldLayout() {
        try {
            // FileWriter in its non-append form truncates any existing file, so earlier layout
            // contents are discarded rather than merged. It encodes with the platform default
            // charset.
            FileWriter fileWriter = new FileWriter(ConfigManager.layout.getFile());
            fileWriter.write(layout);
            fileWriter.flush();
            // Closing before `reload` ensures the whole text has reached the file before it is
            // read back. Otherwise the reload could parse a partial document.
            fileWriter.close();
            // This is reached only if every write step succeeded. A failed write therefore leaves
            // the previously loaded configuration in memory unchanged.
            ConfigManager.layout.reload();
        } catch (IOException e) {
            // The checked IOException is wrapped so that the method signature stays free of
            // `throws`. The original exception's text is appended to the message, but it is not
            // passed as the cause.
            throw new RuntimeException("Failed to save old layout for minecraft versions prior to 1.21.5. Error message: " + e);
        }
    }
}
