// Stand-in for the Bukkit server API.
package org.bukkit.plugin.java;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin
{
  final Map<String, Command> commands = new HashMap<>();
  FileConfiguration config;

  public void onEnable()
  {
  }

  public void onDisable()
  {
  }

  public Command getCommand(String name)
  {
    return commands.get(name);
  }

  public FileConfiguration getConfig()
  {
    // Set by StandInServer; Bukkit loads config.yml lazily on first call.
    return config;
  }

  public void saveConfig()
  {
    config.save();
  }
}
