// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {

    /**
     * Bukkit has many more colours.
     */
    GREEN("\u00a7a");

    private final String code;

    ChatColor(String code)
    {
        this.code = code;
    }

    public String toString()
    {
        return code;
    }
}
