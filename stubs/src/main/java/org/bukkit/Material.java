// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
    DIAMOND_SWORD, DIAMOND_PICKAXE, DIAMOND_BLOCK, GOLD_BLOCK, COAL_BLOCK, NETHER_STAR, SKULL_ITEM, STICK, WEB
}
