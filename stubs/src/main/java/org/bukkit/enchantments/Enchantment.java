// Stand-in for Bukkit's Enchantment.
package org.bukkit.enchantments;

/**
 * Bukkit's Enchantment is not an enum.
 */
public enum Enchantment {
    DAMAGE_ALL, DAMAGE_UNDEAD, DAMAGE_ARTHROPODS, KNOCKBACK, FIRE_ASPECT, LOOT_BONUS_MOBS, DIG_SPEED, SILK_TOUCH, DURABILITY, LOOT_BONUS_BLOCKS
}
