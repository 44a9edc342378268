package me.velletro.banwave;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.io.TempDir;

import standin.ConsoleServer;

/**
 * Starts the plug-in from the build's classes in the console server of stubs/, in a fresh server folder, and
 * returns what the server printed for each step.
 */
abstract class ServerTestBase {
    static final UUID ALICE = UUID.nameUUIDFromBytes("OfflinePlayer:Alice".getBytes(StandardCharsets.UTF_8));
    static final UUID BOB = UUID.nameUUIDFromBytes("OfflinePlayer:Bob".getBytes(StandardCharsets.UTF_8));

    @TempDir
    Path folder;
    private ConsoleServer server;
    private String[] players;

    interface Step {
        void run() throws Exception;
    }

    Path file(String name) {
        return folder.resolve("plugins/BanWave").resolve(name);
    }

    String read(String name) throws Exception {
        return Files.readString(file(name));
    }

    /** Writes config.yml before a start: the shipped one, with each "key: value" line in place of its own. */
    void config(String... lines) throws Exception {
        String config = Files.readString(Path.of("target/classes/config.yml"));
        for (String line : lines) {
            config = config.replaceFirst("(?m)^" + line.substring(0, line.indexOf(':')) + ":.*$", line);
        }
        Files.createDirectories(file("data"));
        Files.writeString(file("config.yml"), config);
    }

    String start(String... players) throws Exception {
        this.players = players;
        return capture(() -> {
            server = new ConsoleServer(folder.toFile(), new File("target/classes"), players);
            server.enable();
        });
    }

    String stop() throws Exception {
        String output = capture(server::disable);
        server = null;
        return output;
    }

    String restart() throws Exception {
        return stop() + start(players);
    }

    /** Runs console lines: "NAME: /command" as that player, others as the console, a trailing Tab completes. */
    String run(String... lines) throws Exception {
        return capture(() -> {
            for (String line : lines) {
                server.handle(line);
            }
        });
    }

    String tick(int ticks) throws Exception {
        return capture(() -> server.tick(ticks));
    }

    @AfterEach
    void stopServer() throws Exception {
        if (server != null) {
            stop();
        }
    }

    private static String capture(Step step) throws Exception {
        PrintStream original = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
        try {
            step.run();
        } finally {
            System.setOut(original);
        }
        return bytes.toString(StandardCharsets.UTF_8);
    }
}
