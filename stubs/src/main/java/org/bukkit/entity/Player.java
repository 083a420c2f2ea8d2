// Stand-in for the Bukkit server API.
package org.bukkit.entity;

import java.util.List;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender
{
  private final String name;
  private final List<String> permissions;

  public Player(String name, String... permissions)
  {
    this.name = name;
    this.permissions = List.of(permissions);
  }

  public String getName()
  {
    return name;
  }

  public boolean hasPermission(String permission)
  {
    // Listed permissions only; Bukkit also honours ops and permission defaults.
    return permissions.contains(permission);
  }
}
