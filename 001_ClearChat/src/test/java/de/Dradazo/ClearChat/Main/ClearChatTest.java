/*
 * Loads the plugin into a stub Server holding two players, alex with both clearchat permissions
 * and bob with none. It then checks the chat lines each command delivers and the log lines from
 * enabling and disabling. JUnit builds a fresh instance for every test, so the server, players and
 * lists start empty, and load runs before each test body.
 */
package de.Dradazo.ClearChat.Main;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ClearChatTest {
  final List<String> log = new ArrayList<>();
  final List<String> console = new ArrayList<>();
  final Server server = new Server();
  final Player alex = server.join("Alex", "clearchat.cc", "clearchat.lcc");
  final Player bob = server.join("Bob");

  @BeforeEach
  void load() throws Exception {
    // records every message and lets it through
    Logger.getLogger("Minecraft").setFilter(record -> log.add(record.getMessage()));
    // The filter is installed before loading so that enableAndDisableLog can see the enable line;
    // loading first would leave log empty.
    server.load(getClass().getClassLoader());
  }

  static void assertCleared(Player player, String notice) {
    // A clear arrives as 101 empty lines followed by one notice, so a player gets 102 messages
    // with the notice at index 101.
    assertEquals(102, player.received.size());
    assertEquals(101, Collections.frequency(player.received, ""));
    assertEquals(notice, player.received.get(101));
  }

  @Test
  void enableAndDisableLog() {
    assertEquals(List.of("ClearChat ist geladen"), log);
    server.disable();
    assertEquals(List.of("ClearChat ist geladen", "ClearChat ist deaktiviert"), log);
  }

  @Test
  void chelpShowsTwoHelpLines() {
    server.dispatch(alex, "/chelp");
    assertEquals(List.of("§c[ClearChat] §f/cc -§c Löscht den Serverchat§f",
        "§c[ClearChat] §f/lcc -§c Löscht den Lokalenchat§f"), alex.received);
  }

  @Test
  void ccClearsEveryPlayersChat() {
    server.dispatch(alex, "/cc");
    assertCleared(alex, "§c[ClearChat] §bHat den Chat gelöscht!");
    assertCleared(bob, "§c[ClearChat] §bHat den Chat gelöscht!");
  }

  @Test
  void lccClearsTheSendersChatAlone() {
    server.dispatch(alex, "/lcc");
    assertCleared(alex, "§c[ClearChat] §bDer Chat wurde gelöscht!");
    assertEquals(List.of(), bob.received);
  }

  @Test
  void consoleMissingPermissionAndArgumentsGetTheUsage() {
    // console::add acts as a CommandSender whose messages land in the console list. Here the
    // console, bob without permissions and any extra argument all end in the usage line, which is
    // just the command label.
    server.dispatch(console::add, "/cc");
    server.dispatch(bob, "/cc");
    server.dispatch(bob, "/lcc");
    server.dispatch(alex, "/cc now");
    server.dispatch(alex, "/lcc now");
    server.dispatch(alex, "/chelp now");
    assertEquals(List.of("/cc"), console);
    assertEquals(List.of("/cc", "/lcc"), bob.received);
    assertEquals(List.of("/cc", "/lcc", "/chelp"), alex.received);
  }
}
