/*
 * Replaces the vanilla drops of the potato crop with its own randomized drops whenever a potato
 * block is removed by a piston, primed TNT, flowing water, breaking, trampling or a click, and
 * ties a player's maximum health to deaths and to eating the special baked potato. Each crop
 * handler reads the block's age, turns it into a `minus` (0 when fully grown, otherwise 1) and an
 * `age` flag, clears the block and passes them to `drop`. The special items are built by
 * `HardCore.CustomItem`, so the equality check on eating depends on that enum producing identical
 * stacks.
 */
package hardcore.hardcore;

import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.attribute.Attribute;
import org.bukkit.attribute.AttributeInstance;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.data.Ageable;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockFromToEvent;
import org.bukkit.event.block.BlockPistonExtendEvent;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.entity.EntityInteractEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;

public class EventListener  implements Listener {

    private void drop(Block block, int minus, boolean age){
        // int minus - 0 если блок зрелый
        // boolean age - true если блок зрелый, нужно для определения спец картовли
        Random random = new Random();
        // Value 0..99: 0..29 (30%) gives 1-minus potatoes, 30..99 gives 2-minus, so a grown crop
        // yields 1 or 2 and an unripe one 0 or 1; only the single value 30 on a grown crop adds a
        // special potato (1%).
        int rand = random.nextInt(100);
        World world = block.getWorld();
        // toCenterLocation adds 0.5 on every axis, so lowering Y by 0.5 places the drops at the
        // block's base, centred horizontally.
        Location location = block.getLocation().toCenterLocation();
        location.setY(location.getY() - 0.5);
        if(rand < 30){
            world.dropItem(location, new ItemStack(Material.POTATO, 1-minus));
        } else {
            world.dropItem(location, new ItemStack(Material.POTATO, 2-minus));
            if (rand == 30 && age){
                // getItemStack builds a new stack each call, so setting the amount here cannot
                // affect other uses of the item.
                ItemStack special_potato = HardCore.CustomItem.SPECIAL_POTATO.getItemStack();
                special_potato.setAmount(1);
                world.dropItem(location, special_potato);
            }
        }
    }


    @EventHandler
    public void onBlockPistonExtend(BlockPistonExtendEvent event){
        // Every pushed potato block is cleared and dropped; the event ends uncancelled, so the
        // piston still extends.
        for (Block block : event.getBlocks()){
            if (block.getType() == Material.POTATOES ){
                Ageable ageable = (Ageable) block.getBlockData();
                boolean age = true;
                int minus = 0;
                if(ageable.getAge() == ageable.getMaximumAge()){
                } else {
                    minus = 1;
                    age = false;
                }
                event.setCancelled(true);
                block.setType(Material.AIR);
                drop(block, minus, age);
                event.setCancelled(false);
            }
        }
    }

    @EventHandler
    public void onTNTExplosion(EntityExplodeEvent event){
        // Only primed TNT is handled; creeper and other explosions keep vanilla potato drops.
        if (event.getEntityType() == EntityType.PRIMED_TNT){
            for (Block block : event.blockList()){
                if (block.getType() == Material.POTATOES){
                    Ageable ageable = (Ageable) block.getBlockData();
                    // The block data is read before the block becomes air, since the age would be
                    // lost afterwards.
                    block.setType(Material.AIR);
                    boolean age = true;
                    int minus = 0;
                    if(ageable.getAge() == ageable.getMaximumAge()){
                    } else {
                        minus = 1;
                        age = false;
                    }
                    drop(block, minus, age);
                }
            }
        }
    }

    @EventHandler
    public void onWaterFlow(BlockFromToEvent event){
        Block block = event.getToBlock();
        if (block.getType() == Material.POTATOES){
            // Cancelling stops the water from entering the crop's cell this time; the crop is
            // removed and dropped instead.
            event.setCancelled(true);
            Ageable ageable = (Ageable) block.getBlockData();
            block.setType(Material.AIR);
            boolean age = true;
            int minus = 0;
            if(ageable.getAge() == ageable.getMaximumAge()){
            } else {
                minus = 1;
                age = false;
            }
            drop(block, minus, age);
        }
    }

