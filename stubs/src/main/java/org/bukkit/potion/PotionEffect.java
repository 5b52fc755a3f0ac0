// Stands in for Bukkit's potion effect: its type and length in ticks.
package org.bukkit.potion;

public class PotionEffect {

    public final PotionEffectType type;
    public final int ticks;

    public PotionEffect(PotionEffectType type, int ticks, int amplifier, boolean ambient) {
        this.type = type;
        this.ticks = ticks;
    }
}
