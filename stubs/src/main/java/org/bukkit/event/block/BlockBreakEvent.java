// Stand-in for Bukkit's BlockBreakEvent; the stand-in makes no vanilla drops to turn off.
package org.bukkit.event.block;

import org.bukkit.block.Block;

public record BlockBreakEvent(Block getBlock) {
    public void setDropItems(boolean dropItems) {}
}
