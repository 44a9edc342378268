/*
 * Covers the plug-in's start, stop and restart: which files it creates, what it saves on the way
 * down, and what it reads back. The tests also check how damaged saved data, an outdated config
 * and a chosen language file are handled on the next start.
 */
package me.velletro.banwave;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/** Start, stop and what carries over a restart. */
class LifecycleTest extends ServerTestBase {

    @Test
    void startWritesTheFilesAndRegistersTheCommand() throws Exception {
        // 900 is the shipped 15-minute interval in seconds.
        assertEquals("[INFO] [BanWave] BanWave has been enabled.\n", start("Alice"));
        for (String name : new String[] {"config.yml", "messages.yml", "data/data.yml", "data/queued-bans.txt"}) {
            assertTrue(Files.isRegularFile(file(name)), name);
        }
        assertTrue(read("data/data.yml").contains("time-before-ban-wave: 900"));
        assertEquals("[BanWave] The ban wave is empty.\n", run("banwave list"));
    }

    @Test
    void stopSavesTheQueueAndTheCountdown() throws Exception {
        start("Alice");
        run("banwave add Alice");
        // 60 ticks are 3 seconds at 20 ticks per second, so stop saves 900 - 3 = 897.
        tick(60);
        // The queue file is emptied by hand, yet stop writes it again from memory as "[uuid]".
        Files.writeString(file("data/queued-bans.txt"), "");
        assertEquals("[INFO] [BanWave] BanWave has been disabled.\n", stop());
        assertTrue(read("data/data.yml").contains("time-before-ban-wave: 897"));
        assertEquals("[" + ALICE + "]", read("data/queued-bans.txt"));
    }

    @Test
    void theQueueSurvivesARestart() throws Exception {
        start("Alice", "Bob");
        run("banwave add Bob", "banwave add Alice");
        restart();
        assertEquals("[BanWave] Ban wave (2): Bob, Alice\n", run("banwave list"));
    }

    @Test
    void aMalformedSavedEntryKeepsTheEntriesBeforeIt() throws Exception {
        start("Alice", "Bob");
        stop();
        // Reading stops at the bad entry, so Bob before it is kept and Alice after it is lost.
        Files.writeString(file("data/queued-bans.txt"), "[" + BOB + ", not-a-uuid, " + ALICE + "]");
        start("Alice", "Bob");
        assertEquals("[BanWave] Ban wave (1): Bob\n", run("banwave list"));
    }

    @Test
    void aSavedEntryWithoutAStoredReasonIsBannedWithTheDefaultAndTheFiguresKept() throws Exception {
        start("Alice", "Bob");
        // This first wave bans Alice, making the overall count 1 before Bob is written in by hand
        // with no stored reason.
        run("banwave add Alice", "banwave force");
        tick(150);
        stop();
        Files.writeString(file("data/queued-bans.txt"), "[" + BOB + "]");
        start("Alice", "Bob");
        run("banwave force");
        assertTrue(tick(101).startsWith("[server] ban Bob Breaking the server rules\n"));
        // Bob's wave banned one player, and the overall count rose from 1 to 2.
        assertTrue(read("data/data.yml").contains("banned-last-ban-wave: 1\n  banned-overall: 2\n"));
    }

    @Test
    void anOutdatedConfigIsReplacedByTheDefaultAndACurrentOneKept() throws Exception {
        // A config claiming version 0.9 is replaced by the shipped one, so its kick command is
        // dropped and ban is used.
        config("version: '0.9'", "ban-command: 'kick %player%'");
        start("Alice");
        assertTrue(read("config.yml").contains("version: '1.0'"));
        run("banwave add Alice", "banwave force");
        assertTrue(tick(101).startsWith("[server] ban Alice"));
        stop();

        // This time the shipped version line stays, so the custom kick command is kept.
        config("ban-command: 'kick %player%'");
        start("Alice");
        assertTrue(read("config.yml").contains("kick %player%"));
        run("banwave add Alice", "banwave force");
        assertTrue(tick(101).startsWith("[server] kick Alice"));
    }

    @Test
    void languageFilePicksTheMessagesFile() throws Exception {
        config("language-file: custom.yml");
        Files.writeString(file("custom.yml"), "prefix: '&a>> '\nlist: 'Queued: &e%list%'\n");
        start("Alice");
        run("banwave add Alice");
        // The prefix's "&a" code does not show in the console line, and the default messages.yml
        // keeps its own texts.
        assertEquals(">> Queued: Alice\n", run("banwave list"));
        assertFalse(read("messages.yml").contains(">>"));
    }
}
