package com.sydelio.millheater.adddevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.matter.ActivatingMatterActivity;
import com.sydelio.millheater.activity.addDevice.matter.MatterLicenseActivity;
import com.sydelio.millheater.activity.addDevice.matter.SelectDeviceMatterActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.TransBleInfoActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;

import stubs.devices.BleTextDevice;
import stubs.devices.StandInBleClient;

/** Matter is activated on a gen-3 panel while it is added: credentials from /matter/*, written over BLE. */
public class AddMatterDeviceTest extends AddDeviceTestBase {

    @After
    public void hideMatter() {
        // Runs after every test, including one that fails, because system properties are
        // process-wide and would otherwise leave the Matter flags on for later tests.
        System.clearProperty("remoteconfig.values");
    }

    @Test
    public void panelG3GetsItsMatterCredentialsAndShowsItsPairingCode() throws Exception {
        // Port 0 lets the system choose a free port. The URL below reads the chosen port back from
        // getAddress, and a backlog of 0 means the default.
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        byte[] image = new byte[2048];
        // Every path gets the same zero-filled 2048-byte body. Only its arrival (otaBytes > 0) and
        // the URL the device was given are checked later.
        files.createContext("/", x -> {
            x.sendResponseHeaders(200, image.length);
            x.getResponseBody().write(image);
            x.close();
        });
        files.start();
        try {
            // Turns on the Matter flags through the remote-config system property, which
            // hideMatter clears.
            System.setProperty("remoteconfig.values", "showingMatter=true,showingG3PanelMatter=true");
            loginWithRadiosOn("HomeNet");
            BleTextDevice device = new BleTextDevice("Mill Panel G3", "GL-Panel Heater G3").reaches("HomeNet", "secret123");
            String ota = "http://127.0.0.1:" + files.getAddress().getPort() + "/matter/panel.bin";
            cloud().setFirmware("Matter " + device.matterVendorId + "/" + device.matterProductId, "v=240101", ota);
            StandInBleClient.install(device);

            fromHomePlus(R.id.ln_activate_matter);
            click(next(SelectDeviceMatterActivity.class), R.id.panel_g3);
            bleStepsToPassword("HomeNet", "secret123");
            Activity trans = next(TransBleInfoActivity.class);
            idleUntil("success shown", () -> texts(trans).contains(trans.getString(R.string.heatpump_device_connected)));
            assertEquals("HomeNet", device.joinedSsid);
            // The panel is told to use the local API without the cloud, which is what this Matter
            // path sends.
            assertEquals("sta_local_api_without_cloud", device.connOption);
            click(trans, R.id.common_btn_layout);

            next(ActivatingMatterActivity.class);
            // Both conditions must hold: the device stored its "done" Matter entry and fetched at
            // least one byte of the offered image.
            idleUntil("Matter done and its firmware fetched", () -> device.matter.containsKey("done") && device.otaBytes > 0);
            // the update's success comes after the download; the license screen follows it 2 s later
            idleUntil("the license screen", () -> {
                // Each poll advances the looper by 250 ms, so the 2 s delay passes within a few
                // polls. Peeking does not consume the started intent, so next() can still take it.
                idleFor(250);
                return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
            });
            Activity license = next(MatterLicenseActivity.class);

            // what the cloud issued for this device is what the device now holds, and its code is shown
            JsonObject issued = call("GET", "/matter/info?mac=" + device.bleMac.replace(":", ""), token, null);
            assertEquals(issued.get("dac").getAsString(), device.matter.get("DAC"));
            assertEquals(issued.get("pai").getAsString(), device.matter.get("PAI"));
            assertEquals(issued.get("spake2p").getAsString(), device.matter.get("Verifier"));
            JsonObject codes = issued.getAsJsonObject("qrCodePayload");
            assertEquals(codes.get("discriminator").getAsString(), device.matter.get("discriminator"));
            assertEquals(ota, device.otaUrl);
            String manual = codes.get("manual_code").getAsString();
            // The manual code is shown split after four and seven characters, so "12345678901"
            // would appear as "1234-567-8901".
            assertTrue(texts(license).contains(manual.substring(0, 4) + "-" + manual.substring(4, 7) + "-" + manual.substring(7)));
        } finally {
            // stop(0) closes the server at once without waiting for open exchanges, and the
            // finally block runs it even when an assertion fails.
            files.stop(0);
        }
    }
}
