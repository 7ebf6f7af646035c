package io.github.solberex.expConfigAddon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.bukkit.Server;
import org.bukkit.event.HandlerList;
import org.junit.Test;

public class MainTest {

    private static void assertAddonRegisteredWhileEnabled() {
        Server server = new Server();
        Main main = new Main();
        main.init(server);
        server.getPluginManager().enablePlugin(main);
        assertEquals(1, HandlerList.LISTENERS.size());
        assertTrue(HandlerList.LISTENERS.get(0) instanceof ExpConfigAddon);
        server.getPluginManager().disablePlugin(main);
        assertTrue(HandlerList.LISTENERS.isEmpty());
    }

    @Test
    public void enableRegistersAddonAndDisableRemovesIt() {
        assertAddonRegisteredWhileEnabled();
    }
}
