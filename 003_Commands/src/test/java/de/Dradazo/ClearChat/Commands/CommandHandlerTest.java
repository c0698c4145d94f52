/*
 * Checks the chat lines produced when CommandHandler serves the commands: help lines in yellow and
 * white, a server-wide clear notice that names the sender, and a personal notice for the local
 * clear. No logger filter is installed, so no test looks at the enable or disable lines.
 */
package de.Dradazo.ClearChat.Commands;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Runs this part's CommandHandler under 001's ClearChat and plugin.yml; 004 runs it too. */
class CommandHandlerTest {
  final List<String> console = new ArrayList<>();
  final Server server = new Server();
  final Player alex = server.join("Alex", "clearchat.cc", "clearchat.lcc");
  final Player bob = server.join("Bob");

  @BeforeEach
  void load() throws Exception {
    server.load(getClass().getClassLoader());
  }

  static void assertCleared(Player player, String notice) {
    // As in the first ClearChatTest, a clear is 101 empty lines followed by the notice at index
    // 101.
    assertEquals(102, player.received.size());
    assertEquals(101, Collections.frequency(player.received, ""));
    assertEquals(notice, player.received.get(101));
  }

  @Test
  void chelpShowsTwoHelpLines() {
    server.dispatch(alex, "/chelp");
    assertEquals(List.of("§c[ClearChat] §e/cc -§f Löscht den Serverchat§f",
        "§c[ClearChat] §e/lcc -§f Löscht den Lokalenchat§f"), alex.received);
  }

  @Test
  void ccClearsEveryPlayersChatWithTheSendersName() {
    server.dispatch(alex, "/cc");
    // Both players see the same notice, and it contains the sender's name, Alex.
    assertCleared(alex, "§c[ClearChat] §bAlex hat den Chat gelöscht!");
    assertCleared(bob, "§c[ClearChat] §bAlex hat den Chat gelöscht!");
  }

  @Test
  void lccClearsTheSendersChatAlone() {
    server.dispatch(alex, "/lcc");
    assertCleared(alex, "§c[ClearChat] §bDu hast deinen eignen Chat gelöscht");
    assertEquals(List.of(), bob.received);
  }

  @Test
  void consoleMissingPermissionAndArgumentsGetTheUsage() {
    // The console, bob without permissions and any extra argument all end in the usage line, which
    // is just the command label.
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
