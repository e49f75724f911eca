// Stand-in for Bukkit's NamespacedKey: a recipe's name.
package org.bukkit;

import org.bukkit.plugin.java.JavaPlugin;

public record NamespacedKey(JavaPlugin plugin, String key) {
    @Override
    public String toString() { return key; }
}
