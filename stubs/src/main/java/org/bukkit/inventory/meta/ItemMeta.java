// Stand-in for Bukkit's ItemMeta: an item's name, lore and flags.
package org.bukkit.inventory.meta;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.bukkit.inventory.ItemFlag;

public class ItemMeta {
    public String displayName;
    private List<String> lore;
    private final Set<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);

    public void setDisplayName(String displayName) { this.displayName = displayName; }

    public void setLore(List<String> lore) { this.lore = lore; }

    public void addItemFlags(ItemFlag... flags) { this.flags.addAll(Arrays.asList(flags)); }

    @Override
    public boolean equals(Object other) {
        // Only name, lore and flags count here, while Bukkit's meta also holds and compares
        // enchantments.
        return other instanceof ItemMeta meta && Objects.equals(displayName, meta.displayName) && Objects.equals(lore, meta.lore) && flags.equals(meta.flags);
    }
}
