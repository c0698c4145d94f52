/*
 * Plugin entry point: on enable it binds cc, lcc and chelp to command handlers, then logs load and
 * unload.
 */
package de.Dradazo.ClearChat.Main;

import de.Dradazo.ClearChat.Commands.CommandHandler;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

public class ClearChat extends JavaPlugin{

  public Logger log = Logger.getLogger("Minecraft");

  public void onEnable(){
    Commands();
    log.log(Level.INFO, "ClearChat ist geladen");
  }

  public void onDisable(){
    log.log(Level.INFO, "ClearChat ist deaktiviert");
  }

  private void Commands(){
  // Each command gets its own CommandHandler, and the handlers share only the plugin reference.
  getCommand("cc").setExecutor(new CommandHandler(this));
  getCommand("lcc").setExecutor(new CommandHandler(this));
  getCommand("chelp").setExecutor(new CommandHandler(this));

  }
}
