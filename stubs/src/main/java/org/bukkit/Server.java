// Stand-in for Paper's server: loads a plugin and plays a player's actions on one potato crop.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Scanner;

import org.bukkit.attribute.Attribute;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.data.Ageable;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockFromToEvent;
import org.bukkit.event.block.BlockPistonExtendEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.EntityInteractEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final List<Object> recipes = new ArrayList<>();
    private final World world = new World();
    private final Player player = new Player();

    public PluginManager getPluginManager() { return pluginManager; }

    public void addRecipe(Object recipe) { recipes.add(recipe); }

    public void load(URL plugin) throws Exception {
        Bukkit.setServer(this);
        ClassLoader loader = new URLClassLoader(new URL[]{plugin});
        Properties yml = new Properties();
        // Reads plugin.yml as Java properties, not YAML, so only flat lines such as "main: a.b.C"
        // parse.
        yml.load(loader.getResourceAsStream("plugin.yml"));
        ((JavaPlugin) loader.loadClass(yml.getProperty("main")).getConstructor().newInstance()).onEnable();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.load(new File(args[0]).toURI().toURL());
        server.recipes.forEach(System.out::println);
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) server.play(in.next(), in);
    }

    private void play(String command, Scanner in) throws Exception {
        if (command.equals("smelt")) {
            // Smelting is instant and ignores cookingTime. Each furnace recipe replaces the first
            // dropped item it accepts with its result, added at the end of the drops.
            for (Object recipe : recipes) if (recipe instanceof FurnaceRecipe furnace) world.drops.stream().filter(furnace.input()).findFirst().ifPresent(item -> { world.drops.remove(item); world.drops.add(furnace.result()); });
            return;
        }
        Block farmland = world.getBlockAt(0), crop = farmland.getRelative(BlockFace.UP);
        int before = world.drops.size();
        if (!command.equals("eat") && !command.equals("die")) {
            crop.setType(Material.POTATOES);
            crop.setBlockData(new Ageable(in.nextInt()));
        }
        pluginManager.callEvent(switch (command) {
            case "break" -> new BlockBreakEvent(crop);
            case "piston" -> new BlockPistonExtendEvent(List.of(crop));
            case "flow" -> new BlockFromToEvent(crop);
            case "trample" -> new EntityInteractEvent(farmland);
            case "step" -> new PlayerInteractEvent(Action.PHYSICAL, farmland);
            case "click" -> new PlayerInteractEvent(Action.RIGHT_CLICK_BLOCK, crop);
            case "tnt" -> new EntityExplodeEvent(EntityType.PRIMED_TNT, List.of(crop));
            case "creeper" -> new EntityExplodeEvent(EntityType.CREEPER, List.of(crop));
            case "eat" -> new PlayerItemConsumeEvent(player, world.drops.get(world.drops.size() - 1));
            default -> new PlayerDeathEvent(player);
        });
        if (command.equals("break")) crop.setType(Material.AIR);
        System.out.println(command + ": dropped " + world.drops.subList(before, world.drops.size()) + ", crop " + crop.getType() + " age " + crop.getBlockData().getAge() + ", max health " + player.getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue());
    }
}
