// Stand-in for Bukkit's BlockPistonExtendEvent; the stand-in has no piston to cancel.
package org.bukkit.event.block;

import java.util.List;

import org.bukkit.block.Block;

public record BlockPistonExtendEvent(List<Block> getBlocks) {
    public void setCancelled(boolean cancelled) {}
}
