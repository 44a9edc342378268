// Stand-in for a Bukkit server: only the members the plug-in calls, binary compatible with the real API.
package org.bukkit.configuration.file;

import org.bukkit.configuration.MemorySection;

public abstract class FileConfiguration extends MemorySection {
    public abstract String saveToString();
}
