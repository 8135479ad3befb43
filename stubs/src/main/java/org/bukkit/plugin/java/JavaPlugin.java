// Stand-in for Bukkit's JavaPlugin and its loader.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

    private String name;
    private File dataFolder;
    private FileConfiguration config;

    public static JavaPlugin load(File plugins, File jar) throws Exception
    {
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, JavaPlugin.class.getClassLoader());
        Map<String, Object> description;
        // Without plugin.yml this fails with a NullPointerException, not Bukkit's
        // InvalidDescriptionException.
        try (InputStream in = loader.findResource("plugin.yml").openStream())
        {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.name = (String) description.get("name");
        plugin.dataFolder = new File(plugins, plugin.name);
        return plugin;
    }

    public void onEnable()
    {
    }

    public void onDisable()
    {
    }

    public Logger getLogger()
    {
        // A plain named logger, without the name prefix that Bukkit's plugin logger adds.
        return Logger.getLogger(name);
    }

    public FileConfiguration getConfig()
    {
        if (config == null)
        {
            config = new FileConfiguration(new File(dataFolder, "config.yml"), getClass().getClassLoader().getResourceAsStream("config.yml"));
        }
        return config;
    }

    public void saveConfig()
    {
        getConfig().save(new File(dataFolder, "config.yml"));
    }
}
