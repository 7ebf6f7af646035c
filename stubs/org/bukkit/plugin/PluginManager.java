// Stand-in for the Bukkit plugin manager: enables and disables plugins, registers listeners.
package org.bukkit.plugin;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;

public class PluginManager {

    private final Set<Plugin> enabled = new HashSet<>();

    public void enablePlugin(Plugin plugin) {
        enabled.add(plugin);
        plugin.onEnable();
    }

    public void disablePlugin(Plugin plugin) {
        if (enabled.remove(plugin)) {
            plugin.onDisable();
        }
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        // This stub ignores the plugin, while Bukkit throws if that plugin is not enabled.
        HandlerList.LISTENERS.add(listener);
    }
}
