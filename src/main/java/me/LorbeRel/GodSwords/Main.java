/*
 * Adds six custom crafting recipes when the plugin is enabled and removes them again when it is
 * disabled. Each builder method makes one enchanted diamond sword or pickaxe, gives it a name and
 * one lore line from config, registers a shaped recipe that produces it, and records the stack in
 * results. onDisable then walks the server's recipe iterator and removes each recipe whose result
 * equals one of those recorded stacks. The results list is the only link between the two phases,
 * so it must be filled before disable runs.
 */
package me.LorbeRel.GodSwords;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{

    /**
     * Holds the result stack of each recipe this plugin adds, in the order the builder methods
     * run. onDisable compares the server's recipes against these to decide which ones to remove.
     */
    private final List<ItemStack> results = new ArrayList<>();

    public void onEnable()
    {   
        getLogger().info("=============================");  
        getLogger().info(" GodSwords has been enabled! ");
        getLogger().info("    Plugin by River_Stone    " );
        getLogger().info("=============================");
        
        // Recipes are built before copyDefaults/saveConfig run, so the name and lore lookups read
        // whatever config is loaded at this point; a key missing from it gives the jar's default.
        bastardrecipe();
        superpick();
        godrecipe();
        smitesword();
        firerecipe();
        supersilk();
        
        // copyDefaults(true) fills in any keys missing from the loaded config with their default
        // values, and saveConfig writes the merged set to disk, so every name and lore key is
        // present in the saved file afterwards.
        getConfig().options().copyDefaults(true);
        saveConfig();
        // Registers this plugin instance as its own event listener.
        Bukkit.getServer().getPluginManager().registerEvents(this, this);

    }
    
    private void firerecipe()
    {
    	ItemStack fire = new ItemStack(Material.DIAMOND_SWORD, 1);
        ItemMeta meta = fire.getItemMeta();
        // The green colour code is put in front of the configured text, so the item shows in green
        // whatever the config value is.
        meta.setDisplayName(ChatColor.GREEN + getConfig().getString("FireName"));
        meta.setLore(Arrays.asList(getConfig().getString("FireLore")));
        fire.setItemMeta(meta);
        // addUnsafeEnchantment skips the level-cap and item-type checks, so each level given here
        // is applied exactly as written.
        fire.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 3);
        fire.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
        fire.addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, 3);
        ShapedRecipe firerecipe = new ShapedRecipe(fire);
        // Each string is one row of the crafting grid, and each character maps to an ingredient
        // set below, while a space leaves that slot empty. This grid needs two diamond blocks down
        // the centre, four coal blocks beside them and a stick at the bottom centre.
        firerecipe.shape("$@$", "$@$", " % ");
        firerecipe.setIngredient('@', Material.DIAMOND_BLOCK);
        firerecipe.setIngredient('%', Material.STICK);
        firerecipe.setIngredient('$', Material.COAL_BLOCK);
        Bukkit.getServer().addRecipe(firerecipe);
        results.add(fire);
    }

    private void bastardrecipe()
    {
        //Material to be added
        ItemStack bastard = new ItemStack(Material.DIAMOND_SWORD, 1);
        ItemMeta meta = bastard.getItemMeta();
        meta.setDisplayName(ChatColor.GREEN + getConfig().getString("BastardName"));
        // Arrays.asList of a single string gives a lore of exactly one line.
        meta.setLore(Arrays.asList(getConfig().getString("BastardLore")));
        bastard.setItemMeta(meta);
        bastard.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 5);
        bastard.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
        bastard.addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, 3);
        ShapedRecipe bastardrecipe = new ShapedRecipe(bastard);
        //Diamond sword crafting
        bastardrecipe.shape(" @ ", " @ ", " % ");
        // This uses the same middle-column layout as godrecipe, so only the top two ingredients
        // (diamond blocks here, nether stars there) tell the two recipes apart.
        bastardrecipe.setIngredient('@', Material.DIAMOND_BLOCK);
        bastardrecipe.setIngredient('%', Material.STICK);
        Bukkit.getServer().addRecipe(bastardrecipe);
        results.add(bastard);
    }

    private void godrecipe()
    {
        //Material to be added
        ItemStack god = new ItemStack(Material.DIAMOND_SWORD, 1);
        ItemMeta meta = god.getItemMeta();
        meta.setDisplayName(ChatColor.GREEN + getConfig().getString("GodName"));
        meta.setLore(Arrays.asList(getConfig().getString("GodLore")));
        god.setItemMeta(meta);
        //Enchantment
        god.addUnsafeEnchantment(Enchantment.DAMAGE_ALL, 10);
        // Levels of 10 are above the normal enchanting maximum, and the unsafe call applies them
        // anyway.
        god.addUnsafeEnchantment(Enchantment.DAMAGE_UNDEAD, 10);
        god.addUnsafeEnchantment(Enchantment.DAMAGE_ARTHROPODS, 10);
        god.addUnsafeEnchantment(Enchantment.KNOCKBACK, 3);
        god.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
        god.addUnsafeEnchantment(Enchantment.FIRE_ASPECT, 3);
        god.addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, 4);
        ShapedRecipe godrecipe = new ShapedRecipe(god);
        //Diamond sword crafting
        godrecipe.shape(" @ ", " @ ", " % ");
        godrecipe.setIngredient('@', Material.NETHER_STAR);
        godrecipe.setIngredient('%', Material.STICK);
        Bukkit.getServer().addRecipe(godrecipe);
        results.add(god);
    }

    private void smitesword()
    {
        //Material to be added
        ItemStack smite = new ItemStack(Material.DIAMOND_SWORD, 1);
        ItemMeta meta = smite.getItemMeta();
        meta.setDisplayName(ChatColor.GREEN + getConfig().getString("SmiteName"));
        meta.setLore(Arrays.asList(getConfig().getString("SmiteLore")));
        smite.setItemMeta(meta);
        smite.addUnsafeEnchantment(Enchantment.DAMAGE_UNDEAD, 6);
        smite.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
        smite.addUnsafeEnchantment(Enchantment.LOOT_BONUS_MOBS, 3);
        ShapedRecipe smitesword = new ShapedRecipe(smite);
        //Diamond sword crafting
        smitesword.shape(" $ ", " @ ", " % ");
        // The top slot takes a skull item, so the middle column reads skull, diamond block, stick
        // from top to bottom.
        smitesword.setIngredient('@', Material.DIAMOND_BLOCK);
        smitesword.setIngredient('%', Material.STICK);
        smitesword.setIngredient('$', Material.SKULL_ITEM);
        Bukkit.getServer().addRecipe(smitesword);
        results.add(smite);
    }

    private void superpick()
    {
        //Material to be added
        ItemStack superpick = new ItemStack(Material.DIAMOND_PICKAXE, 1);
        ItemMeta meta = superpick.getItemMeta();
        meta.setDisplayName(ChatColor.GREEN + getConfig().getString("PickName"));
        meta.setLore(Arrays.asList(getConfig().getString("PickLore")));
        superpick.setItemMeta(meta);
        superpick.addUnsafeEnchantment(Enchantment.DIG_SPEED, 5);
        superpick.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
        superpick.addUnsafeEnchantment(Enchantment.LOOT_BONUS_BLOCKS, 4);
        ShapedRecipe superpickaxe = new ShapedRecipe(superpick);
        //Diamond pickaxe crafting
        superpickaxe.shape("@#@", " % ", " % ");
        // The top row is diamond block, gold block, diamond block, and sticks fill the two lower
        // centre slots.
        superpickaxe.setIngredient('@', Material.DIAMOND_BLOCK);
        superpickaxe.setIngredient('%', Material.STICK);
        superpickaxe.setIngredient('#', Material.GOLD_BLOCK);
        Bukkit.getServer().addRecipe(superpickaxe);
        results.add(superpick);
    }
    
    private void supersilk()
    {
    	//Material to be added
        ItemStack supersilk = new ItemStack(Material.DIAMOND_PICKAXE, 1);
        ItemMeta meta = supersilk.getItemMeta();
        meta.setDisplayName(ChatColor.GREEN + getConfig().getString("SilkName"));
        meta.setLore(Arrays.asList(getConfig().getString("SilkLore")));
        supersilk.setItemMeta(meta);
        supersilk.addUnsafeEnchantment(Enchantment.DIG_SPEED, 5);
        supersilk.addUnsafeEnchantment(Enchantment.DURABILITY, 3);
        supersilk.addUnsafeEnchantment(Enchantment.SILK_TOUCH, 1);
        ShapedRecipe silkpickaxe = new ShapedRecipe(supersilk);
        //Diamond pickaxe crafting
        silkpickaxe.shape("@#@", "^%^", " % ");
        // This grid matches superpick's except for cobwebs on both sides of the middle row.
        // Because both recipes produce a diamond pickaxe, the grid is the only thing that decides
        // which enchanted version a player gets.
        silkpickaxe.setIngredient('@', Material.DIAMOND_BLOCK);
        silkpickaxe.setIngredient('%', Material.STICK);
        silkpickaxe.setIngredient('#', Material.GOLD_BLOCK);
        silkpickaxe.setIngredient('^', Material.WEB);
        Bukkit.getServer().addRecipe(silkpickaxe);
        results.add(supersilk);
    }

    public void onDisable()
    {   
        getLogger().info("==============================");  
        getLogger().info(" GodSwords has been disabled! ");
        getLogger().info("    Plugin by River_Stone    " );
        getLogger().info("==============================");
        // Only the six recipes added in onEnable are removed.
        Iterator<Recipe> recipes = Bukkit.getServer().recipeIterator();
        while (recipes.hasNext())
        {
            // next() is called exactly once per pass. Its result is checked with equals against
            // each stored stack, so material, amount, name, lore and enchantments all have to
            // match for the recipe to be removed.
            if (results.contains(recipes.next().getResult()))
            {
                recipes.remove();
            }
        }
    }
}
