// Stand-in for Bukkit's ShapedRecipe.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.Material;

public class ShapedRecipe implements Recipe {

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
        // Bukkit throws for a key not in the shape; this keeps any key.
        ingredients.put(key, ingredient);
        return this;
    }

    public ItemStack getResult()
    {
        return result;
    }

    public String toString()
    {
        return Arrays.toString(shape) + " " + ingredients + " -> " + result;
    }
}
