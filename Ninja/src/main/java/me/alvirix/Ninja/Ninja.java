/*
 * Plugin entry point: on enable it loads config.yml with defaults, adds a missing vanish-fully
 * key, copies the settings into public static fields read by the listeners and VanishManager, and
 * registers both listeners. The static instance owns the delayed reveal tasks and is null after
 * disable.
 */
package me.alvirix.Ninja;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Ninja extends JavaPlugin {

    public static Material ITEM;
    public static String COOLDOWNMESSAGE;
    public static long COOLDOWN;
    public static long DURATION;
    public static String VANISHMESSAGE;
    public static boolean VANISHFULLY;

    private FileConfiguration config;
    private static Ninja instance;

    @Override
    public void onEnable() {
        instance = this;
        this.config = this.getConfig();
        this.config.options().copyDefaults(true);
        saveDefaultConfig();
        updateConfig();
        // getMaterial returns null for an unknown name, leaving ITEM null so no held item will
        // match it.
        ITEM = Material.getMaterial(this.config.getString("item"));
        COOLDOWNMESSAGE = this.config.getString("cooldown-message");
        COOLDOWN = this.config.getLong("cooldown-in-millis");
        DURATION = this.config.getLong("duration-in-millis");
        VANISHMESSAGE = this.config.getString("vanish-message");
        VANISHFULLY = this.config.getBoolean("vanish-fully");
        Bukkit.getPluginManager().registerEvents(new ListenerInteract(), this);
        Bukkit.getPluginManager().registerEvents(new ListenerJoinQuit(), this);
    }

    private void updateConfig() {
        // A config lacking the key gets false, and saveConfig writes the change to disk.
        if(this.config.get("vanish-fully") == null) {
            this.config.set("vanish-fully", false);
        }
        saveConfig();
    }

    @Override
    public void onDisable() {
        instance = null;
    }

    public static Ninja getInstance() {
        return instance;
    }
}
