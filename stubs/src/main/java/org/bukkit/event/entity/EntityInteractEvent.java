// Stand-in for Bukkit's EntityInteractEvent.
package org.bukkit.event.entity;

import org.bukkit.block.Block;

public record EntityInteractEvent(Block getBlock) {
}
