/*
 * Runs the SimpleReport plug-in end to end inside StandInServer and checks its printed output and
 * the config file it leaves. Each test goes through run, which writes the config, feeds command
 * lines on standard input, sets the online players and captures standard output.
 */
package me.quabenor.SimpleReport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.plugin.java.StandInServer;
import org.junit.Test;

public class SimpleReportTest
{
  static final Path CONFIG = Path.of("plugins/SimpleReport/config.yml");
  static final String LOADED = "[SimpleReport] Plugin files loaded\n";
  static final String DISABLED = "[SimpleReport] Plugin files disabled\n";

  static String run(String config, String input, String... players) throws Exception
  {
    Files.createDirectories(CONFIG.getParent());
    Files.writeString(CONFIG, config);
    // The list is static, so it is cleared; otherwise reports from earlier tests would reach the
    // reportlist output.
    Main.reportlist.clear();
    var out = new ByteArrayOutputStream();
    PrintStream console = System.out;
    System.setIn(new ByteArrayInputStream(input.getBytes()));
    System.setOut(new PrintStream(out, true, "UTF-8"));
    StandInServer.main(players);
    System.setOut(console);
    // Drops each § and the character after it, which removes colour codes before comparing.
    return out.toString("UTF-8").replaceAll("§.", "");
  }

  @Test
  public void enableWritesDefaultsAndDisableSaysSo() throws Exception
  {
    assertEquals(LOADED + DISABLED, run("", ""));
    // Starting from an empty file, defaults are written under Config.Report in the order Prefix,
    // Reason, noUsage, List.
    assertTrue(Files.readString(CONFIG).matches("(?s)Config:\n  Report:\n    Prefix: '&7.*Reason: '&c.*noUsage: '&c.*List: '&c.*"));
  }

  @Test
  public void configuredMessageIsKeptAndSent() throws Exception
  {
    // Zed is not online, so the report is refused with the configured noUsage text.
    assertEquals(LOADED + "[Alice] [SimpleReport] Nope\n" + DISABLED,
        run("Config:\n  Report:\n    noUsage: '&4Nope'\n", "Alice report Zed\n", "Alice"));
    assertTrue(Files.readString(CONFIG).matches("(?s).*noUsage: '&4Nope'.*EmptyReportList.*"));
  }

  @Test
  public void reportTellsStaffAndReporterOrPromptsOrRefuses() throws Exception
  {
    String reason = "[Alice] [SimpleReport] Please type in the name who did you want to REPORT for HACKING\n";
    String noUsage = "[Alice] [SimpleReport] You can't use this playername\n";
    // Only Carl, with report.see.others, hears of Alice's report; a missing name and the console's
    // two names both get the prompt; offline Zed and Dan, who holds report.fail, both get noUsage.
    assertEquals(LOADED + "[Carl] [SimpleReport] Bob was reportet by Alice for HACKING\n[Carl] [SimpleReport] Please look"
        + " after Bob\n[Alice] [SimpleReport] You have reported Bob\n" + reason
        + reason.replace("Alice", "CONSOLE") + noUsage + noUsage + DISABLED,
        run("", "Alice report Bob\nAlice report\nCONSOLE report Bob Dan\nAlice report Zed\nAlice report Dan\n", "Alice", "Bob",
        "Carl:report.see.others", "Dan:report.fail"));
  }

  @Test
  public void reportlistNamesEachReportInOrderOrRefusesOrSaysEmpty() throws Exception
  {
    String frame = "[CONSOLE] ========[ReportedPlayers]========\n";
    String out = run("", "Alice reportlist\nCarl reportlist x\nCarl reportlist\nAlice report Bob\nCarl report Alice\n"
        + "Alice report Bob\nCONSOLE reportlist\n", "Alice", "Bob", "Carl:simplereport.reportlist");
    assertTrue(out.startsWith(LOADED + "[Alice] [SimpleReport] You don't have permission to perform this command\n"
        + "[Carl] [SimpleReport] /reportlist\n[Carl] [SimpleReport] The Report-List is emtpy\n"));
    // Reports are listed in order with Bob repeated, between two frames; the output in the middle
    // goes unchecked.
    assertTrue(out.endsWith(frame + "[CONSOLE] Bob, Alice, Bob, \n" + frame + DISABLED));
  }
}
