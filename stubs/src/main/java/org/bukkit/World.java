// Stand-in for Bukkit's World: one column of blocks, and every item dropped, in order.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class World {
    final List<ItemStack> drops = new ArrayList<>();
    private final Map<Integer, Block> blocks = new HashMap<>();

    /**
     * The location is ignored here, unlike Bukkit's dropped item.
     */
    public void dropItem(Location location, ItemStack item) { drops.add(item); }

    public Block getBlockAt(int y) { return blocks.computeIfAbsent(y, height -> new Block(this, height)); }
}
