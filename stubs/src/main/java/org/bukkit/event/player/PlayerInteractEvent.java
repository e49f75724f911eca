// Stand-in for Bukkit's PlayerInteractEvent.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.event.block.Action;

/**
 * Has no player, item or cancel flag, unlike Bukkit's event.
 */
public record PlayerInteractEvent(Action getAction, Block getClickedBlock) {
}
