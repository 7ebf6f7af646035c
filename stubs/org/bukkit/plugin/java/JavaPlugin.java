// Stand-in for the Bukkit base class of plugins.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {

    private Server server;

    public void init(Server server) {
        this.server = server;
    }

    public Server getServer() {
        return server;
    }

    public Logger getLogger() {
        // Bukkit's plugin logger prefixes the plugin name, but this stub's logger adds no prefix.
        return Logger.getLogger(getClass().getName());
    }
}
