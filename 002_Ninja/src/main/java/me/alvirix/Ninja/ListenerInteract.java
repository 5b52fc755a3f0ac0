/*
 * Lets a player turn invisible by using the configured item. The interaction is always cancelled.
 * If AbilityManager reports no cooldown left, the cooldown restarts and invisibility is applied
 * for the configured duration; otherwise the player is told the remaining seconds.
 */
package me.alvirix.Ninja;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class ListenerInteract implements Listener {

    @EventHandler
    public void onInteract(PlayerInteractEvent e){
        Player player = e.getPlayer();

        // An interaction with an empty hand carries no item, so it is ignored before getType is
        // called.
        if(e.getItem() == null) return;

        if(e.getItem().getType() == Ninja.ITEM){
            e.setCancelled(true);

            if(AbilityManager.hasCooldown(player)){
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', Ninja.COOLDOWNMESSAGE.replace("{time}", AbilityManager.getRemainingCooldownInSeconds(player)+"")));
            } else {
                // Restarting first means the next cooldown is measured from this use.
                AbilityManager.resetCooldown(player);
                // milliseconds to ticks (50 ms per tick)
                player.addPotionEffect(new PotionEffect(PotionEffectType.INVISIBILITY, (int) (Ninja.DURATION*0.02), 0, true));
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', Ninja.VANISHMESSAGE));
            }

        }


    }

}
