// Stand-in for Bukkit's AttributeInstance: a player's maximum health, 20 to start.
package org.bukkit.attribute;

public class AttributeInstance {
    private double value = 20;

    public double getValue() { return value; }

    /**
     * The value is set directly here, while Bukkit adds modifiers to the base value.
     */
    public void setBaseValue(double value) { this.value = value; }
}
