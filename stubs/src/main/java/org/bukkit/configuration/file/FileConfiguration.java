// Stand-in for the Bukkit server API: a YAML file of nested sections, with defaults.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
  private final Path file;
  private final Map<String, String> defaults = new LinkedHashMap<>();
  private Map<String, Object> root;

  public FileConfiguration(Path file) throws IOException
  {
    this.file = file;
    root = Files.exists(file) ? new Yaml().load(Files.readString(file)) : null;
    if (root == null) {
      root = new LinkedHashMap<>();
    }
  }

  public String getString(String path)
  {
    Object value = root;
    for (String key : path.split("\\.")) {
      value = value instanceof Map ? ((Map<?, ?>)value).get(key) : null;
    }
    // A missing path gives the text "null" here, where Bukkit gives null.
    return String.valueOf(value);
  }

  public void addDefault(String path, String value)
  {
    defaults.put(path, value);
  }

  public FileConfiguration options()
  {
    return this;
  }

  /**
   * The argument is ignored: defaults are copied at once, and existing values are kept.
   */
  public void copyDefaults(boolean copy)
  {
    for (String path : defaults.keySet())
    {
      Map<String, Object> section = root;
      String[] keys = path.split("\\.");
      for (int i = 0; i < keys.length - 1; i++) {
        section = (Map<String, Object>)section.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
      }
      section.putIfAbsent(keys[keys.length - 1], defaults.get(path));
    }
  }

  public void save()
  {
    try {
      Files.createDirectories(file.getParent());
      Files.writeString(file, new Yaml().dumpAsMap(root));
    }
    catch (IOException e) {
      throw new RuntimeException(e);
    }
  }
}
