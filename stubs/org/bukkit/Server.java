// Stand-in for the Bukkit server: loads the plugin that plugin.yml names, enables it, then disables it.
package org.bukkit;

import java.util.Properties;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {

    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public static void main(String[] args) throws Exception {
        Properties description = new Properties();
        // This stub reads plugin.yml as Java Properties, whereas Bukkit reads it as YAML, so only
        // flat key: value lines work.
        description.load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main"))
                .getDeclaredConstructor().newInstance();
        Server server = new Server();
        plugin.init(server);
        server.getPluginManager().enablePlugin(plugin);
        server.getPluginManager().disablePlugin(plugin);
    }
}
