/*
 * Handles /reportlist for senders holding simplereport.reportlist. With no arguments it prints
 * every Player stored in Main.reportlist between two banner lines, or the configured
 * EmptyReportList message when the list is empty.
 */
package me.quabenor.SimpleReport;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_reportlist implements CommandExecutor
{
  public boolean onCommand(CommandSender p, Command cmd, String label, String[] args)
  {
    if (!cmd.getName().equalsIgnoreCase("reportlist")) {
      return true;
    }
    if (p.hasPermission("simplereport.reportlist"))
    {
      // Any argument at all earns only the usage hint.
      if (args.length != 0)
      {
        p.sendMessage(Main.pr + "§c/reportlist");
      }
      else if (args.length == 0)
      {
        if (!Main.reportlist.isEmpty())
        {
          String reportedplayers = "";
          // Each name gets a trailing ", ", including the last one, so A then B prints "A, B, ". A
          // player reported twice is listed twice because reports are appended without a duplicate
          // check.
          for (Player all : Main.reportlist) {
            reportedplayers = reportedplayers + all.getName() + ", ";
          }
          p.sendMessage("§7========§8[§cReportedPlayers§8]§7========");
          p.sendMessage("§e" + reportedplayers);
          p.sendMessage("§7========§8[§cReportedPlayers§8]§7========");
          return true;
        }
        if (Main.reportlist.isEmpty()) {
          p.sendMessage(Main.cfg.getString("Config.Report.Prefix").replaceAll("&", "§") + Main.cfg.getString("Config.Report.EmptyReportList").replaceAll("&", "§"));
        }
      }
    }
    else if (!p.hasPermission("simplereport.reportlist")) {
      p.sendMessage(Main.noPermsission);
    }
    return true;
  }
}
