/*
 * Entry point that registers both command executors and prepares the config. It also holds the
 * static state those executors read: the chat prefix, the no-permission text, the loaded
 * configuration and the list of reported players, which lives only in memory here.
 */
package me.quabenor.SimpleReport;

import java.util.ArrayList;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
  public static String pr = "§7[§cSimpleReport§7] ";
  public static String noPermsission = pr + "§c§lYou don't have permission to perform this command";
  public static FileConfiguration cfg;
  public static ArrayList<Player> reportlist = new ArrayList<>();
  
  public void onEnable()
  {
    registerCommands();
    initConfig();
    System.out.println("[SimpleReport] Plugin files loaded");
  }
  
  public void onDisable()
  {
    System.out.println("[SimpleReport] Plugin files disabled");
  }
  
  public void registerCommands()
  {
    getCommand("report").setExecutor(new COMMAND_report());
    getCommand("reportlist").setExecutor(new COMMAND_reportlist());
  }
  
  public void initConfig()
  {
    cfg = getConfig();
    
    // Defaults are written to the config with '&' colour codes
    cfg.addDefault("Config.Report.Prefix", "§7[§cSimpleReport§7] ".replaceAll("§", "&"));
    // Each default is stored with § swapped for &, so "§7[" is saved as "&7[". The command classes
    // swap & back to § before sending.
    cfg.addDefault("Config.Report.ReportReason", "§c§lPlease type in the name who did you want to §c§lREPORT §r§cfor §e§lHACKING".replaceAll("§", "&"));
    cfg.addDefault("Config.Report.noUsage", "§c§lYou can't use this playername".replaceAll("§", "&"));
    cfg.addDefault("Config.Report.EmptyReportList", "§c§lThe Report-List is emtpy".replaceAll("§", "&"));
    
    // copyDefaults(true) fills in only the keys the config lacks, and saveConfig writes the
    // result, so values already edited in the file are kept.
    getConfig().options().copyDefaults(true);
    saveConfig();
  }
}
