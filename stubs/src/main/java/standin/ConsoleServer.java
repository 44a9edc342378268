// Stand-in for a Bukkit server: a console server that loads one plug-in, ticks it and reads commands.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.plugin.java.PluginClassLoader;

/**
 * Usage, in a server folder: java -jar STAND-IN.jar PLUGIN.jar [NAME | NAME:op ...]. Each NAME is an online
 * player. Lines read: "stop" (or the end of input) stops; "NAME: /command" runs as that player; anything else
 * runs as the console; a line ending in a Tab prints the completions of the text before it instead.
 */
public final class ConsoleServer implements Server {
    private final File folder;
    private final File pluginFile;
    private final Map<String, ConsolePlayer> players = new LinkedHashMap<>();
    private final TickScheduler scheduler = new TickScheduler();
    private final ConsoleCommandSender console = new ConsoleCommandSender() {
        @Override
        public void sendMessage(String message) {
            System.out.println(ChatColor.stripColor(message));
        }

        @Override
        public String getName() {
            return "CONSOLE";
        }

        @Override
        public boolean hasPermission(String permission) {
            return true;
        }
    };
    private PluginClassLoader loader;
    private JavaPlugin plugin;

    public ConsoleServer(File folder, File pluginFile, String... players) {
        this.folder = folder;
        this.pluginFile = pluginFile;
        for (String player : players) {
            String name = player.replaceFirst(":op$", "");
            this.players.put(name.toLowerCase(), new ConsolePlayer(name, player.endsWith(":op")));
        }
    }

    /** Loads the plug-in in a class loader of its own and enables it. */
    public void enable() throws Exception {
        Bukkit.setServer(this);
        loader = new PluginClassLoader(pluginFile, folder, ConsoleServer.class.getClassLoader());
        plugin = (JavaPlugin) Class.forName(loader.getDescription().getMain(), true, loader)
                .getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    /** Disables the plug-in, cancels its tasks and drops its classes. */
    public void disable() throws IOException {
        plugin.onDisable();
        scheduler.cancelTasks(plugin);
        plugin = null;
        loader.close();
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            scheduler.tick();
        }
    }

    /** Runs one console line: "NAME: /command" as that player, anything else as the console. */
    public void handle(String line) {
        CommandSender sender = console;
        int colon = line.indexOf(": ");
        if (colon > 0 && players.containsKey(line.substring(0, colon).toLowerCase())) {
            sender = players.get(line.substring(0, colon).toLowerCase());
            line = line.substring(colon + 2).stripLeading();
        }
        if (line.startsWith("/")) {
            line = line.substring(1);
        }
        if (line.endsWith("\t")) {
            System.out.println("[completions] " + String.join(", ", complete(sender, line.substring(0, line.length() - 1))));
        } else {
            dispatchCommand(sender, line);
        }
    }

    /**
     * Completing the command word itself gives no suggestions here, unlike Bukkit, which lists
     * matching command names when the text holds no space.
     */
    private List<String> complete(CommandSender sender, String text) {
        String[] words = text.split(" ", -1);
        PluginCommand command = plugin == null ? null : plugin.getCommand(words[0]);
        if (command == null || words.length < 2) {
            return new ArrayList<>();
        }
        return command.tabComplete(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /**
     * An unknown command only prints the line with a "[server]" prefix and returns false, while a
     * Bukkit server sends the sender an unknown-command message; only the plug-in's own command
     * names are looked up, with no aliases and no "plugin:command" form.
     */
    @Override
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        PluginCommand command = plugin == null ? null : plugin.getCommand(words[0]);
        if (command == null) {
            System.out.println("[server] " + commandLine);
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    @Override
    public TickScheduler getScheduler() {
        return scheduler;
    }

    @Override
    public int broadcastMessage(String message) {
        System.out.println("[broadcast] " + ChatColor.stripColor(message));
        return players.size();
    }

    @Override
    public Collection<? extends Player> getOnlinePlayers() {
        return new ArrayList<>(players.values());
    }

    @Override
    public Player getPlayerExact(String name) {
        return players.get(name.toLowerCase());
    }

    @Override
    public OfflinePlayer getOfflinePlayer(UUID id) {
        for (ConsolePlayer player : players.values()) {
            if (player.getUniqueId().equals(id)) {
                return player;
            }
        }
        return new OfflinePlayer() {
            @Override
            public String getName() {
                return null;
            }

            @Override
            public UUID getUniqueId() {
                return id;
            }
        };
    }

    @Override
    public ConsoleCommandSender getConsoleSender() {
        return console;
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            System.err.println("usage: java -jar STAND-IN.jar PLUGIN.jar [NAME | NAME:op ...]");
            System.exit(2);
        }
        ConsoleServer server = new ConsoleServer(new File("."), new File(args[0]), Arrays.copyOfRange(args, 1, args.length));
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8))) {
                for (String line; (line = in.readLine()) != null;) {
                    lines.add(line);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            lines.add("stop");
        });
        reader.setDaemon(true);
        server.enable();
        reader.start();
        while (true) {
            for (String line; (line = lines.poll()) != null;) {
                if (line.trim().equals("stop")) {
                    server.disable();
                    return;
                }
                try {
                    server.handle(line);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
            server.tick(1);
            Thread.sleep(50);
        }
    }
}
