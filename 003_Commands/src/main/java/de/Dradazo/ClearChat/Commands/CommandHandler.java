/*
 * Handles three player commands: a help listing, a wipe of everyone's chat, and a wipe of the
 * sender's own chat, each wipe done by sending blank lines and then a notice. Console senders, and
 * calls failing the permission or argument checks, fall through to returning false.
 */
package de.Dradazo.ClearChat.Commands;

import de.Dradazo.ClearChat.Main.ClearChat;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandHandler implements CommandExecutor{

	/**
	 * Used only to reach the server for broadcasting.
	 */
	ClearChat plugin;
	
	public CommandHandler(ClearChat ClearChat) {
		plugin = ClearChat;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		String prefix = ChatColor.RED + "[ClearChat] ";
		Player spieler = null;
		// Every branch checks this flag, so spieler is never dereferenced while null.
		Boolean isConsole = false;
		if(sender instanceof Player)
		{
			spieler = (Player) sender;
		}else isConsole = true;
		
		// Help appears for any argument count except exactly one.
		if(cmd.getName().equalsIgnoreCase("chelp") && !isConsole && args.length != 1)
		{
				spieler.sendMessage(prefix + ChatColor.YELLOW + "/cc -" + ChatColor.WHITE + " Löscht den Serverchat" + ChatColor.WHITE);
				spieler.sendMessage(prefix + ChatColor.YELLOW + "/lcc -" + ChatColor.WHITE + " Löscht den Lokalenchat" + ChatColor.WHITE);
				
				return true;
		}
		else if(cmd.getName().equalsIgnoreCase("cc") && !isConsole && spieler.hasPermission("clearchat.cc") && args.length == 0)
		{
			
			// Push older messages out of view with blank lines
			for(int i = 0; i <= 100; i++)
			{
				// Since i runs from 0 through 100 inclusive, every online player gets 101 blank
				// lines.
				plugin.getServer().broadcastMessage("");
			}
			plugin.getServer().broadcastMessage(prefix + ChatColor.AQUA + spieler.getName() + " hat den Chat gelöscht!");
			
			return true;
			
		}else if(cmd.getName().equalsIgnoreCase("lcc") && !isConsole && spieler.hasPermission("clearchat.lcc") && args.length == 0)
		{
			// Same 101 lines, but only the sender receives them.
			for(int i = 0; i <= 100; i++)
			{
				spieler.sendMessage("");
			}
			spieler.sendMessage(prefix + ChatColor.AQUA + "Du hast deinen eignen Chat gelöscht");
			
			return true;
			
		}else
			
		return false;
	}

}