    @EventHandler
    public void onPlayerHarvest(BlockBreakEvent event){
        Block block = event.getBlock();
        if (block.getType() == Material.POTATOES){
            Ageable ageable = (Ageable) block.getBlockData();
            boolean age = true;
            int minus = 0;
            if(ageable.getAge() == ageable.getMaximumAge()){
            } else {
                minus = 1;
                age = false;
            }
            // Vanilla drops are suppressed while the break itself proceeds, so only `drop` decides
            // what falls.
            event.setDropItems(false);
            drop(block, minus, age);
        }
    }

    @EventHandler
    public void onEntityInteract(EntityInteractEvent event){
        // The interacted block is the one underfoot, so the crop checked is the one standing on
        // top of it.
        Block crop = event.getBlock().getRelative(BlockFace.UP);
        if (crop.getType() == Material.POTATOES){
            Ageable ageable = (Ageable) crop.getBlockData();
            boolean age = true;
            int minus = 0;
            if(ageable.getAge() == ageable.getMaximumAge()){
            } else {
                minus = 1;
                age = false;
            }
            crop.setType(Material.AIR);
            drop(crop, minus, age);
        }
    }

    @EventHandler
    public void onPlayerInteract(PlayerInteractEvent event){
        Action action = event.getAction();
        if (action == Action.PHYSICAL) {
            // A physical interaction reports the block stepped on, so the crop above it is the one
            // that is dropped.
            Block crop = event.getClickedBlock().getRelative(BlockFace.UP);
            if (crop.getType() == Material.POTATOES){
                Ageable ageable = (Ageable) crop.getBlockData();
                boolean age = true;
                int minus = 0;
                if(ageable.getAge() == ageable.getMaximumAge()){
                } else {
                    minus = 1;
                    age = false;
                }
                crop.setType(Material.AIR);
                drop(crop, minus, age);
                return;
            }
        }
        // Reached for every non-physical action, and for physical ones with no potato above.
        Block block = event.getClickedBlock();
        if (block != null){
            if (block.getType() == Material.POTATOES){
                Ageable ageable = (Ageable) block.getBlockData();
                // Clicking an unripe potato does nothing; only a fully grown one is harvested.
                if (ageable.getAge() != ageable.getMaximumAge()){
                    return;
                }
                // Setting the type again replaces the block data with the default, resetting the
                // crop to age 0 so it replants in place; minus 1 then drops 0 or 1 potato, with
                // the 1% special chance kept.
                block.setType(Material.POTATOES);
                drop(block, 1, true);
            }
        }
    }

    @EventHandler
    public void onDeath(PlayerDeathEvent event){
        Player player = event.getPlayer();
        AttributeInstance player_hp = player.getAttribute(Attribute.GENERIC_MAX_HEALTH);
        // Each death removes one heart (2 points) from the base value; once the value is 2 it
        // stays there, e.g. 20 → 18, but 2 → 2.
        if (player_hp.getValue() > 2){
            player_hp.setBaseValue(player_hp.getValue() - 2);
        }
    }

    @EventHandler
    public void onPlayerEat(PlayerItemConsumeEvent event){
        Player player = event.getPlayer();
        AttributeInstance player_hp = player.getAttribute(Attribute.GENERIC_MAX_HEALTH);
        // isSimilar compares against a freshly built special baked potato, so any change to its
        // name, lore or enchantment in CustomItem stops older items from matching.
        if(event.getItem().isSimilar(HardCore.CustomItem.SPECIAL_BAKED_POTATO.getItemStack())){
            // Adds 2 points capped at 20: 16 → 18, 18 → 20, 19 → 20.
            if (player_hp.getValue() + 2 < 20){
                player_hp.setBaseValue(player_hp.getValue() + 2);
            } else {
                player_hp.setBaseValue(20);
            }
        }
    }
}
