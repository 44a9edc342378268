// Stand-in for a Bukkit server: only the members the plug-in calls, binary compatible with the real API.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public final class PluginCommand extends Command {
    private CommandExecutor executor;
    private TabCompleter completer;

    public PluginCommand(String name) {
        super(name);
    }

    @Override
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        // Calls the executor without Bukkit's permission and plugin-enabled checks, and sends no
        // usage text on false.
        return executor != null && executor.onCommand(sender, this, commandLabel, args);
    }

    @Override
    public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
        List<String> completions = completer == null ? null : completer.onTabComplete(sender, this, alias, args);
        return completions == null ? new ArrayList<>() : completions;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    public void setTabCompleter(TabCompleter completer) {
        this.completer = completer;
    }
}
