/*
 * Uses the same setup as the first ClearChatTest, but expects a different plugin. A clear is 51
 * empty lines plus one notice that /cc and /lcc share, /chelp is not a declared command, and both
 * log lines read "ClearChat ist " with nothing after it.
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
    server.load(getClass().getClassLoader());
  }

  static void assertCleared(Player player) {
    // 51 blank lines followed by the notice at index 51 make up the 52 messages.
    assertEquals(52, player.received.size());
    assertEquals(51, Collections.frequency(player.received, ""));
    assertEquals("§c[ClearChat] §bDer Chat wurde gelöscht!", player.received.get(51));
  }

  @Test
  void enableAndDisableLog() {
    assertEquals(List.of("ClearChat ist "), log);
    server.disable();
    // Enabling and disabling log the same text, so only the count and order of entries tell them
    // apart.
    assertEquals(List.of("ClearChat ist ", "ClearChat ist "), log);
  }

  @Test
  void ccClearsEveryPlayersChat() {
    server.dispatch(alex, "/cc");
    assertCleared(alex);
    assertCleared(bob);
  }

  @Test
  void lccClearsTheSendersChatAlone() {
    server.dispatch(alex, "/lcc");
    assertCleared(alex);
    assertEquals(List.of(), bob.received);
  }

  @Test
  void chelpIsUnknown() {
    server.dispatch(alex, "/chelp");
    // chelp is not among the declared commands, so dispatch falls back to the stub's
    // unknown-command reply.
    assertEquals(List.of("Unknown command: chelp"), alex.received);
  }

  @Test
  void consoleMissingPermissionAndArgumentsGetTheUsage() {
    server.dispatch(console::add, "/cc");
    server.dispatch(bob, "/cc");
    server.dispatch(bob, "/lcc");
    server.dispatch(alex, "/cc now");
    server.dispatch(alex, "/lcc now");
    assertEquals(List.of("/cc"), console);
    assertEquals(List.of("/cc", "/lcc"), bob.received);
    // alex gets only two usage lines here, because no /chelp with an argument is sent.
    assertEquals(List.of("/cc", "/lcc"), alex.received);
  }
}
