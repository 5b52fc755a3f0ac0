/*
 * Tracks per-player cooldowns by storing, keyed by UUID, the time each player last used the
 * ability. Remaining time is computed on demand against Ninja.COOLDOWN, so changing that value
 * also shifts cooldowns already running.
 */
package me.alvirix.Ninja;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.entity.Player;

public class AbilityManager {

    private static HashMap<UUID, Long> cooldownMap = new HashMap<UUID, Long>();

    public static boolean hasCooldown(Player player){
        return hasCooldown(player.getUniqueId());
    }

    public static boolean hasCooldown(UUID uuid){
        if(getRemainingCooldown(uuid) == 0) return false;
        return true;
    }

    public static void resetCooldown(Player player){
        resetCooldown(player.getUniqueId());
    }

    public static void resetCooldown(UUID uuid){
        if(cooldownMap.containsKey(uuid)){
            cooldownMap.remove(uuid);
        }

        cooldownMap.put(uuid, System.currentTimeMillis());
    }

    public static long getRemainingCooldown(Player player){
        return getRemainingCooldown(player.getUniqueId());
    }

    public static long getRemainingCooldown(UUID uuid){
        if(cooldownMap.containsKey(uuid)){
            // Example: used at t=1000 with COOLDOWN 5000, a check at t=4000 gives 2000 ms left,
            // and a check after t=6000 is clamped to 0.
            long cooldown = (Ninja.COOLDOWN + cooldownMap.get(uuid)) - System.currentTimeMillis();
            return cooldown < 0 ? 0 : cooldown;
        }
        return 0;
    }

    public static long getRemainingCooldownInSeconds(Player player){
        long secs = getRemainingCooldown(player)/1000;
        // Integer division rounds down, so 1 to 999 ms left would read as 0 seconds; it is shown
        // as 1 instead.
        return secs < 1 && secs >=0 ? 1 : secs;
    }

    public static long getRemainingCooldownInSeconds(UUID uuid){
        long secs = getRemainingCooldown(uuid)/1000;
        return secs < 1 && secs >= 0 ? 1 : secs;
    }

}
