// Stand-in for a Bukkit server: an online player of the console server, in offline mode.
package standin;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

/** An operator holds every permission, any other player none. */
public final class ConsolePlayer implements Player {
    private final String name;
    private final boolean op;
    private final UUID id;

    public ConsolePlayer(String name, boolean op) {
        this.name = name;
        this.op = op;
        this.id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public UUID getUniqueId() {
        return id;
    }

    @Override
    public boolean hasPermission(String permission) {
        return op;
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[to " + name + "] " + ChatColor.stripColor(message));
    }
}
