/*
 * Reads plugin.yml for the main class and the commands, keeps online players in join order, and
 * hands typed lines to the matching declared command.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for the Bukkit server: loads plugins, keeps the online players, runs typed commands; main is its console. */
public class Server {
  private final Map<String, Player> players = new LinkedHashMap<>();
  private final Map<String, Command> commands = new HashMap<>();
  private final List<JavaPlugin> plugins = new ArrayList<>();

  public Collection<Player> getOnlinePlayers() {
    return players.values();
  }

  /**
   * Reaches online players only and returns nothing, whereas Bukkit's broadcastMessage also
   * reaches the console and returns the number of recipients.
   */
  public void broadcastMessage(String message) {
    for (Player player : players.values()) {
      player.sendMessage(message);
    }
  }

  /** Loads and enables the plugin whose plugin.yml the loader holds. */
  @SuppressWarnings("unchecked")
  public void load(ClassLoader loader) throws Exception {
    Map<String, Object> description;
    try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
      description = new Yaml().load(in);
    }
    Map<String, Command> declared = new HashMap<>();
    ((Map<String, Map<String, String>>) description.get("commands"))
        .forEach((name, properties) -> declared.put(name, new Command(name, properties.get("usage"))));
    JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main"))
        .getDeclaredConstructor().newInstance();
    plugin.init(this, declared);
    commands.putAll(declared);
    plugins.add(plugin);
    plugin.onEnable();
  }

  public Player join(String name, String... permissions) {
    Player player = new Player(name, Set.of(permissions));
    players.put(name, player);
    return player;
  }

  public void dispatch(CommandSender sender, String line) {
    // Drops the first character, so lines need a leading slash, unlike Bukkit's dispatchCommand,
    // which takes the line without one.
    String[] words = line.substring(1).split(" +");
    Command command = commands.get(words[0].toLowerCase());
    if (command == null) {
      sender.sendMessage("Unknown command: " + words[0]);
    } else {
      command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }
  }

  public void disable() {
    for (JavaPlugin plugin : plugins) {
      plugin.onDisable();
    }
  }

  public static void main(String[] jars) throws Exception {
    Server server = new Server();
    for (String jar : jars) {
      server.load(new URLClassLoader(new URL[] {new File(jar).toURI().toURL()}, Server.class.getClassLoader()));
    }
    CommandSender console = message -> System.out.println("[console] " + message);
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line; (line = in.readLine()) != null; ) {
      String[] words = line.trim().split(" +", 2);
      if (words.length < 2) {
        continue;
      }
      if (words[0].equals("join")) {
        String[] join = words[1].split(" +");
        server.join(join[0], Arrays.copyOfRange(join, 1, join.length));
      } else if (words[0].equals("console")) {
        server.dispatch(console, words[1]);
      } else if (server.players.containsKey(words[0])) {
        server.dispatch(server.players.get(words[0]), words[1]);
      } else {
        System.out.println(words[0] + " is not online");
      }
    }
    server.disable();
  }
}
