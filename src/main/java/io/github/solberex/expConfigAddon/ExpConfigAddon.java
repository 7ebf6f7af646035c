/*
 * Ties this listener's event registration to the addon lifecycle: enabling registers it under the
 * host plugin, and disabling unregisters it.
 */
package io.github.solberex.expConfigAddon;

import io.github.solberex.CubDialogs.API.addon.AddonContext;

import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;

public final class ExpConfigAddon implements Listener {

    public void onEnable(AddonContext context) {
        context.server().getPluginManager().registerEvents(this, context.hostPlugin());
    }

    public void onDisable() {
        HandlerList.unregisterAll(this);
    }
}
