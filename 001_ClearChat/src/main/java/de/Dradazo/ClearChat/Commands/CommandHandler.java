/*
 * Handles three chat commands for players: chelp prints help lines, cc floods every online
 * player's chat with blank lines, and lcc floods only the caller's chat; console senders match no
 * branch.
 */
package de.Dradazo.ClearChat.Commands;

import de.Dradazo.ClearChat.Main.ClearChat;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandHandler implements CommandExecutor{
  ClearChat plugin;
  public CommandHandler(ClearChat plugin) {
    this.plugin = plugin;
  }
  public boolean onCommand(final CommandSender sender, Command cmd,
      String label, String[] args) {
        String prefix = ChatColor.RED + "[ClearChat] ";
        Player spieler = null;
        Boolean isConsole = false;
        // Non-player senders leave spieler null, and every branch tests isConsole before touching
        // spieler, so the null is never dereferenced.
        if(sender instanceof Player){
          spieler = (Player) sender;
        }else{
          isConsole = true;
        }
        // Help appears for any argument count except exactly one.
        if(cmd.getName().equalsIgnoreCase("chelp") && isConsole == false && args.length != 1){
          spieler.sendMessage(prefix + ChatColor.WHITE + "/cc -" + ChatColor.RED + " Löscht den Serverchat" + ChatColor.WHITE);
          spieler.sendMessage(prefix + ChatColor.WHITE + "/lcc -" + ChatColor.RED + " Löscht den Lokalenchat" + ChatColor.WHITE);
          return true;
        }
        if(cmd.getName().equalsIgnoreCase("cc") && isConsole == false && spieler.hasPermission("clearchat.cc") && args.length == 0){
          // push older messages out of view with empty lines
          for(int i=0; i <= 100; i++){
            plugin.getServer().broadcastMessage("");
          }
          plugin.getServer().broadcastMessage(prefix + ChatColor.AQUA + "Hat den Chat gelöscht!");
          return true;
        }
        if(cmd.getName().equalsIgnoreCase("lcc") && isConsole == false && spieler.hasPermission("clearchat.lcc") && args.length == 0){
          // Runs 101 times (i from 0 through 100), like the broadcast loop, but only the caller's
          // screen is cleared.
          for(int i=0; i <= 100; i++){
            spieler.sendMessage("");
          }
          spieler.sendMessage(prefix + ChatColor.AQUA + "Der Chat wurde gelöscht!");
          return true;
        }
        // Reached for console senders, missing permission or extra arguments; Bukkit then shows
        // the command's usage text.
        return false;
    }
}
