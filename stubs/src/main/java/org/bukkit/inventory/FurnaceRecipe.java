// Stand-in for Bukkit's FurnaceRecipe: what a furnace takes, how long it cooks and what comes out.
package org.bukkit.inventory;

import org.bukkit.NamespacedKey;

public record FurnaceRecipe(NamespacedKey key, ItemStack result, RecipeChoice input, float experience, int cookingTime) {
}
