/*
 * Plugin entry point: on enable it stores the running instance, registers `EventListener`, and
 * adds two recipes. The first is a shaped crafting recipe for an enchanted golden apple, and the
 * second a furnace recipe that bakes the special potato into the special baked potato. The
 * `CustomItem` enum builds the named, glinting stacks that the recipes and the listener compare
 * against.
 */
package hardcore.hardcore;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.FurnaceRecipe;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.RecipeChoice;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public final class HardCore extends JavaPlugin {

    /**
     * Set in onEnable; getInstance returns null before that.
     */
    private static HardCore instance;

    /**
     * Each constant pairs a base material with the display name and lore written onto every stack
     * it builds.
     */
    public static enum CustomItem{
        SPECIAL_POTATO(Material.POTATO,
                ChatColor.RED +"Special Potato",
                Arrays.asList(ChatColor.GREEN +"Dude. Just put me in a furnace.")),
        SPECIAL_BAKED_POTATO(Material.BAKED_POTATO,
                ChatColor.GREEN + "Special Baked Potato",
                Arrays.asList(ChatColor.GREEN + "Eat it and u will restore 1 heart!"));
        private Material material;
        private String displayName;
        private List<String> lore;
        private String tag;
        CustomItem(Material material, String displayName, List<String> lore){
            this.material = material;
            this.displayName = displayName;
            this.lore = lore;
        }
        /**
         * Builds a new single-item stack on each call; the hidden Aqua Affinity enchantment gives
         * the glint without listing the enchantment.
         */
        public ItemStack getItemStack() {
            ItemStack itemstack = new ItemStack(material, 1);
            ItemMeta itemMeta = itemstack.getItemMeta();
            itemMeta.setDisplayName(displayName);
            itemMeta.setLore(lore);
            itemMeta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
            itemstack.setItemMeta(itemMeta);
            itemstack.addUnsafeEnchantment(Enchantment.WATER_WORKER, 1);
            return itemstack;
        }
    }

    @Override
    public void onEnable() {
        // Must run before the NamespacedKey constructors below, which take getInstance() as their
        // owning plugin.
        instance = this;
        Bukkit.getPluginManager().registerEvents(new EventListener(), this);

        NamespacedKey grapple_ns = new NamespacedKey(getInstance(), "Crafted_Grapple");

        NamespacedKey spot_fur_ns = new NamespacedKey(getInstance(), "Special_Baked_Potato_Furnace");

        {
            ItemStack grapple = new ItemStack(Material.ENCHANTED_GOLDEN_APPLE, 1);
            Map<String, Material> map = new HashMap<>();
            map.put("a", Material.NETHER_STAR);
            map.put("b", Material.GOLD_BLOCK);
            map.put("c", Material.HEART_OF_THE_SEA);
            map.put("d", Material.FIRE_CHARGE);
            map.put("e", Material.ENDER_EYE);
            map.put("/", Material.APPLE);
            // Grid: nether star, gold block, heart of the sea / gold block, apple, gold block /
            // fire charge, gold block, ender eye.
            add_craft(grapple_ns, grapple, new String[]{"abc", "b/b", "dbe"}, map);
        }

        {
            // ExactChoice accepts only stacks matching the special potato's meta, so plain
            // potatoes do not use this recipe; cook time 20*60*300 = 360000 ticks, 300 minutes at
            // 20 ticks per second, with 0 experience.
            getServer().addRecipe(new FurnaceRecipe(spot_fur_ns, HardCore.CustomItem.SPECIAL_BAKED_POTATO.getItemStack(), new RecipeChoice.ExactChoice(HardCore.CustomItem.SPECIAL_POTATO.getItemStack()), 0, 20 * 60 * 300));
        }

    }

    @Override
    public void onDisable(){

    }

    public static HardCore getInstance(){
        return instance;
    }

    /**
     * The shape must supply at least three rows, and each map key must be a single character used
     * in the shape; only its first character is read as the ingredient symbol.
     */
    private void add_craft(NamespacedKey ns, ItemStack item, String[] shape, Map<String, Material> map){
        ShapedRecipe recipe = new ShapedRecipe(ns, item);
        recipe.shape(shape[0], shape[1], shape[2]);
        for (String s : map.keySet()) {
            recipe.setIngredient(s.toCharArray()[0], map.get(s));
        }
        getServer().addRecipe(recipe);
    }

}
