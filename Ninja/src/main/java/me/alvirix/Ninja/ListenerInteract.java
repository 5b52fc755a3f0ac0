/*
 * Reacts to interactions made with the configured Ninja.ITEM: the event is cancelled, then the
 * player is either told the remaining cooldown or vanished and sent the vanish message.
 */
package me.alvirix.Ninja;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class ListenerInteract implements Listener {

    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        final Player player = e.getPlayer();
        // An empty-hand interaction has no item, so this guard keeps getType from being called on
        // null.
        if(e.getItem() != null) {
            if(e.getItem().getType() == Ninja.ITEM) {
                e.setCancelled(true);
                if(AbilityManager.hasCooldown(player)) {
                    // Messages use & colour codes, and {time} becomes the remaining seconds as
                    // text.
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', Ninja.COOLDOWNMESSAGE.replace("{time}", AbilityManager.getRemainingCooldownInSeconds(player) + "")));
                } else {
                    AbilityManager.resetCooldown(player);
                    VanishManager.vanishPlayer(player);
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', Ninja.VANISHMESSAGE));
                }
            }
        }
    }
}
