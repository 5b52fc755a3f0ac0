// Stands in for a Minecraft server: it loads one plug-in jar and plays the host's part from typed commands.
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.Map;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer {

    private static JavaPlugin plugin;

    // Enables the plug-in of a jar or class folder by its plugin.yml, with no one online.
    public static void load(File jar, File pluginsFolder) throws Exception {
        URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, StandInServer.class.getClassLoader());
        Map<String, Object> description = FileConfiguration.read(loader.findResource("plugin.yml").openStream());
        // The main class is loaded through a plain URLClassLoader; real Bukkit loads it through
        // its own plug-in class loader, and the real JavaPlugin constructor throws without one.
        plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.dataFolder = new File(pluginsFolder, (String) description.get("name"));
        Bukkit.players.clear();
        plugin.onEnable();
    }

    public static Player join(String name) throws Exception {
        Player player = new Player(name);
        Bukkit.players.put(name, player);
        Bukkit.getPluginManager().callEvent(new PlayerJoinEvent(player));
        return player;
    }

    // A null item is an empty hand; gives whether the use was cancelled.
    public static boolean use(String name, Material item) throws Exception {
        PlayerInteractEvent event = new PlayerInteractEvent(online(name), item == null ? null : new ItemStack(item));
        Bukkit.getPluginManager().callEvent(event);
        return event.isCancelled();
    }

    public static void quit(String name) throws Exception {
        Bukkit.getPluginManager().callEvent(new PlayerQuitEvent(online(name)));
        Bukkit.players.remove(name);
    }

    public static void stop() {
        Bukkit.getPluginManager().disablePlugin(plugin);
    }

    private static Player online(String name) {
        if(!Bukkit.players.containsKey(name)) throw new IllegalArgumentException();
        return Bukkit.players.get(name);
    }

    private static boolean command(String line) throws Exception {
        String[] words = line.trim().split("\\s+");
        try {
            switch(words[0] + words.length) {
                case "join2" -> join(words[1]);
                case "use2", "use3" -> System.out.println(words[1] + "'s use " + (use(words[1], words.length == 3 ? Material.valueOf(words[2]) : null) ? "was cancelled" : "went ahead"));
                case "quit2" -> quit(words[1]);
                case "stop1" -> {
                    stop();
                    return false;
                }
                default -> throw new IllegalArgumentException();
            }
        } catch(IllegalArgumentException e) {
            System.out.println("usage: join NAME | use NAME [MATERIAL] | quit NAME | stop");
        }
        return true;
    }

    public static void main(String[] args) throws Exception {
        load(new File(args[0]), new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        while(true) {
            // Each tick waits a flat 50 ms and the time the tick's own work takes is not
            // subtracted, so ticks come a little slower than the 20 a second a real server aims
            // for.
            Thread.sleep(50);
            Bukkit.getScheduler().tick();
            // Only lines already typed are read, so that ticks go on meanwhile.
            while(in.ready()) {
                if(!command(in.readLine())) return;
            }
        }
    }
}
