// Stand-in for Bukkit's JavaPlugin: a plug-in's name, logger, data folder and config.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

    String name;
    File dataFolder;
    private FileConfiguration config;

    public void onEnable()
    {
    }

    public void onDisable()
    {
    }

    public Logger getLogger()
    {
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
