/*
 * Handles the cc and lcc chat commands for players: cc pushes 51 blank lines and a notice to
 * everyone on the server, while lcc does the same only for the sender.
 */
package de.Dradazo.ClearChat.Commands;

import de.Dradazo.ClearChat.Main.ClearChat;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandHandler implements CommandExecutor {

    ClearChat plugin;

    public CommandHandler(ClearChat ClearChat) {
        this.plugin = ClearChat;
    }
    @Override
    public boolean onCommand(final CommandSender sender, Command cmd, String label, String[] args) {

        final String prefix = ChatColor.RED + "[ClearChat] ";

    	Player spieler = null;
        Boolean isConsole = false;

        // Console senders leave spieler null; both branches below test !isConsole before calling
        // spieler, so the && short-circuit never dereferences null.
        if(sender instanceof Player) {
            spieler = (Player) sender;
        }else{
            isConsole = true;
        }

        if(cmd.getName().equalsIgnoreCase("cc") && !isConsole && spieler.hasPermission("clearchat.cc") && args.length == 0) {
            // i runs from 0 to 50 inclusive, so 51 empty lines scroll earlier messages out of
            // view.
            for (int i = 0; i <= 50; i++) {
                plugin.getServer().broadcastMessage("");
            }
            plugin.getServer().broadcastMessage(prefix + ChatColor.AQUA + "Der Chat wurde gelöscht!");
            return true;
        }

        if(cmd.getName().equalsIgnoreCase("lcc") && !isConsole && spieler.hasPermission("clearchat.lcc") && args.length == 0) {
            for (int i = 0; i <= 50; i++) {
                spieler.sendMessage("");
            }
            spieler.sendMessage(prefix + ChatColor.AQUA + "Der Chat wurde gelöscht!");
            return true;
        }
        // This is reached for console senders, missing permissions or any arguments; returning
        // false lets Bukkit show the command's usage text.
        return false;
    }
}
