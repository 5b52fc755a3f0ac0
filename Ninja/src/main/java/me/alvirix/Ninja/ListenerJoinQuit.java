package me.alvirix.Ninja;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class ListenerJoinQuit implements Listener {

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        // Hiding applies per viewer, so each joining player must hide everyone still vanished.
        if(!(VanishManager.getVanished().isEmpty())) {
            for (UUID vanished : VanishManager.getVanished()) {
                e.getPlayer().hidePlayer(Bukkit.getPlayer(vanished));
            }
        }
    }

    @EventHandler
    public void onQuit(PlayerQuitEvent e) {
        if(VanishManager.getVanished().contains(e.getPlayer().getUniqueId())) {
            // Dropping a quitting player means a later reveal task finds no entry and skips them,
            // so they are shown to everyone here.
            for (Player all : Bukkit.getOnlinePlayers()) {
                all.showPlayer(e.getPlayer());
            }
            VanishManager.getVanished().remove(e.getPlayer().getUniqueId());
        }
    }
}
