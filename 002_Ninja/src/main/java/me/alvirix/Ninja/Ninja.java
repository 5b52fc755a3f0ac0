/*
 * Plugin entry point: loads the item, messages, cooldown and duration from the config into static
 * fields that ListenerInteract and AbilityManager read, then registers the interact listener.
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
    private FileConfiguration config;

    @Override
    public void onEnable() {
        config = getConfig();
        config.options().copyDefaults(true);
        saveDefaultConfig();

        // getMaterial needs the exact enum name; an unknown name yields null, so no held item will
        // ever match.
        ITEM = Material.getMaterial(config.getString("item"));
        COOLDOWNMESSAGE = config.getString("cooldown-message");
        COOLDOWN = config.getLong("cooldown-in-millis");
        DURATION = config.getLong("duration-in-millis");
        VANISHMESSAGE = config.getString("vanish-message");

        Bukkit.getPluginManager().registerEvents(new ListenerInteract(), this);
    }

}
