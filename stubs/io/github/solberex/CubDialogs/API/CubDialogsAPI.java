// Stand-in for the CubDialogs API: serves 1.0.0, or the version the system property cubdialogs.api names.
package io.github.solberex.CubDialogs.API;

public class CubDialogsAPI {

    public static String getApiVersion() {
        return System.getProperty("cubdialogs.api", "1.0.0");
    }
}
