/*
 * Plugin entry point that binds both chat commands to CommandHandler on enable and writes to the
 * Minecraft logger on enable and disable.
 */
package de.Dradazo.ClearChat.Main;

import de.Dradazo.ClearChat.Commands.CommandHandler;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

public class ClearChat extends JavaPlugin {

    public Logger log = Logger.getLogger("Minecraft");

	@Override
    public void onEnable(){
    	Commands();
    	
    	//startup message
		log.log(Level.INFO, "ClearChat ist ");
    	
    }

    @Override
    public void onDisable(){
    	
       	//shutdown message
		log.log(Level.INFO, "ClearChat ist ");
    	
    }

    /**
     * getCommand returns null for a command not declared in the plugin descriptor, so cc and lcc
     * must both be declared there.
     */
    private void Commands(){
		getCommand("cc").setExecutor(new CommandHandler(this));
		getCommand("lcc").setExecutor(new CommandHandler(this));
    }
    

}
