/*
 * Handles /report with exactly one player name. If the target is online and lacks report.fail, it
 * is announced to every online holder of report.see.others, appended to the shared Main.reportlist
 * and confirmed to the sender. Other cases get a configured message with & turned into § colour
 * codes, read from Main.cfg as set by Main.initConfig.
 */
package me.quabenor.SimpleReport;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class COMMAND_report implements CommandExecutor
{

  public boolean onCommand(CommandSender p, Command cmd, String label, String[] args)
  {
    if (!cmd.getName().equalsIgnoreCase("report")) {
      return true;
    }
    // Zero arguments and more than one argument both get the same ReportReason prompt.
    if (args.length < 1)
    {
      p.sendMessage(Main.cfg.getString("Config.Report.Prefix").replaceAll("&", "§") + Main.cfg.getString("Config.Report.ReportReason").replaceAll("&", "§"));
    }
    else if (args.length > 1)
    {
      p.sendMessage(Main.cfg.getString("Config.Report.Prefix").replaceAll("&", "§") + Main.cfg.getString("Config.Report.ReportReason").replaceAll("&", "§"));
    }
    else if (args.length == 1)
    {
      Player hacker = Bukkit.getPlayer(args[0]);
      // getPlayer resolves online players only, so an offline name yields null and falls through
      // to the noUsage message.
      if (hacker != null && !hacker.hasPermission("report.fail"))
      {
        for (Player all : Bukkit.getOnlinePlayers()) {
          if (all.hasPermission("report.see.others"))
          {
            all.sendMessage(Main.pr + "§e§l" + hacker.getName() + " §a§lwas reportet by §e§l" + p.getName() + " §a§lfor §e§lHACKING");
            all.sendMessage(Main.pr + "§a§lPlease look after §e§l" + hacker.getName());
          }
        }
        Main.reportlist.add(hacker);
        p.sendMessage(Main.pr + "§c§lYou have reported §e§l" + hacker.getName());
        return true;
      }
      p.sendMessage(Main.cfg.getString("Config.Report.Prefix").replaceAll("&", "§") + Main.cfg.getString("Config.Report.noUsage").replaceAll("&", "§"));
    }
    
    return true;
  }
}
