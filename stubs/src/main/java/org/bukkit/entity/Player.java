// Stand-in for Bukkit's Player: only its maximum health.
package org.bukkit.entity;

import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;

public class Player {
    private final AttributeInstance maxHealth = new AttributeInstance();

    /**
     * Any attribute gives max health here, unlike Bukkit.
     */
    public AttributeInstance getAttribute(Attribute attribute) { return maxHealth; }
}
