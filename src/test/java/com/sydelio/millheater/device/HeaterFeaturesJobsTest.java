/*
 * Drives the heater, convector and socket device screens through their feature switches, the PID
 * regulator screen and the energy tile. Each test logs in and creates a house and a device with a
 * given model name. It opens the device's screen through heater(), changes one control and waits
 * until the cloud's desired settings or device record shows the change. It then closes the screen
 * and opens a new one for the same device. The checks on that second activity instance show the
 * stored value, not the first screen's widgets.
 */
package com.sydelio.millheater.device;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.device.fragment.convector.ConvectorActivity;
import com.sydelio.millheater.activity.device.fragment.panelHeater.PanelHeaterActivity;
import com.sydelio.millheater.activity.device.fragment.socket.SocketActivity;
import com.sydelio.millheater.activity.device.common.setting.PidControllerActivity;
import com.sydelio.millheater.activity.statistic.StatisticDeviceActivity;
import com.sydelio.millheater.utils.AppUtils;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** A heater's feature switches, each read back on the next load of the device. */
@Config(qualifiers = "w400dp-h2400dp")
public class HeaterFeaturesJobsTest extends DeviceTestBase {

    /**
     * Opens the screen from the device's tile and returns it once its texts include the given
     * name. The caller must pass the same name it gave to device(), or the wait never ends.
     */
    private <T extends Activity> T heater(Class<T> screen, String id, String name) {
        T activity = open(screen, tile(screen, id));
        idleUntil("heater loaded", () -> texts(activity).contains(name));
        return activity;
    }

    @Test
    public void turnOffOpenWindowDetection() {
        login();
        String id = device("GL-Panel Heater G3", house("House D6"), null, "Window panel");
        PanelHeaterActivity screen = heater(PanelHeaterActivity.class, id, "Window panel");
        // The switch starts checked for a new panel heater, so one click turns detection off. The
        // cloud check reads the enabled flag inside the nested open_window object of the desired
        // settings.
        assertTrue(feature(screen, R.string.open_window_title).isChecked());
        feature(screen, R.string.open_window_title).performClick();
        idleUntil("detection off on the cloud", () -> !desired(id).getAsJsonObject("open_window").get("enabled").getAsBoolean());
        close(screen);

        // A fresh activity: its unchecked switch has to come from the load, since the first screen
        // is already closed.
        PanelHeaterActivity again = heater(PanelHeaterActivity.class, id, "Window panel");
        assertFalse(feature(again, R.string.open_window_title).isChecked());
    }

    @Test
    public void predictiveHeatingOfAHeaterInARoom() {
        login();
        String h = house("House D7");
        // The heater is put in a room, unlike the other heaters in this class.
        String id = device("GL-Panel Heater G3", h, room(h, "Bedroom D7"), "Smart panel");
        PanelHeaterActivity screen = heater(PanelHeaterActivity.class, id, "Smart panel");
        feature(screen, R.string.devicepage_predictiveheating_button).performClick();
        // One click is expected to set predictive_heating_type to the text simple.
        idleUntil("predictive heating on the cloud", () -> "simple".equals(desired(id).get("predictive_heating_type").getAsString()));
        close(screen);

        PanelHeaterActivity again = heater(PanelHeaterActivity.class, id, "Smart panel");
        // Unlike the open window test, the reloaded switch is polled with idleUntil instead of
        // being asserted at once.
        idleUntil("predictive heating shown", () -> feature(again, R.string.devicepage_predictiveheating_button).isChecked());
    }

    @Test
    public void convectorFan() {
        login();
        String id = device("GL-Convection Heater G2", house("House D8"), null, "Fan convector");
        ConvectorActivity screen = heater(ConvectorActivity.class, id, "Fan convector");
        feature(screen, R.string.devicepage_convection_fan).performClick();
        // The fan switch is expected to set fan_state to on.
        idleUntil("fan on the cloud", () -> "on".equals(desired(id).get("fan_state").getAsString()));
        close(screen);

        ConvectorActivity again = heater(ConvectorActivity.class, id, "Fan convector");
        idleUntil("fan shown", () -> feature(again, R.string.devicepage_convection_fan).isChecked());
    }

