// Stand-in for a Bukkit server: only the members the plug-in calls, binary compatible with the real API.
package org.bukkit.scheduler;

public interface BukkitTask {
    int getTaskId();
}
