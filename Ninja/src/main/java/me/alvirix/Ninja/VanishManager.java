/*
 * Hides a player either fully or by potion, depending on Ninja.VANISHFULLY. In full mode the UUID
 * joins the shared vanished list, every online player hides them, and a delayed sync task later
 * reveals them and drops the entry, unless the quit listener already dropped it; joining players
 * hide everyone in the list.
 */
package me.alvirix.Ninja;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class VanishManager {

    private static List<UUID> vanished = new ArrayList<>();

    public static void vanishPlayer(final Player player) {
        if(Ninja.VANISHFULLY) {
            VanishManager.getVanished().add(player.getUniqueId());
            for(Player all : Bukkit.getOnlinePlayers()) {
                all.hidePlayer(player);
            }
            // DURATION is in milliseconds; * 0.02 converts it to server ticks (50 ms each)
            Bukkit.getScheduler().scheduleSyncDelayedTask(Ninja.getInstance(), new Runnable() {
                @Override
                public void run() {
                    if (VanishManager.getVanished().contains(player.getUniqueId())) {
                        for (Player all : Bukkit.getOnlinePlayers()) {
                            all.showPlayer(player);
                        }
                        VanishManager.getVanished().remove(player.getUniqueId());
                    }
                }
            }, (long) (Ninja.DURATION * 0.02));
        } else {
            // Example: a DURATION of 10000 ms gives 200 ticks of invisibility at amplifier 0,
            // marked ambient.
            player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, (int) (Ninja.DURATION * 0.02), 0, true));
        }
    }

    public static List<UUID> getVanished() {
        synchronized(vanished) {
            return vanished;
        }
    }
}
