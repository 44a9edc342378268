/*
 * Drives /banwave through the console server and checks both the printed answers and the files
 * written under plugins/BanWave. Each test starts the listed players, runs console or player
 * lines, and compares the exact output. In that output a "[broadcast]", "[to NAME]" or bare prefix
 * shows where a message went. Between them, the tests cover each subcommand, the refusals and tab
 * completion.
 */
package me.velletro.banwave;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

/** The subcommands of /banwave, their refusals and the tab completion. */
class CommandTest extends ServerTestBase {

    @Test
    void addQueuesAnOnlinePlayerWithTheReasonAndBroadcasts() throws Exception {
        start("Alice", "Bob");
        // With the shipped config, feedback goes to everyone, so the console sees the broadcast
        // form.
        assertEquals("[broadcast] [BanWave] CONSOLE added Alice to the ban wave: cheating and flying\n",
                run("banwave add Alice cheating and flying"));
        assertTrue(read("data/queued-bans.txt").contains(ALICE.toString()));
        assertTrue(read("data/data.yml").contains("reason: cheating and flying"));
    }

    @Test
    void addWithoutReasonStoresTheDefaultAndAnswersTheSenderAlone() throws Exception {
        config("announce-feedback-to-all: false", "default-reason: 'no reason given'");
        // Bob is started with ":op", which gives him the permissions that the refusals test shows
        // a plain player lacks.
        start("Alice", "Bob:op");
        // The lower-case "alice" still finds Alice. With announce-feedback-to-all off, the answer
        // goes to Bob alone and uses the no-reason text.
        assertEquals("[to Bob] [BanWave] You added Alice to the ban wave.\n", run("Bob: /banwave add alice"));
        assertEquals("[BanWave] You added Bob to the ban wave: spam bot\n", run("banwave add Bob spam bot"));
        String data = read("data/data.yml");
        assertTrue(data.contains("reason: no reason given"), data);
        assertTrue(data.contains("reason: spam bot"), data);
    }

    @Test
    void removeTakesAQueuedPlayerAndTheReasonOut() throws Exception {
        start("Alice", "Bob");
        run("banwave add Alice cheating", "banwave add Bob");
        // "ALICE" removes Alice because remove compares queued names without regard to case.
        assertEquals("[broadcast] [BanWave] CONSOLE removed Alice from the ban wave.\n", run("banwave remove ALICE"));
        assertFalse(read("data/queued-bans.txt").contains(ALICE.toString()));
        assertTrue(read("data/queued-bans.txt").contains(BOB.toString()));
        assertFalse(read("data/data.yml").contains("cheating"));
    }

    @Test
    void listShowsTheQueueOrThatItIsEmpty() throws Exception {
        start("Alice", "Bob");
        assertEquals("[BanWave] The ban wave is empty.\n", run("banwave list"));
        run("banwave add Bob", "banwave add Alice");
        // The list keeps the order of adding (Bob before Alice), and the upper-case subcommand
        // still matches.
        assertEquals("[BanWave] Ban wave (2): Bob, Alice\n", run("banwave LIST"));
    }

    @Test
    void clearAsksForConfirmationThenEmptiesQueueAndReasons() throws Exception {
        start("Alice", "Bob");
        run("banwave add Alice cheating");
        assertEquals("[BanWave] Type /banwave clear confirm to remove all 1 players from the ban wave.\n",
                run("banwave clear"));
        // The queue file still names Alice, so the unconfirmed clear changed nothing.
        assertTrue(read("data/queued-bans.txt").contains(ALICE.toString()));
        assertEquals("[broadcast] [BanWave] CONSOLE cleared the ban wave.\n", run("banwave clear confirm"));
        assertEquals("", read("data/queued-bans.txt"));
        assertFalse(read("data/data.yml").contains("cheating"));
        assertEquals("[BanWave] The ban wave is empty.\n", run("banwave list"));
    }

    @Test
    void infoShowsTheFigures() throws Exception {
        start("Alice");
        // The defaults show a 15-minute interval with the full 00:15:00 left, and zero bans so
        // far.
        assertEquals("[BanWave] BanWave 1.0 by [Server staff] (https://example.org) - auto: true, every 15 min, "
                + "next in 00:15:00, resumed: true, command: ban %player% %reason%, messages: messages.yml, "
                + "last wave: 0, overall: 0\n", run("banwave info"));
    }

    @Test
    void infoShowsTheTimeLeftAsUnknownWithoutResumedCountdown() throws Exception {
        config("resume-interval: false", "interval: 2");
        start("Alice");
        // With resume-interval off, the time left is printed as "unknown" rather than HH:MM:SS.
        assertTrue(run("banwave info").contains("every 2 min, next in unknown, resumed: false"));
    }

    @Test
    void reloadReadsTheChangedConfig() throws Exception {
        start("Alice");
        // config.yml is rewritten on disk while the server runs, so only the reload can make force
        // use the kick command.
        Files.writeString(file("config.yml"), read("config.yml").replace("ban %player%", "kick %player%"));
        assertEquals("[BanWave] The configuration was reloaded.\n", run("banwave reload"));
        run("banwave add Alice", "banwave force");
        // The force broadcast says 5 seconds, which is 100 ticks at 20 per second, so the first
        // command appears on tick 101.
        assertTrue(tick(101).contains("[server] kick Alice Breaking the server rules\n"));
    }

    @Test
    void refusals() throws Exception {
        start("Alice", "Bob");
        String usage = "[BanWave] Usage: /banwave <add|remove|list|clear|force|info|reload>\n";
        // Bob has no op, so even a harmless list is refused.
        assertEquals("[to Bob] [BanWave] You do not have permission to do that.\n", run("Bob: /banwave list"));
        assertEquals(usage, run("banwave"));
        assertEquals(usage, run("banwave ban Alice"));
        assertEquals("[BanWave] Usage: /banwave add <player> [reason]\n", run("banwave add"));
        assertEquals("[BanWave] Usage: /banwave remove <player>\n", run("banwave remove"));
        assertEquals("[BanWave] No player named Carol is online.\n", run("banwave add Carol"));
        assertEquals("[BanWave] Bob is not in the ban wave.\n", run("banwave remove Bob"));
        assertEquals("[BanWave] There are no players in the ban wave.\n", run("banwave force"));
        run("banwave add Alice");
        // The duplicate check runs before the reason is stored, so "again" never reaches data.yml.
        assertEquals("[BanWave] Alice is already in the ban wave.\n", run("banwave add Alice again"));
        assertFalse(read("data/data.yml").contains("again"));
    }

    @Test
    void tabCompletesSubcommandsThenOnlinePlayers() throws Exception {
        start("Alice", "Bob", "Albert");
        // A trailing Tab asks for completions. The first word completes from the subcommands by
        // prefix, ignoring case ("RE" gives remove and reload). After add or remove the second
        // word completes from online names, and after list nothing is offered.
        assertEquals("[completions] add, remove, list, clear, force, info, reload\n", run("banwave \t"));
        assertEquals("[completions] remove, reload\n", run("Bob: /banwave RE\t"));
        assertEquals("[completions] Alice, Albert\n", run("banwave add al\t"));
        assertEquals("[completions] Alice, Bob, Albert\n", run("banwave remove \t"));
        assertEquals("[completions] \n", run("banwave list \t"));
    }
}
