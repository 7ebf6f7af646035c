// Stand-in for the Bukkit plugin interface.
package org.bukkit.plugin;

public interface Plugin {

    void onEnable();

    void onDisable();
}
