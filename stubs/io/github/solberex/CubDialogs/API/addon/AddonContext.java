// Stand-in for the CubDialogs context handed to an addon.
package io.github.solberex.CubDialogs.API.addon;

import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public interface AddonContext {

    String apiVersion();

    Plugin hostPlugin();

    Server server();

    Logger logger();
}
