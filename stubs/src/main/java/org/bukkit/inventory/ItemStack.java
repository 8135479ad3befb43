// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

    private final Material type;
    private final int amount;
    private ItemMeta meta = new ItemMeta();
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(Material type, int amount)
    {
        this.type = type;
        this.amount = amount;
    }

    public ItemMeta getItemMeta()
    {
        // Bukkit returns a copy that needs setItemMeta; here edits apply at once.
        return meta;
    }

    public void setItemMeta(ItemMeta meta)
    {
        this.meta = meta;
    }

    public void addUnsafeEnchantment(Enchantment enchantment, int level)
    {
        enchantments.put(enchantment, level);
    }

    public String toString()
    {
        return amount + " " + type + " " + meta + " " + enchantments;
    }
}
