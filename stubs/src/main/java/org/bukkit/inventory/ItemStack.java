// Stand-in for Bukkit's ItemStack: a type, an amount, its meta and its enchantments.
package org.bukkit.inventory;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private int amount;
    private ItemMeta meta = new ItemMeta();
    private final Map<Enchantment, Integer> enchantments = new EnumMap<>(Enchantment.class);

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    /**
     * Returns the stack's own meta, so edits show without setItemMeta, whereas Bukkit returns a
     * copy.
     */
    public ItemMeta getItemMeta() { return meta; }

    public void setItemMeta(ItemMeta meta) { this.meta = meta; }

    public void addUnsafeEnchantment(Enchantment enchantment, int level) { enchantments.put(enchantment, level); }

    public void setAmount(int amount) { this.amount = amount; }

    public boolean isSimilar(ItemStack other) { return type == other.type && meta.equals(other.meta) && enchantments.equals(other.enchantments); }

    @Override
    public String toString() { return amount + " " + (meta.displayName == null ? type : meta.displayName); }
}
