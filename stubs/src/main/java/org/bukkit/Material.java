// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
    AIR, APPLE, BAKED_POTATO, ENCHANTED_GOLDEN_APPLE, ENDER_EYE, FIRE_CHARGE, GOLD_BLOCK, HEART_OF_THE_SEA, NETHER_STAR, POTATO, POTATOES
}
