// Stand-in for the Bukkit server API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class Bukkit
{
  private static final List<Player> online = new ArrayList<>();

  public static Player getPlayer(String name)
  {
    // Exact names only; Bukkit also matches name prefixes.
    return online.stream().filter(p -> p.getName().equalsIgnoreCase(name)).findFirst().orElse(null);
  }

  public static List<Player> getOnlinePlayers()
  {
    return online;
  }
}
