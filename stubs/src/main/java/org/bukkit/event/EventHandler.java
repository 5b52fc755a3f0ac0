// Stands in for Bukkit's mark on a listener's handler methods, kept at run time for the plug-in manager.
package org.bukkit.event;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
