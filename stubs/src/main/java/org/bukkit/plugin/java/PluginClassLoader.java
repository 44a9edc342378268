// Stand-in for a Bukkit server: only the members the plug-in calls, binary compatible with the real API.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;

import org.bukkit.plugin.PluginDescriptionFile;

/**
 * Loads one plug-in, from a jar or a class folder, looking in the plug-in before its parent, so each load
 * starts with fresh static state. It hands the plug-in's description and data folder to JavaPlugin.
 */
public final class PluginClassLoader extends URLClassLoader {
    final PluginDescriptionFile description;
    final File dataFolder;

    public PluginClassLoader(File plugin, File serverFolder, ClassLoader parent) throws IOException {
        super(new URL[] {plugin.toURI().toURL()}, parent);
        URL descriptionFile = findResource("plugin.yml");
        if (descriptionFile == null) {
            throw new IOException(plugin + " holds no plugin.yml");
        }
        try (InputStream stream = descriptionFile.openStream()) {
            description = new PluginDescriptionFile(stream);
        }
        dataFolder = new File(new File(serverFolder, "plugins"), description.getName());
    }

    public PluginDescriptionFile getDescription() {
        return description;
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded == null) {
                try {
                    loaded = findClass(name);
                } catch (ClassNotFoundException notInPlugin) {
                    loaded = getParent().loadClass(name);
                }
            }
            if (resolve) {
                resolveClass(loaded);
            }
            return loaded;
        }
    }

    @Override
    public URL getResource(String name) {
        URL resource = findResource(name);
        return resource != null ? resource : super.getResource(name);
    }
}
