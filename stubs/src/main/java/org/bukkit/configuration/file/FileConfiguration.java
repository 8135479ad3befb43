// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

    private final Map<String, Object> values;
    private final Map<String, Object> defaults;
    private boolean copyDefaults;

    public FileConfiguration(File file, InputStream defaults)
    {
        try (InputStream in = defaults)
        {
            this.defaults = new Yaml().load(in);
            values = file.exists() ? new Yaml().load(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)) : new LinkedHashMap<>();
        }
        catch (IOException e)
        {
            // Bukkit logs a failed load and goes on with an empty config; this throws.
            throw new UncheckedIOException(e);
        }
    }

    public String getString(String key)
    {
        return Objects.toString(values.getOrDefault(key, defaults.get(key)), null);
    }

    public FileConfiguration options()
    {
        return this;
    }

    public void copyDefaults(boolean value)
    {
        copyDefaults = value;
    }

    public void save(File file)
    {
        if (copyDefaults)
        {
            defaults.forEach(values::putIfAbsent);
        }
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try
        {
            file.getParentFile().mkdirs();
            Files.write(file.toPath(), new Yaml(options).dump(values).getBytes(StandardCharsets.UTF_8));
        }
        catch (IOException e)
        {
            // Bukkit's save throws the checked IOException instead.
            throw new UncheckedIOException(e);
        }
    }
}
