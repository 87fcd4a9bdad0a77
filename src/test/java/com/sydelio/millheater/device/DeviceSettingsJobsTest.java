package com.sydelio.millheater.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.common.setting.DeleteDeviceDialog;
import com.sydelio.millheater.activity.device.common.setting.DeviceSettingsActivity;
import com.sydelio.millheater.activity.device.fragment.oilHeater.OilHeaterActivity;

import org.junit.Test;

/** Job D11 on an oil heater: rename it and delete it from its settings screen. */
public class DeviceSettingsJobsTest extends DeviceTestBase {
    private static final String OIL = "GL-Oil Heater G3";

    private static OilHeaterActivity openHeater(String id) {
        OilHeaterActivity screen = open(OilHeaterActivity.class, tile(OilHeaterActivity.class, id, OIL, 2));
        idleUntil("heater loaded", () -> texts(screen).contains("Oil one") || texts(screen).contains("Oil two"));
        return screen;
    }

    private static DeviceSettingsActivity settings(OilHeaterActivity heater) {
        click(heater, R.id.btn_settings);
        DeviceSettingsActivity settings = go(DeviceSettingsActivity.class);
        idleUntil("settings filled", () -> ((EditText) settings.findViewById(R.id.et_device_name)).getText().length() > 0);
        return settings;
    }

    @Test
    public void d11RenameThenDeleteAHeater() {
        login();
        String id = device(OIL, house("House D11"), null, "Oil one");

        OilHeaterActivity heater = openHeater(id);
        DeviceSettingsActivity settings = settings(heater);
        ((EditText) settings.findViewById(R.id.et_device_name)).setText("Oil two");
        click(settings, R.id.tv_common_right);
        idleUntil("renamed on the cloud", () -> "Oil two".equals(cloud().device(id).get("customName").getAsString()));
        idleUntil("settings closed", settings::isFinishing);
        close(settings);
        close(heater);

        OilHeaterActivity again = openHeater(id);
        assertTrue(texts(again).contains("Oil two"));
        DeviceSettingsActivity settings2 = settings(again);
        click(settings2, R.id.btn_delete_device);
        idleUntil("delete dialog shown", () -> dialog(settings2) != null && dialog(settings2).getView() != null);
        dialog(settings2).requireView().findViewById(R.id.btn_delete).findViewById(R.id.btn).performClick();
        idleUntil("device left the house", () -> cloud().device(id).get("houseId").isJsonNull());
        idleUntil("settings closed", settings2::isFinishing);
        assertEquals(5323, org.robolectric.Shadows.shadowOf(settings2).getResultCode());
    }

    private static Fragment dialog(FragmentActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DeleteDeviceDialog) return f;
        }
        return null;
    }
}
