/*
 * Handles three player chat commands: chelp prints two help lines, cc blanks every online player's
 * chat and announces who did it, and lcc blanks only the caller's chat. Each branch checks sender
 * type, permission where needed and argument count; anything unmatched, including every console
 * call, returns false.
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
	public CommandHandler(ClearChat ClearChat) {
		this.plugin = ClearChat;
	}
	  public boolean onCommand(CommandSender sender, Command cmd, String label,String[] args) {
		String prefix = ChatColor.RED+"[ClearChat] ";
		Player spieler = null;
		Boolean isConsole = false;
		// Console senders leave spieler null; each branch tests !isConsole first, so
		// short-circuiting keeps spieler from being dereferenced.
		if(sender instanceof Player){ spieler = (Player)sender; } else { isConsole = true; }
		//Help auf /chelp
		if (cmd.getName().equalsIgnoreCase("chelp") && !isConsole && args.length != 1){
			spieler.sendMessage(prefix + ChatColor.YELLOW + "/cc -" + ChatColor.WHITE + " Löscht den Serverchat"+ ChatColor.WHITE);
			spieler.sendMessage(prefix + ChatColor.YELLOW + "/lcc -" + ChatColor.WHITE + " Löscht den Lokalenchat"+ ChatColor.WHITE);
			return true;
		} 
		//Chatlöschen auf /cc
		if (cmd.getName().equalsIgnoreCase("cc") && !isConsole && spieler.hasPermission("clearchat.cc") && args.length ==0){
			for(Player p : plugin.getServer().getOnlinePlayers()){
			 // Runs 101 times (0 through 100), pushing older lines out of view.
			 for(int i = 0; i <= 100; i++){
				 p.sendMessage("");
			 }
			}
			plugin.getServer().broadcastMessage(prefix + ChatColor.AQUA +spieler.getName()+" hat den Chat gelöscht!");				
			return true;
		}			
		
		if (cmd.getName().equalsIgnoreCase("lcc") && !isConsole && spieler.hasPermission("clearchat.lcc") && args.length ==0){
				 for(int i = 0; i <= 100; i++){
					 spieler.sendMessage("");
				 }
				spieler.sendMessage(prefix + ChatColor.AQUA +"Du hast deinen eignen Chat gelöscht");					
			 return true;
		}
		
		// Returning false makes Bukkit show the command's usage text.
		return false;
	  }
}
