package org.bukkit.plugin.java;

import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;

/** Stand-in for Bukkit's JavaPlugin: a plugin's main class, handed its server and its plugin.yml commands. */
public abstract class JavaPlugin {
  private Server server;
  private Map<String, Command> commands;

  public void init(Server server, Map<String, Command> commands) {
    this.server = server;
    this.commands = commands;
  }

  public Server getServer() {
    return server;
  }

  public Command getCommand(String name) {
    return commands.get(name);
  }

  public void onEnable() {
  }

  public void onDisable() {
  }
}