    /** A socket's temperature sensor and cooling mode, shown again when the socket is reopened after a reading without humidity. */
    @Test
    public void socketSensorAndCooling() {
        login();
        String id = device("GL-WIFI Socket G3", house("House D8 socket"), null, "Cool socket");
        // The reading holds only temperatureAmbient, 24.0, with no humidity entry, and it is added
        // before the socket screen opens.
        java.util.Map<String, Object> reading = new java.util.HashMap<>();
        reading.put("temperatureAmbient", 24.0);
        cloud().addReading(id, System.currentTimeMillis(), reading);
        SocketActivity screen = heater(SocketActivity.class, id, "Cool socket");
        feature(screen, R.string.independentdevice_socket_temperaturesensor).performClick();
        // The sensor setting is read from the device record itself, not from desired settings.
        // has() is checked first so that get() is never called for a field that is not there yet.
        idleUntil("sensor on in the cloud", () -> cloud().device(id).has("socketTemperatureSensor")
                && "on".equals(cloud().device(id).get("socketTemperatureSensor").getAsString()));
        // Cooling mode is clicked only once its switch is enabled, which the test expects to
        // follow from the temperature sensor being on.
        idleUntil("cooling selectable", () -> feature(screen, R.string.independentdevice_socket_coolingmode).isEnabled());
        feature(screen, R.string.independentdevice_socket_coolingmode).performClick();
        idleUntil("cooling in the cloud", () -> "cooling".equals(desired(id).get("additional_socket_mode").getAsString()));
        close(screen);

        SocketActivity again = heater(SocketActivity.class, id, "Cool socket");
        idleUntil("sensor and cooling shown", () -> feature(again, R.string.independentdevice_socket_temperaturesensor).isChecked()
                && feature(again, R.string.independentdevice_socket_coolingmode).isChecked());
    }

    /** The energy tile shows the day's use and opens the device's statistics, which the app loads from the cloud. */
    @Test
    public void energyHistoryOfAHeater() {
        login();
        String id = device("GL-Panel Heater G3", house("House D10"), null, "Busy panel");
        // The expected text comes from the app's own gainKwh applied to what heatedToday returns
        // for this device and 2000. The comparisons therefore follow the app's number format, and
        // the same text must appear on the tile and as the statistics total.
        String kwh = AppUtils.gainKwh(heatedToday(id, 2000), "");

        PanelHeaterActivity screen = heater(PanelHeaterActivity.class, id, "Busy panel");
        // The energy tile is the item_power_consumption view inside device_data; its value sits in
        // tv_value.
        View energy = screen.findViewById(R.id.device_data).findViewById(R.id.item_power_consumption);
        idleUntil("the day's energy " + kwh, () -> kwh.equals(((TextView) energy.findViewById(R.id.tv_value)).getText().toString()));
        energy.performClick();
        StatisticDeviceActivity stats = go(StatisticDeviceActivity.class);
        // The statistics screen must be for this device: its intent carries the device id under
        // statisticsId.
        assertTrue(id.equals(stats.getIntent().getStringExtra("statisticsId")));
        idleUntil("statistics shown", () -> texts(stats).contains("Busy panel"));
        TextView total = stats.findViewById(R.id.total_card).findViewById(R.id.total_value).findViewById(R.id.tv_value);
        idleUntil("the total " + kwh, () -> kwh.equals(total.getText().toString()));
    }

    /** The PID row opens the regulator screen; choosing PID is sent and shown again later. */
    @Test
    public void choosePidRegulator() {
        login();
        String id = device("GL-Panel Heater G3", house("House D9"), null, "Pid panel");
        PanelHeaterActivity screen = heater(PanelHeaterActivity.class, id, "Pid panel");
        // The PID row is reached by its title and opened through its btn_change button, which
        // leads to PidControllerActivity.
        featureRow(screen, R.string.devicepage_pidcontrol_button).findViewById(R.id.btn_change).performClick();
        PidControllerActivity pid = go(PidControllerActivity.class);
        CompoundButton pidSwitch = pid.findViewById(R.id.pid_controller).findViewById(R.id.toggle);
        // PID starts off for a new heater, and one click sets regulator_type to pid.
        assertFalse(pidSwitch.isChecked());
        pidSwitch.performClick();
        idleUntil("PID on the cloud", () -> "pid".equals(desired(id).get("regulator_type").getAsString()));
        // Both screens are closed, the regulator screen first, before the heater is opened again.
        close(pid);
        close(screen);

        PanelHeaterActivity again = heater(PanelHeaterActivity.class, id, "Pid panel");
        featureRow(again, R.string.devicepage_pidcontrol_button).findViewById(R.id.btn_change).performClick();
        PidControllerActivity pid2 = go(PidControllerActivity.class);
        assertTrue(((CompoundButton) pid2.findViewById(R.id.pid_controller).findViewById(R.id.toggle)).isChecked());
    }
}
