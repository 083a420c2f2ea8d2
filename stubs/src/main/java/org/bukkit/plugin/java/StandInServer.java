// Stand-in for the host server: enables the plug-in of plugin.yml, players of its arguments online
// (Name or Name:perm,perm), runs each input line "player command args" (or CONSOLE), then
// disables it.
package org.bukkit.plugin.java;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.yaml.snakeyaml.Yaml;

public class StandInServer
{
  public static void main(String[] args) throws Exception
  {
    Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
    JavaPlugin plugin = (JavaPlugin)Class.forName((String)description.get("main")).getDeclaredConstructor().newInstance();
    plugin.config = new FileConfiguration(Path.of("plugins", (String)description.get("name"), "config.yml"));
    for (String name : ((Map<String, ?>)description.get("commands")).keySet()) {
      plugin.commands.put(name, new Command(name));
    }
    Bukkit.getOnlinePlayers().clear();
    for (String arg : args) {
      String[] words = arg.split("[:,]");
      Bukkit.getOnlinePlayers().add(new Player(words[0], Arrays.copyOfRange(words, 1, words.length)));
    }
    plugin.onEnable();
    Scanner in = new Scanner(System.in);
    while (in.hasNextLine())
    {
      String line = in.nextLine();
      String[] words = line.split("\\s+");
      CommandSender sender = words[0].equals("CONSOLE") ? new CommandSender() {} : Bukkit.getPlayer(words[0]);
      // Only exact command names from plugin.yml match; Bukkit also lowercases labels and resolves
      // aliases.
      Command command = words.length > 1 ? plugin.getCommand(words[1]) : null;
      if (sender == null || command == null) {
        System.out.println("Unknown player or command: " + line);
      }
      else {
        command.execute(sender, Arrays.copyOfRange(words, 2, words.length));
      }
    }
    plugin.onDisable();
  }
}
