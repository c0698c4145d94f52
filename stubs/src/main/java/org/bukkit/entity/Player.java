/*
 * Collects sent messages in received; hasPermission ignores Bukkit's operator status and
 * permission defaults.
 */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.bukkit.command.CommandSender;

/** Stand-in for Bukkit's Player: an online player with the permissions it came online with. */
public class Player implements CommandSender {
  private final String name;
  private final Set<String> permissions;
  public final List<String> received = new ArrayList<>();

  public Player(String name, Set<String> permissions) {
    this.name = name;
    this.permissions = permissions;
  }

  public String getName() {
    return name;
  }

  public boolean hasPermission(String permission) {
    return permissions.contains(permission);
  }

  @Override
  public void sendMessage(String message) {
    received.add(message);
    System.out.println("[" + name + "] " + message);
  }
}
