/*
 * Checks the ban wave itself by counting ticks, at 20 per second. Forced waves start their bans
 * 101 ticks after the force, and the tests time each ban and each announcement. Automatic waves
 * come from the countdown, and the tests check how it is saved and restored. The figures and lists
 * written to data.yml afterwards are checked too, along with how each announcement setting changes
 * who hears what.
 */
package me.velletro.banwave;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The ban wave, forced or on its timers, and its announcements. */
class WaveTest extends ServerTestBase {

    @Test
    void forceBansEachQueuedPlayerInOrderOneBanIntervalApartThenResetsTheCountdown() throws Exception {
        start("Alice", "Bob");
        run("banwave add Alice cheating", "banwave add Bob");
        // With the default settings, 400 ticks leave 885 stored in data.yml.
        tick(400);
        assertTrue(read("data/data.yml").contains("time-before-ban-wave: 885"));
        assertEquals("[BanWave] Starting the ban wave now.\n"
                + "[broadcast] [BanWave] A ban wave starts in 5 seconds: 2 players will be banned.\n", run("banwave force"));
        // reset-interval is on by default, so force puts the countdown back to the full 900.
        assertTrue(read("data/data.yml").contains("time-before-ban-wave: 900"));
        assertEquals("", tick(100));
        // Alice is banned on tick 101, then Bob four ticks later on tick 105, each with their own
        // stored reason or the default.
        assertEquals("[server] ban Alice cheating\n[broadcast] [BanWave] Alice was banned: cheating\n", tick(1));
        assertEquals("", tick(3));
        assertEquals("[server] ban Bob Breaking the server rules\n"
                + "[broadcast] [BanWave] Bob was banned: Breaking the server rules\n", tick(1));
        // The closing message comes within 45 more ticks. Afterwards the banned players are
        // recorded under '1' and '2', the reasons and queue are empty, and info shows both counts.
        assertEquals("[broadcast] [BanWave] The ban wave is over: 2 players were banned.\n", tick(45));

        String data = read("data/data.yml");
        assertTrue(data.contains("banned-last-ban-wave: 2\n  banned-overall: 2\n"), data);
        assertTrue(data.contains("'1':\n    uuid: " + ALICE + "\n    name: Alice\n"), data);
        assertTrue(data.contains("'2':\n    uuid: " + BOB + "\n    name: Bob\n"), data);
        assertTrue(data.contains("reasons: {}"), data);
        assertEquals("", read("data/queued-bans.txt"));
        assertTrue(run("banwave info").contains("last wave: 2, overall: 2"));
    }

    @Test
    void aWaveReadsTheQueueAgainAfterItsDelay() throws Exception {
        start("Alice");
        // The queue is cleared after force but before the wave begins, and the wave reads it only
        // then, so nobody is banned.
        run("banwave add Alice", "banwave force", "banwave clear confirm");
        assertEquals("[broadcast] [BanWave] The ban wave is over: 0 players were banned.\n", tick(101));
    }

    @Test
    void aPlayerQueuedDuringAWaveStaysWithTheReasonForTheNextOne() throws Exception {
        start("Alice", "Bob");
        run("banwave add Alice", "banwave force");
        tick(101);
        // Bob is added after Alice's ban, so this wave leaves him queued with "spam" for the next
        // one.
        run("banwave add Bob spam");
        assertEquals("[broadcast] [BanWave] The ban wave is over: 1 players were banned.\n", tick(50));
        assertEquals("[" + BOB + "]", read("data/queued-bans.txt"));
        run("banwave force");
        assertTrue(tick(101).startsWith("[server] ban Bob spam\n"));
    }

    @Test
    void announcementsAndCountdownResetFollowTheirSettings() throws Exception {
        config("pre-announcement: false", "announce-each-ban: false", "post-announcement: false", "reset-interval: false");
        start("Alice");
        run("banwave add Alice");
        tick(400);
        // With pre-announcement off, only the sender's own answer is printed. reset-interval off
        // keeps the stored 885.
        assertEquals("[BanWave] Starting the ban wave now.\n", run("banwave force"));
        assertTrue(read("data/data.yml").contains("time-before-ban-wave: 885"));
        assertEquals("[server] ban Alice Breaking the server rules\n", tick(200));
    }

