// Stand-in for a Bukkit server: only the members the plug-in calls, binary compatible with the real API.
package org.bukkit.entity;

import org.bukkit.OfflinePlayer;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender, OfflinePlayer {
    @Override
    String getName();
}
