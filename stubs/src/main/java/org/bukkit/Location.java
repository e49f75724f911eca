// Stand-in for Bukkit's Location: the stand-in world is one column, so a location is its height.
package org.bukkit;

public class Location {
    private double y;

    public Location(double y) { this.y = y; }

    public Location toCenterLocation() { return new Location(Math.floor(y) + 0.5); }

    public double getY() { return y; }

    public void setY(double y) { this.y = y; }
}
