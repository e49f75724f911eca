// Stand-in for Bukkit's EntityExplodeEvent.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;

/**
 * Has no yield, location or cancel flag, unlike Bukkit's event.
 */
public record EntityExplodeEvent(EntityType getEntityType, List<Block> blockList) {
}
