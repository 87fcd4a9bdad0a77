/*
 * Stand-in for the air between the phone's smart-config radio and the devices around it: the vendor radio
 * stand-ins (com.hiflying.smartlink, com.realtek.simpleconfiglib, com.xlwtech.util) send the network name and
 * password here, and every device stand-in that listens in its smart-config mode (stubs/devices) hears them.
 * A device answers with its "MAC@IP" once it joined the network with them, and with null when it could not
 * (an unknown network, a wrong password), so the radio hears nothing from it.
 */
package stubs.radio;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SmartConfigAir {
    /** A device in smart-config mode. */
    public interface Listener {
        /** It heard these credentials: its "MAC@IP" once it joined that network with them, else null. */
        String heard(String ssid, String password);
    }

    private static final List<Listener> LISTENING = new CopyOnWriteArrayList<>();

    private SmartConfigAir() {
    }

    public static void listen(Listener device) {
        LISTENING.add(device);
    }

    public static void stopListening(Listener device) {
        LISTENING.remove(device);
    }

    /** Sends the credentials once; the "MAC@IP" of each device that joined with them. */
    public static List<String> send(String ssid, String password) {
        List<String> joined = new ArrayList<>();
        for (Listener device : LISTENING) {
            String at = device.heard(ssid, password);
            if (at != null) joined.add(at);
        }
        return joined;
    }
}
