// Stand-in for the Bukkit listener marker interface.
package org.bukkit.event;

public interface Listener {
}
