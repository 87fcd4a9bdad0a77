/*
 * Robolectric shadow of rxandroidble2's RxBleClient, registered for the runs in
 * src/test/resources/robolectric.properties: RxBleClient.create(context), where the app builds its BLE client,
 * hands out a new BLE stand-in (StandInBleClient), which the app's devices then come in range of.
 */
package stubs.devices;

import android.content.Context;

import com.polidea.rxandroidble2.RxBleClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(RxBleClient.class)
public class ShadowRxBleClient {
    @Implementation
    protected static RxBleClient create(Context context) {
        StandInBleClient client = new StandInBleClient();
        StandInBleClient.created = client;
        return client;
    }
}
