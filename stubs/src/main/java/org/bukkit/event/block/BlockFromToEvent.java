// Stand-in for Bukkit's BlockFromToEvent; the stand-in has no water flow to cancel.
package org.bukkit.event.block;

import org.bukkit.block.Block;

public record BlockFromToEvent(Block getToBlock) {
    public void setCancelled(boolean cancelled) {}
}
