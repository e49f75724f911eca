// Stand-in for Bukkit's Ageable: a crop's age, ripe at 7.
package org.bukkit.block.data;

public record Ageable(int getAge) {
    public int getMaximumAge() { return 7; }
}
