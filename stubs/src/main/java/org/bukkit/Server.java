// Stand-in for a Bukkit server: holds recipes and listeners; its main runs the plug-ins in plugins/.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    private final List<Recipe> recipes = new ArrayList<>();
    private final PluginManager pluginManager = new PluginManager();

    public Server()
    {
        // Bukkit refuses a second server; here each new one replaces the last.
        Bukkit.server = this;
    }

    /**
     * Accepts any recipe and returns nothing; Bukkit's version returns a boolean.
     */
    public void addRecipe(Recipe recipe)
    {
        recipes.add(recipe);
    }

    public Iterator<Recipe> recipeIterator()
    {
        return recipes.iterator();
    }

    public PluginManager getPluginManager()
    {
        return pluginManager;
    }

    public List<Recipe> getRecipes()
    {
        return recipes;
    }

    public static void main(String[] args) throws Exception
    {
        Server server = new Server();
        File folder = new File("plugins");
        List<JavaPlugin> plugins = new ArrayList<>();
        for (File jar : folder.listFiles((dir, name) -> name.endsWith(".jar")))
        {
            plugins.add(JavaPlugin.load(folder, jar));
        }
        for (JavaPlugin plugin : plugins)
        {
            plugin.onEnable();
        }
        for (Recipe recipe : server.recipes)
        {
            System.out.println(recipe);
        }
        for (JavaPlugin plugin : plugins)
        {
            plugin.onDisable();
        }
        System.out.println(server.recipes.size() + " recipes left");
    }
}