    @Test
    void wavesGoOnlyToNotifyHoldersAndTheConsoleWhenNotAnnouncedToAll() throws Exception {
        config("announce-messages-to-all: false");
        // Bob is op, so he receives the wave messages that now go only to permitted players and
        // the console.
        start("Alice", "Bob:op");
        run("banwave add Alice");
        assertEquals("[BanWave] Starting the ban wave now.\n"
                + "[to Bob] [BanWave] A ban wave starts in 5 seconds: 1 players will be banned.\n"
                + "[BanWave] A ban wave starts in 5 seconds: 1 players will be banned.\n", run("banwave force"));
        assertEquals("[server] ban Alice Breaking the server rules\n"
                + "[to Bob] [BanWave] Alice was banned: Breaking the server rules\n"
                + "[BanWave] Alice was banned: Breaking the server rules\n"
                + "[to Bob] [BanWave] The ban wave is over: 1 players were banned.\n"
                + "[BanWave] The ban wave is over: 1 players were banned.\n", tick(150));
    }

    @Test
    void automaticWaveEveryIntervalWithoutResumedCountdown() throws Exception {
        config("resume-interval: false", "interval: 1");
        start("Alice");
        run("banwave add Alice");
        // With interval 1, the wave comes after 60 seconds: nothing is printed in 1199 ticks, and
        // the pre-announcement comes on tick 1200.
        assertEquals("", tick(1199));
        assertEquals("[broadcast] [BanWave] A ban wave starts in 5 seconds: 1 players will be banned.\n", tick(1));
        assertTrue(tick(101).startsWith("[server] ban Alice"));
    }

    @Test
    void resumedCountdownIsSavedGoesOnAfterARestartAndFiresAfterZero() throws Exception {
        config("interval: 1", "save-counter: 100");
        start("Alice");
        // With save-counter 100, the last save before tick 250 is at tick 200, i.e. 10 seconds,
        // leaving 60 - 10 = 50.
        tick(250);
        assertTrue(read("data/data.yml").contains("time-before-ban-wave: 50"));
        restart();
        // stop saves the full 250 ticks, 12 whole seconds, so the restart resumes at 48.
        assertTrue(run("banwave info").contains("next in 00:00:48"));
        run("banwave add Alice");
        // 960 ticks are the 48 seconds left, and the wave comes once the countdown passes zero.
        assertEquals("", tick(960));
        assertTrue(run("banwave info").contains("next in 00:00:00"));
        assertEquals("[broadcast] [BanWave] A ban wave starts in 5 seconds: 1 players will be banned.\n", tick(20));
        // After firing, the countdown is back at the 60-second interval.
        assertTrue(read("data/data.yml").contains("time-before-ban-wave: 60"));
        assertTrue(tick(101).startsWith("[server] ban Alice"));
    }

    @Test
    void aCountdownResumedAfterARunWithoutResumingStillFires() throws Exception {
        config("resume-interval: false", "interval: 1");
        start("Alice");
        stop();
        config("interval: 1");
        start("Alice");
        run("banwave add Alice");
        // A countdown saved by a run with resume-interval off still leads to a wave in the next,
        // resuming run.
        assertTrue(tick(1220).contains("A ban wave starts in 5 seconds"));
    }

    @Test
    void autoAnnouncementEveryAnnounceInterval() throws Exception {
        config("auto-announce: true", "auto-announce-interval: 10");
        start("Alice");
        run("banwave add Alice");
        // auto-announce-interval 10 means 200 ticks between announcements, so the first comes on
        // tick 200.
        assertEquals("", tick(199));
        assertEquals("[broadcast] [BanWave] The next ban wave starts in 00:14:51: 1 players are in it.\n", tick(1));
        assertFalse(tick(199).contains("next ban wave"));
    }
}
