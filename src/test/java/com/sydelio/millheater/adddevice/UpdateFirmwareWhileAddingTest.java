package com.sydelio.millheater.adddevice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.matter.ActivateWiFiOnDeviceActivity;
import com.sydelio.millheater.activity.addDevice.normal.SelectDeviceActivity;
import com.sydelio.millheater.activity.addDevice.normal.SelectDeviceTypeActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.CommonUpdateActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.ChooseNetWorkActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.FindBleDeviceActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.FirmUpdateActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.PreparationActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.TransBleInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;

import stubs.devices.BleTextDevice;
import stubs.devices.StandInBleClient;

/** Job N8: the cloud offers newer firmware while a gen-3 heater is added; the user updates and the device fetches it. */
public class UpdateFirmwareWhileAddingTest extends AddDeviceTestBase {

    @Test
    public void convectionG3FetchesTheOfferedFirmwareOverItsNewWifi() throws Exception {
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        byte[] image = new byte[4096];
        files.createContext("/", x -> {
            x.sendResponseHeaders(200, image.length);
            x.getResponseBody().write(image);
            x.close();
        });
        files.start();
        try {
            String url = "http://127.0.0.1:" + files.getAddress().getPort() + "/GL-Convection/230601/b.bin";
            cloud().setFirmware("GL-Convection Heater G3", "v=230601", url);
            loginWithRadiosOn("HomeNet");
            BleTextDevice device = new BleTextDevice("Mill Convection G3", "GL-Convection Heater G3")
                    .reaches("HomeNet", "secret123").knownTo(cloud());
            StandInBleClient.install(RuntimeEnvironment.getApplication(), device);

            click(start(SelectDeviceTypeActivity.class, null), R.id.cd_convection);
            click(next(SelectDeviceActivity.class), R.id.rl_panel3);
            click(next(PreparationActivity.class), R.id.common_btn_layout);
            Activity activate = next(ActivateWiFiOnDeviceActivity.class);
            shadowIdle();
            activate.findViewById(R.id.btn_next).findViewById(R.id.btn).performClick();
            Activity finding = next(FindBleDeviceActivity.class);
            idleUntil("device found", () -> texts(finding).contains(finding.getString(R.string.heatpump_device_found)));
            idleFor(1500);
            Activity networks = next(ChooseNetWorkActivity.class);
            clickText(networks.getWindow().getDecorView(), "HomeNet");
            Dialog pwd = ShadowDialog.getLatestDialog();
            ((EditText) pwd.findViewById(R.id.enter_et_pass)).setText("secret123");
            shadowIdle();
            pwd.findViewById(R.id.enter_pwd_connect).performClick();

            // the update offer: "update" hands the choice back to the network screen
            Intent offer = shadowOf(networks).peekNextStartedActivityForResult().intent;
            Activity firm = next(FirmUpdateActivity.class);
            click(firm, R.id.common_btn_layout);
            shadowOf(networks).receiveResult(offer, Activity.RESULT_OK, shadowOf(firm).getResultIntent());
            next(TransBleInfoActivity.class);
            next(CommonUpdateActivity.class);
            idleUntil("the device fetched its firmware", () -> device.otaBytes > 0);
            assertEquals(url, device.otaUrl);
            assertEquals("HomeNet", device.joinedSsid);
        } finally {
            files.stop(0);
        }
    }
}
