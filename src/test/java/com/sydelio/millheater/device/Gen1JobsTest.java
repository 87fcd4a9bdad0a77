package com.sydelio.millheater.device;

import static org.junit.Assert.assertEquals;

import android.widget.SeekBar;
import android.widget.TextView;

import com.bradalin.cloudservice.AC;
import com.bradalin.cloudservice.PayloadCallback;
import com.bradalin.service.ACException;
import com.bradalin.service.ACUserInfo;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.DeviceActivity;
import com.sydelio.millheater.activity.device.data.FragmentData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubs.oldcloud.OldCloudStandIn;

/** Job D16: a Gen1 panel heater, shown and controlled through the old-cloud SDK against its stand-in. */
public class Gen1JobsTest extends DeviceTestBase {

    @Test
    public void d16SeeAndSetAGen1Heater() throws Exception {
        OldCloudStandIn old = OldCloudStandIn.start(0);
        old.useForApp();
        try {
            String email = unique("gen1") + "@example.com";
            old.addAccount(email, "Secret123", "Gen one");
            long deviceId = 4711L;
            old.registerGen1Device(email, deviceId, "ACCF23000001", "Old panel");
            login();
            // The old-cloud session, as the app's sign-in to the old cloud keeps it.
            AC.accountMgr().login(email, "Secret123", new PayloadCallback<ACUserInfo>() {
                @Override
                public void success(ACUserInfo payload) {
                }

                @Override
                public void error(ACException e) {
                    throw new AssertionError(e.getMessage());
                }
            });
            idleUntil("old-cloud session", () -> AC.accountMgr().isLogin());

            // What the Home tile hands DeviceActivity for a Gen1 device.
            FragmentData data = new FragmentData();
            data.setSelectedDeviceId(String.valueOf(deviceId));
            List<FragmentData.Data> list = new ArrayList<>();
            FragmentData.Data d = new FragmentData.Data();
            d.setDeviceId(String.valueOf(deviceId));
            d.setAbleDeviceId(deviceId);
            d.setSubDomainId(OldCloudStandIn.GEN1_PANEL_SUBDOMAIN);
            d.setDeviceName("Old panel");
            list.add(d);
            data.setList(list);
            DeviceActivity.launch(RuntimeEnvironment.getApplication(), 2, data);
            DeviceActivity screen = go(DeviceActivity.class);
            idleUntil("Gen1 state shown", () -> "20.0".equals(((TextView) screen.findViewById(R.id.tv_temperature)).getText().toString()));
            System.out.println("== D16: " + texts(screen));

            SeekBar bar = screen.findViewById(R.id.seekbar);
            drag(bar, bar.getProgress() + 2);
            idleUntil("set point on the old cloud", () -> old.deviceState(deviceId).get("holidayTemp").getAsInt() != 21);
            assertEquals(23, old.deviceState(deviceId).get("holidayTemp").getAsInt());
        } finally {
            old.stop();
        }
    }
}
