/*
 * Enables the addon by building an AddonContext that exposes the host plugin, server, logger and
 * CubDialogs API version, checking that the version is at least 1.0.0, and then passing the
 * context to ExpConfigAddon. Any exception from the check or from the addon's own enable is
 * logged, and the plugin disables itself. On disable, the addon is shut down if one was created.
 */
package io.github.solberex.expConfigAddon;

import io.github.solberex.CubDialogs.API.CubDialogsAPI;
import io.github.solberex.CubDialogs.API.addon.AddonContext;

import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public final class Main extends JavaPlugin {

    private ExpConfigAddon addon;

    @Override
    public void onEnable() {
        // Create the addon
        addon = new ExpConfigAddon();

        // Create context and verify version
        AddonContext context = createAddonContext();
        // The addon is assigned before the check runs, so even when enabling fails, onDisable
        // finds it non-null and still calls its onDisable.
        try {
            verifyApiVersion(context);

            // If compatible, setup listeners
            addon.onEnable(context);

            getLogger().info("ExpConfigAddon plugin enabled");
        } catch (Exception e) {
            getLogger().severe("Failed to enable ExpConfigAddon: " + e.getMessage());
            getServer().getPluginManager().disablePlugin(this);
        }
    }

    @Override
    public void onDisable() {
        // The addon is null only if onDisable runs before onEnable has assigned it.
        if (addon != null) {
            addon.onDisable();
        }

        getLogger().info("ExpConfigAddon plugin disabled");
    }

    private AddonContext createAddonContext() {
        return new AddonContext() {
            @Override
            public String apiVersion() {
                // verifyApiVersion checks this value against a "1.0.0" minimum. Raising that
                // minimum above the host's version makes enable fail on that host.
                return CubDialogsAPI.getApiVersion();
            }

            public Plugin hostPlugin() {
                return Main.this;
            }

            public Server server() {
                return Main.this.getServer();
            }

            @Override
            public Logger logger() {
                return Main.this.getLogger();
            }
        };
    }

    /**
     * Manual version compatibility check.
     */
    private void verifyApiVersion(AddonContext context) throws Exception {
        var logger = context.logger();
        String apiVersion = context.apiVersion();

        logger.info("CubDialogs API version: " + apiVersion);

        // For example, "0.9.5" against "1.0.0" stops at the first part because 0 is less than 1,
        // so the check fails and enable is aborted by the throw below.
        if (!isCompatibleVersion(apiVersion, "1.0.0")) {
            logger.severe("This addon requires CubDialogs API v1.0.0 or higher!");
            logger.severe("Please update CubDialogs to use this addon.");
            throw new UnsupportedOperationException("Incompatible API version: " + apiVersion);
        }

        // Also verify via CubDialogsAPI
        String globalApiVersion = CubDialogsAPI.getApiVersion();
        // The shown context returns this same call, so the two values normally match; a mismatch
        // only logs a warning and does not stop enabling.
        if (!globalApiVersion.equals(apiVersion)) {
            logger.warning("API version mismatch: context reports " + apiVersion +
                          " but global API reports " + globalApiVersion);
        }

        logger.info("API version check passed, registering listeners...");
    }

    private boolean isCompatibleVersion(String current, String minimum) {
        try {
            String[] currentParts = current.split("\\.");
            String[] minimumParts = minimum.split("\\.");

            // Parts compare as numbers, not text, so "1.10" beats "1.9". The first part that
            // differs decides the result; a missing part counts as 0, so "1.0" meets "1.0.0".
            for (int i = 0; i < Math.max(currentParts.length, minimumParts.length); i++) {
                // A non-numeric part such as "0-beta" or a null version throws here, and the catch
                // below turns that into a failed check.
                int currentVal = i < currentParts.length ? Integer.parseInt(currentParts[i]) : 0;
                int minimumVal = i < minimumParts.length ? Integer.parseInt(minimumParts[i]) : 0;

                if (currentVal > minimumVal) return true;
                if (currentVal < minimumVal) return false;
            }

            // Every part was equal, as with "1.0.0" against "1.0.0", so an exact match counts as
            // compatible.
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
