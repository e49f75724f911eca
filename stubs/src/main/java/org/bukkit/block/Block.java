// Stand-in for Bukkit's Block: a block of the stand-in world's column, with its type and age.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.data.Ageable;

public class Block {
    private final World world;
    private final int y;
    private Material type = Material.AIR;
    private Ageable data = new Ageable(0);

    public Block(World world, int y) {
        this.world = world;
        this.y = y;
    }

    public Material getType() { return type; }

    public void setType(Material type) {
        this.type = type;
        data = new Ageable(0);
    }

    public Ageable getBlockData() { return data; }

    public void setBlockData(Ageable data) { this.data = data; }

    public World getWorld() { return world; }

    /**
     * The location holds only the height, with no world, x or z, unlike Bukkit's.
     */
    public Location getLocation() { return new Location(y); }

    public Block getRelative(BlockFace face) { return world.getBlockAt(y + face.modY); }
}
