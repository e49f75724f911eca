// Stand-in for Bukkit's ShapedRecipe: rows of letters, what each letter stands for, and the result.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public record ShapedRecipe(NamespacedKey key, ItemStack result, List<String> rows, Map<Character, Material> ingredients) {
    public ShapedRecipe(NamespacedKey key, ItemStack result) { this(key, result, new ArrayList<>(), new TreeMap<>()); }

    /**
     * This appends rows, where Bukkit replaces the shape.
     */
    public void shape(String... rows) { this.rows.addAll(List.of(rows)); }

    public void setIngredient(char letter, Material material) { ingredients.put(letter, material); }
}
