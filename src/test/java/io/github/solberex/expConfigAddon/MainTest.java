/*
 * Drives the plugin through the stub server: enabling should register exactly one ExpConfigAddon
 * listener and disabling should remove it, while host API 0.9.0 should leave none registered. The
 * listener list is static and shared by every test, and so is the cubdialogs.api property, so each
 * test must leave the list empty and the property unset.
 */
package io.github.solberex.expConfigAddon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;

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

    @Test
    public void olderHostApiDisablesPlugin() {
        System.setProperty("cubdialogs.api", "0.9.0");
        try {
            Server server = new Server();
            Main main = new Main();
            main.init(server);
            server.getPluginManager().enablePlugin(main);
            assertTrue(HandlerList.LISTENERS.isEmpty());
        } finally {
            HandlerList.LISTENERS.clear();
            System.clearProperty("cubdialogs.api");
        }
    }

    @Test
    public void versionRules() throws Exception {
        Method check = Main.class.getDeclaredMethod("isCompatibleVersion", String.class, String.class);
        check.setAccessible(true);
        Main main = new Main();
        // The test expects true when the first version is at least the second. 1.10 passes against
        // 1.9, so parts compare as numbers, not text. 1.0 passes against 1.0.0, so missing parts
        // count as zero. 1.0.0-beta is expected to fail against 1.0.0.
        assertEquals(true, check.invoke(main, "1.10", "1.9"));
        assertEquals(false, check.invoke(main, "0.9.9", "1.0.0"));
        assertEquals(true, check.invoke(main, "1.0", "1.0.0"));
        assertEquals(false, check.invoke(main, "1.0", "1.0.1"));
        assertEquals(false, check.invoke(main, "1.0.0-beta", "1.0.0"));
    }

    @Test
    public void disableBeforeEnableThrowsNothing() {
        // Disabling a plugin that was never enabled must not throw.
        new Main().onDisable();
    }
}
