/*
 * Runs the GodSwords plugin inside an in-memory Server and checks what it does. Each test gets a
 * fresh Server, loads the compiled plugin with the temporary folder as its plugins directory, and
 * catches its log in memory. The tests check the recipes and listener added on enable, what
 * disable leaves behind, and how config.yml renames items and regains missing keys.
 */
package me.LorbeRel.GodSwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainTest {

    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();
    /**
     * Made anew for each test; its constructor makes it Bukkit's server, so the plugin's calls
     * land here.
     */
    private final Server server = new Server();
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    /**
     * StreamHandler buffers records, so each test calls flush before reading log.
     */
    private final StreamHandler handler = new StreamHandler(log, new SimpleFormatter());

    private JavaPlugin enable() throws Exception
    {
        JavaPlugin plugin = JavaPlugin.load(plugins.getRoot(), new File("target/classes"));
        plugin.getLogger().addHandler(handler);
        plugin.onEnable();
        return plugin;
    }

    @Test
    public void enableLogsAddsSixRecipesAndRegisters() throws Exception
    {
        JavaPlugin plugin = enable();
        handler.flush();
        assertTrue(log.toString().contains(" GodSwords has been enabled! "));
        // Each recipe prints its shape rows, its ingredients in the order they were set, then
        // amount, material, green-coded name, lore and enchantments in the order they were added;
        // entries follow the order of the addRecipe calls.
        assertEquals("[[ @ ,  @ ,  % ] {@=DIAMOND_BLOCK, %=STICK} -> 1 DIAMOND_SWORD §aBastard Sword [A blade of diamond blocks] {DAMAGE_ALL=5, DURABILITY=3, LOOT_BONUS_MOBS=3}, "
            + "[@#@,  % ,  % ] {@=DIAMOND_BLOCK, %=STICK, #=GOLD_BLOCK} -> 1 DIAMOND_PICKAXE §aSuper Pickaxe [Digs fast and finds more] {DIG_SPEED=5, DURABILITY=3, LOOT_BONUS_BLOCKS=4}, "
            + "[ @ ,  @ ,  % ] {@=NETHER_STAR, %=STICK} -> 1 DIAMOND_SWORD §aGod Sword [Forged from nether stars] {DAMAGE_ALL=10, DAMAGE_UNDEAD=10, DAMAGE_ARTHROPODS=10, KNOCKBACK=3, DURABILITY=3, FIRE_ASPECT=3, LOOT_BONUS_MOBS=4}, "
            + "[ $ ,  @ ,  % ] {@=DIAMOND_BLOCK, %=STICK, $=SKULL_ITEM} -> 1 DIAMOND_SWORD §aSmite Sword [Bane of the undead] {DAMAGE_UNDEAD=6, DURABILITY=3, LOOT_BONUS_MOBS=3}, "
            + "[$@$, $@$,  % ] {@=DIAMOND_BLOCK, %=STICK, $=COAL_BLOCK} -> 1 DIAMOND_SWORD §aFire Sword [Burns all it strikes] {FIRE_ASPECT=3, DURABILITY=3, LOOT_BONUS_MOBS=3}, "
            + "[@#@, ^%^,  % ] {@=DIAMOND_BLOCK, %=STICK, #=GOLD_BLOCK, ^=WEB} -> 1 DIAMOND_PICKAXE §aSuper Silk Pickaxe [Takes blocks whole] {DIG_SPEED=5, DURABILITY=3, SILK_TOUCH=1}]",
            server.getRecipes().toString());
        // The plugin registers itself, once, as the only listener.
        assertEquals(Arrays.asList(plugin), server.getPluginManager().getListeners());
    }

    @Test
    public void disableLogsAndRemovesOnlyItsRecipes() throws Exception
    {
        // Added before enable, it must still be there after disable; ShapedRecipe has no equals,
        // so the final check matches this very object.
        ShapedRecipe vanilla = new ShapedRecipe(new ItemStack(Material.STICK, 4));
        server.addRecipe(vanilla);
        enable().onDisable();
        handler.flush();
        assertTrue(log.toString().contains(" GodSwords has been disabled! "));
        assertEquals(Arrays.asList(vanilla), server.getRecipes());
    }

    @Test
    public void configNamesItemsAndGetsDeletedKeysBack() throws Exception
    {
        // The data folder as load() builds it: the plugins root plus the name in plugin.yml.
        File config = new File(plugins.newFolder("GodSwords"), "config.yml");
        Files.write(config.toPath(), "FireName: Hellfire\n".getBytes());
        enable();
        String recipes = server.getRecipes().toString();
        assertTrue(recipes.contains("§aHellfire [Burns") && recipes.contains("§aGod Sword [Forged"));
        // Only FireName was written, so GodName here shows that defaults were copied in on save.
        String saved = new String(Files.readAllBytes(config.toPath()));
        assertTrue(saved.contains("FireName: Hellfire\n") && saved.contains("GodName: God Sword\n"));
    }
}
