// Stands in for Bukkit's YAML config file: top-level keys, with the bundled defaults.
package org.bukkit.configuration.file;

import java.io.*;
import java.net.URL;
import java.util.*;

import org.yaml.snakeyaml.*;

public class FileConfiguration {

    private final File file;
    private Map<String, Object> values;
    private Map<String, Object> defaults;
    private boolean copyDefaults;

    public FileConfiguration(File file, URL bundled) {
        this.file = file;
        try {
            values = file.exists() ? read(new FileInputStream(file)) : new LinkedHashMap<>();
            defaults = read(bundled.openStream());
        } catch(IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // An empty file has no keys.
    public static Map<String, Object> read(InputStream in) throws IOException {
        try(in) {
            Map<String, Object> map = new Yaml().load(in);
            return map == null ? new LinkedHashMap<>() : map;
        }
    }

    public FileConfiguration options() {
        return this;
    }

    public void copyDefaults(boolean copy) {
        copyDefaults = copy;
    }

    public Object get(String key) {
        return values.containsKey(key) ? values.get(key) : defaults.get(key);
    }

    public String getString(String key) {
        return get(key) == null ? null : get(key).toString();
    }

    public long getLong(String key) {
        return get(key) instanceof Number number ? number.longValue() : 0;
    }

    public boolean getBoolean(String key) {
        return Boolean.TRUE.equals(get(key));
    }

    public void set(String key, Object value) {
        values.put(key, value);
    }

    public void saveDefault() {
        // Bukkit's saveDefaultConfig copies the bundled config.yml byte for byte. This stub
        // instead dumps the parsed defaults as YAML, so the bundled file's comments and layout are
        // lost.
        if(!file.exists()) write(defaults);
    }

    public void save() {
        // Copied defaults are written beside the set values, which win.
        Map<String, Object> saved = new LinkedHashMap<>(copyDefaults ? defaults : Map.of());
        saved.putAll(values);
        write(saved);
    }

    private void write(Map<String, Object> map) {
        file.getParentFile().mkdirs();
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try(Writer out = new FileWriter(file)) {
            new Yaml(options).dump(map, out);
        } catch(IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
