// Stand-in for Bukkit's RecipeChoice: which items a recipe accepts.
package org.bukkit.inventory;

import java.util.function.Predicate;

public interface RecipeChoice extends Predicate<ItemStack> {
    record ExactChoice(ItemStack item) implements RecipeChoice {
        public boolean test(ItemStack other) { return item.isSimilar(other); }
    }
}
