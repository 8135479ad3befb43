// Stand-in for Bukkit's plug-in loader: makes a plug-in from a jar or classes folder by its plugin.yml.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public final class JavaPluginLoader {

    public static JavaPlugin load(File plugins, File file) throws Exception
    {
        URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, JavaPlugin.class.getClassLoader());
        Map<String, Object> description;
        try (InputStream in = loader.findResource("plugin.yml").openStream())
        {
            description = new Yaml().load(in);
        }
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.name = (String) description.get("name");
        plugin.dataFolder = new File(plugins, plugin.name);
        return plugin;
    }
}
