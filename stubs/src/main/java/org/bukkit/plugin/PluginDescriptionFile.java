// Stand-in for a Bukkit server: only the members the plug-in calls, binary compatible with the real API.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** The fields of plugin.yml that the plug-in and the console server read. */
public final class PluginDescriptionFile {
    private final Map<String, Object> map;

    /**
     * Unlike Bukkit, which throws InvalidDescriptionException on a missing name, version or main,
     * this stub checks nothing, so a missing key makes these getters give the text "null".
     */
    public PluginDescriptionFile(InputStream stream) {
        Map<String, Object> loaded = new Yaml().load(stream);
        this.map = loaded == null ? new LinkedHashMap<>() : loaded;
    }

    public String getName() {
        return String.valueOf(map.get("name"));
    }

    public String getVersion() {
        return String.valueOf(map.get("version"));
    }

    public String getMain() {
        return String.valueOf(map.get("main"));
    }

    public String getWebsite() {
        return (String) map.get("website");
    }

    @SuppressWarnings("unchecked")
    public List<String> getAuthors() {
        List<String> authors = new ArrayList<>();
        if (map.get("author") != null) authors.add(String.valueOf(map.get("author")));
        if (map.get("authors") instanceof List) authors.addAll((List<String>) map.get("authors"));
        return authors;
    }

    @SuppressWarnings("unchecked")
    public Map<String, Map<String, Object>> getCommands() {
        Map<String, Map<String, Object>> commands = new LinkedHashMap<>();
        if (map.get("commands") instanceof Map) {
            ((Map<String, Object>) map.get("commands")).forEach((name, value) ->
                    commands.put(name, value instanceof Map ? (Map<String, Object>) value : new LinkedHashMap<>()));
        }
        return commands;
    }
}
