// Stands in for Bukkit's base of a plug-in's main class, with its config.yml in the data folder.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

    // Set by the server before it enables the plug-in.
    public File dataFolder;
    private FileConfiguration config;

    public void onEnable() {
    }

    public void onDisable() {
    }

    public FileConfiguration getConfig() {
        if(config == null) config = new FileConfiguration(new File(dataFolder, "config.yml"), getClass().getResource("/config.yml"));
        return config;
    }

    public void saveDefaultConfig() {
        getConfig().saveDefault();
    }

    public void saveConfig() {
        getConfig().save();
    }
}
