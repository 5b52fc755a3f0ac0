// Stands in for Bukkit's online player: it prints and keeps what it is sent.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.potion.PotionEffect;

public class Player {

    public final String name;
    public final List<String> messages = new ArrayList<>();
    public final List<PotionEffect> effects = new ArrayList<>();
    // The players this player does not see.
    public final Set<Player> hidden = new HashSet<>();

    public Player(String name) {
        this.name = name;
    }

    public UUID getUniqueId() {
        return UUID.nameUUIDFromBytes(name.getBytes());
    }

    public void sendMessage(String message) {
        messages.add(message);
        System.out.println(name + " reads: " + message);
    }

    public void hidePlayer(Player player) {
        // No one hides from themselves.
        if(player != this && hidden.add(player)) System.out.println(name + " no longer sees " + player.name);
    }

    public void showPlayer(Player player) {
        if(hidden.remove(player)) System.out.println(name + " sees " + player.name + " again");
    }

    public void addPotionEffect(PotionEffect effect) {
        effects.add(effect);
        System.out.println(name + " gets " + effect.type + " for " + effect.ticks + " ticks");
    }
}
