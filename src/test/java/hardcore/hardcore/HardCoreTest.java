package hardcore.hardcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.bukkit.Server;
import org.junit.Test;

public class HardCoreTest {
    /**
     * Output is captured as UTF-8 so the § colour codes decode, and System.out is restored before
     * the capture is split into lines.
     */
    private static List<String> play(String commands) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(commands.getBytes()));
        System.setOut(new PrintStream(out, true, "UTF-8"));
        Server.main(new String[]{"target/classes"});
        System.setOut(console);
        return out.toString("UTF-8").lines().toList();
    }

    @Test
    public void startAddsRecipes() throws Exception {
        List<String> lines = play("");
        assertEquals("ShapedRecipe[key=Crafted_Grapple, result=1 ENCHANTED_GOLDEN_APPLE, rows=[abc, b/b, dbe], ingredients={/=APPLE, a=NETHER_STAR, b=GOLD_BLOCK, c=HEART_OF_THE_SEA, d=FIRE_CHARGE, e=ENDER_EYE}]", lines.get(0));
        assertEquals("FurnaceRecipe[key=Special_Baked_Potato_Furnace, result=1 §aSpecial Baked Potato, input=ExactChoice[item=1 §cSpecial Potato], experience=0.0, cookingTime=360000]", lines.get(1));
    }

    @Test
    public void harvestDropsFewerPotatoes() throws Exception {
        String commands = "creeper 7 ";
        // Each way gets 500 pairs of a ripe (age 7) then an unripe (age 3) crop, so from index 3
        // the odd lines are ripe crops and the even lines unripe ones.
        for (String way : new String[]{"break", "piston", "flow", "trample", "step", "tnt"}) commands += (way + " 7 " + way + " 3 ").repeat(500);
        List<String> lines = play(commands);
        assertEquals("creeper: dropped [], crop POTATOES age 7, max health 20.0", lines.get(2));
        for (int i = 3; i < lines.size(); i++) {
            String drop = i % 2 == 1 ? "[12] POTATO(, 1 §cSpecial Potato)?" : "[01] POTATO";
            assertTrue(lines.get(i), lines.get(i).matches("\\w+: dropped \\[" + drop + "\\], crop AIR age 0, max health 20.0"));
        }
        String all = String.join("\n", lines);
        // Across 3000 ripe crops, each outcome, even a stack of 0 potatoes, must show up at least
        // once.
        for (String drop : new String[]{"[0 POTATO]", "[1 POTATO]", "[2 POTATO]", "Special Potato], crop"}) assertTrue(drop, all.contains(drop));
    }

    @Test
    public void clickReplantsRipeCrop() throws Exception {
        List<String> lines = play("click 4 " + "click 7 ".repeat(100));
        assertEquals("click: dropped [], crop POTATOES age 4, max health 20.0", lines.get(2));
        for (String line : lines.subList(3, lines.size())) assertTrue(line, line.matches("click: dropped \\[[01] POTATO(, 1 §cSpecial Potato)?\\], crop POTATOES age 0, max health 20.0"));
    }

    @Test
    public void deathTakesMaxHealthDownToTwo() throws Exception {
        List<String> lines = play("die ".repeat(10));
        // For example, i=0 expects 18, and i=8 and i=9 both expect 2.
        for (int i = 0; i < 10; i++) assertEquals("die: dropped [], crop AIR age 0, max health " + Math.max(18 - 2 * i, 2) + ".0", lines.get(i + 2));
    }

    @Test
    public void specialBakedPotatoGivesHealthBack() throws Exception {
        List<String> lines = play("die die " + "break 7 ".repeat(3000) + "eat smelt eat eat eat");
        // The first eat takes the last drop, which is not baked, so health stays 16. Smelt appends
        // the baked special potato last, so the later eats give 18, then 20, then 20 again at the
        // cap.
        assertEquals(List.of("16.0", "18.0", "20.0", "20.0"), lines.subList(lines.size() - 4, lines.size()).stream().map(line -> line.replaceAll("eat: .* ", "")).toList());
    }
}
