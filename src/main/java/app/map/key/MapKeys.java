/*
 * Returns the map key string for the app flavor: flavors 1 and 2 each have their own, and any
 * other flavor gets an empty string.
 */
package app.map.key;

import app.startup.AppFlavor;

public class MapKeys {

    public static String getMapKey() {
        if (AppFlavor.getFlavor() == 1) {
            return "TENCENT_MAP_KEY_PLACEHOLDER_1";
        } else if (AppFlavor.getFlavor() == 2) {
            return "TENCENT_MAP_KEY_PLACEHOLDER_2";
        }
        return "";
    }
}
