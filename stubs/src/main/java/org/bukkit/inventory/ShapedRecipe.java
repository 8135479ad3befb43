// Stand-in for Bukkit's ShapedRecipe: a grid of symbols, the material of each, and the result.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;

public class ShapedRecipe {

    private final ItemStack result;
    private String[] shape;
    private final Map<Character, Material> ingredients = new LinkedHashMap<>();

    public ShapedRecipe(ItemStack result)
    {
        this.result = result;
    }

    public ShapedRecipe shape(String... shape)
    {
        this.shape = shape;
        return this;
    }

    public ShapedRecipe setIngredient(char key, Material ingredient)
    {
        ingredients.put(key, ingredient);
        return this;
    }

    public String toString()
    {
        return Arrays.toString(shape) + " " + ingredients + " -> " + result;
    }
}
