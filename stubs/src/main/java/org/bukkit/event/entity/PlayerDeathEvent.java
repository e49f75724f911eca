// Stand-in for Paper's PlayerDeathEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public record PlayerDeathEvent(Player getPlayer) {
}
