package org.bukkit;

/** Stand-in for Bukkit's ChatColor: the colours the plugin uses, each printing as its chat code. */
public enum ChatColor {
  RED('c'), WHITE('f'), AQUA('b'), YELLOW('e');

  private final char code;

  ChatColor(char code) {
    this.code = code;
  }

  @Override
  public String toString() {
    return "\u00a7" + code;
  }
}
