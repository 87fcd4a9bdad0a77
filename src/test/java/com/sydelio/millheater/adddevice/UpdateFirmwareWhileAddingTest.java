package com.sydelio.millheater.adddevice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.sydelio.millheater.R;
import com.sydelio.millheater.activity.addDevice.CreatDeviceNameActivity;
import com.sydelio.millheater.activity.addDevice.matter.ActivateWiFiOnDeviceActivity;
import com.sydelio.millheater.activity.addDevice.normal.ConnectingActivity;
import com.sydelio.millheater.activity.addDevice.normal.Device2OtaActivity;
import com.sydelio.millheater.activity.addDevice.normal.Device2OtaTipActivity;
import com.sydelio.millheater.activity.addDevice.normal.SelectDeviceActivity;
import com.sydelio.millheater.activity.addDevice.normal.SelectDeviceTypeActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.CommonUpdateActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.DeviceNameActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.SuccessActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.FindBleDeviceActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.FirmUpdateActivity;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.ble.TransBleInfoActivity;
import com.sydelio.millheater.activity.creatHouse.ChooseHoseActivity;
import com.tordavan.heater.activity.air_sensor.BLEClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import stubs.devices.BleTextDevice;
import stubs.devices.G2UdpDevice;
import stubs.devices.StandInBleClient;
import stubs.oldcloud.OldCloudStandIn;

/**
 * The cloud offers newer firmware while a device is added. Over BLE a gen-3 heater fetches it, restarts on it and
 * is added; over UDP a panel found on the network is sent it from the offer.
 */
public class UpdateFirmwareWhileAddingTest extends AddDeviceTestBase {

    @Test
    public void convectionG3RunsTheOfferedFirmwareThenIsAdded() throws Exception {
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        byte[] image = Arrays.copyOf("230601\n".getBytes(StandardCharsets.US_ASCII), 4096);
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
            StandInBleClient.install(device);

            fromHomePlus(R.id.ln_add_new_device);
            click(next(SelectDeviceTypeActivity.class), R.id.cd_convection);
            click(next(SelectDeviceActivity.class), R.id.rl_panel3);
            Activity[] steps = bleStepsToPassword("HomeNet", "secret123");
            // bleStepsToPassword returns its four screens in order, and all four are kept because
            // the result chain below runs back through them.
            Activity prep = steps[0], activate = steps[1], finding = steps[2], networks = steps[3];

            // the update offer: "update" hands the choice back to the network screen
            Intent offer = shadowOf(networks).getNextStartedActivityForResult().intent;
            Activity firm = next(FirmUpdateActivity.class);
            click(firm, R.id.common_btn_layout);
            // Hands the offer's "update" result back to the network screen, since Robolectric does
            // not deliver it on its own. Without this the flow would stop at the network screen.
            shadowOf(networks).receiveResult(offer, Activity.RESULT_OK, shadowOf(firm).getResultIntent());
            Activity trans = next(TransBleInfoActivity.class);
            // nextIntent takes the intent without starting the screen, so the test can start it
            // inside onClock.
            Intent updating = nextIntent(CommonUpdateActivity.class);
            // the update screen counts its three minutes on RxJava's computation clock: the test runs that clock
            TestScheduler clock = new TestScheduler();
            // The screen must be created inside onClock, because its timer takes the computation
            // scheduler when it subscribes. A timer started afterwards would run on the real
            // clock.
            Activity update = onClock(clock, () -> start(CommonUpdateActivity.class, updating));
            idleUntil("the device fetched its firmware", () -> device.otaBytes > 0);
            assertEquals(url, device.otaUrl);
            assertEquals("HomeNet", device.joinedSsid);
            // 180 s on the test clock is the three minutes the update screen counts. shadowIdle
            // then runs whatever the timer posted to the main looper.
            clock.advanceTimeBy(180, TimeUnit.SECONDS);
            shadowIdle();
            click(update, R.id.common_btn_layout);

            // "done" hands the network back down the chain to the first step, which starts over with it
            Activity[] chain = {prep, activate, finding, networks, trans, update};
            // Walks backward from the transfer screen (i = 4) to the preparation screen (i = 0).
            // Each screen receives the result of the one it started, so the network, after passing
            // down from the update screen, reaches the first step last.
            for (int i = chain.length - 2; i >= 0; i--) {
                shadowOf(chain[i]).receiveResult(shadowOf(chain[i]).getNextStartedActivityForResult().intent,
                        Activity.RESULT_OK, shadowOf(chain[i + 1]).getResultIntent());
            }
            click(prep, R.id.common_btn_layout);
            Activity again = next(ActivateWiFiOnDeviceActivity.class);
            shadowIdle();
            // The next button is a compound view, so the click goes to its inner btn.
            again.findViewById(R.id.btn_next).findViewById(R.id.btn).performClick();
            Activity found = next(FindBleDeviceActivity.class);
            idleUntil("device found again", () -> texts(found).contains(found.getString(R.string.heatpump_device_found)));
            // 1.5 s of looper time lets the finding screen move on to the transfer screen by
            // itself.
            idleFor(1500);
            Activity joining = next(TransBleInfoActivity.class);
            idleUntil("success shown", () -> texts(joining).contains(joining.getString(R.string.heatpump_device_connected)));
            // After the restart the heater runs the fetched version. It joined with both cloud and
            // local API and finished the transfer.
            assertEquals("230601", device.firmware);
            assertEquals("sta_cloud_and_local_api", device.connOption);
            assertTrue(device.finished);
            click(joining, R.id.common_btn_layout);
            next(DeviceNameActivity.class);
        } finally {
            files.stop(0);
        }
    }

    /**
     * Started over with the network after an update, a heater that the cloud now offers newer firmware again gets the
     * offer alone; "update" then sends the network with the update, and the heater fetches that firmware.
     */
    @Test
    public void convectionG3StartedOverWithTheNetworkGetsTheNewerOfferAlone() throws Exception {
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/", x -> {
            // the image's first line is the version in its path
            byte[] image = Arrays.copyOf((x.getRequestURI().getPath().split("/")[2] + "\n").getBytes(StandardCharsets.US_ASCII), 4096);
            x.sendResponseHeaders(200, image.length);
            x.getResponseBody().write(image);
            x.close();
        });
        files.start();
        try {
            String base = "http://127.0.0.1:" + files.getAddress().getPort() + "/GL-Convection/";
            cloud().setFirmware("GL-Convection Heater G3", "v=230601", base + "230601/b.bin");
            loginWithRadiosOn("HomeNet");
            BleTextDevice device = new BleTextDevice("Mill Convection G3", "GL-Convection Heater G3")
                    .reaches("HomeNet", "secret123").knownTo(cloud());
            StandInBleClient.install(device);
            fromHomePlus(R.id.ln_add_new_device);
            click(next(SelectDeviceTypeActivity.class), R.id.cd_convection);
            click(next(SelectDeviceActivity.class), R.id.rl_panel3);
            Activity[] steps = bleStepsToPassword("HomeNet", "secret123");
            Intent offer = shadowOf(steps[3]).getNextStartedActivityForResult().intent;
            Activity firm = next(FirmUpdateActivity.class);
            click(firm, R.id.common_btn_layout);
            shadowOf(steps[3]).receiveResult(offer, Activity.RESULT_OK, shadowOf(firm).getResultIntent());
            Activity trans = next(TransBleInfoActivity.class);
            Intent updating = nextIntent(CommonUpdateActivity.class);
            TestScheduler clock = new TestScheduler();
            Activity update = onClock(clock, () -> start(CommonUpdateActivity.class, updating));
            // This test waits on the version instead of the byte count, because it later tells the
            // first update and the second apart by version.
            idleUntil("the device fetched its firmware", () -> "230601".equals(device.firmware));
            clock.advanceTimeBy(180, TimeUnit.SECONDS);
            click(update, R.id.common_btn_layout);
            Activity[] chain = {steps[0], steps[1], steps[2], steps[3], trans, update};
            for (int i = chain.length - 2; i >= 0; i--) {
                shadowOf(chain[i]).receiveResult(shadowOf(chain[i]).getNextStartedActivityForResult().intent,
                        Activity.RESULT_OK, shadowOf(chain[i + 1]).getResultIntent());
            }

            // meanwhile the cloud offers a newer version; the first step starts over with the network
            cloud().setFirmware("GL-Convection Heater G3", "v=230701", base + "230701/b.bin");
            click(steps[0], R.id.common_btn_layout);
            Activity again = next(ActivateWiFiOnDeviceActivity.class);
            shadowIdle();
            again.findViewById(R.id.btn_next).findViewById(R.id.btn).performClick();
            Activity found = next(FindBleDeviceActivity.class);
            idleUntil("device found again", () -> texts(found).contains(found.getString(R.string.heatpump_device_found)));
            idleFor(1500);
            Intent offerAgain = shadowOf(found).getNextStartedActivityForResult().intent;
            Activity firmAgain = next(FirmUpdateActivity.class);
            // Nothing else was started alongside the second offer: the flow waits for the choice
            // instead of moving straight on to the transfer.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
            click(firmAgain, R.id.common_btn_layout);
            shadowOf(found).receiveResult(offerAgain, Activity.RESULT_OK, shadowOf(firmAgain).getResultIntent());
            next(TransBleInfoActivity.class);
            Intent updatingAgain = nextIntent(CommonUpdateActivity.class);
            // A fresh clock that is never advanced is enough here, since the test only checks that
            // the newer image is fetched.
            onClock(new TestScheduler(), () -> start(CommonUpdateActivity.class, updatingAgain));
            idleUntil("the device fetched the newer firmware", () -> "230701".equals(device.firmware));
            assertEquals(base + "230701/b.bin", device.otaUrl);
        } finally {
            files.stop(0);
        }
    }

    /** The offered image cannot be fetched: the heater answers the update with NOT OK, and the update screen shows the failure. */
    @Test
    public void convectionG3ThatCannotFetchTheFirmwareShowsTheFailure() throws Exception {
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/", x -> {
            // A length of -1 sends the 404 with no body, so the heater's fetch fails.
            x.sendResponseHeaders(404, -1);
            x.close();
        });
        files.start();
        try {
            cloud().setFirmware("GL-Convection Heater G3", "v=230601",
                    "http://127.0.0.1:" + files.getAddress().getPort() + "/GL-Convection/230601/b.bin");
            loginWithRadiosOn("HomeNet");
            BleTextDevice device = new BleTextDevice("Mill Convection G3", "GL-Convection Heater G3")
                    .reaches("HomeNet", "secret123").knownTo(cloud());
            StandInBleClient.install(device);
            fromHomePlus(R.id.ln_add_new_device);
            click(next(SelectDeviceTypeActivity.class), R.id.cd_convection);
            click(next(SelectDeviceActivity.class), R.id.rl_panel3);
            Activity networks = bleStepsToPassword("HomeNet", "secret123")[3];
            Intent offer = shadowOf(networks).getNextStartedActivityForResult().intent;
            Activity firm = next(FirmUpdateActivity.class);
            click(firm, R.id.common_btn_layout);
            shadowOf(networks).receiveResult(offer, Activity.RESULT_OK, shadowOf(firm).getResultIntent());
            next(TransBleInfoActivity.class);
            Intent updating = nextIntent(CommonUpdateActivity.class);
            TestScheduler clock = new TestScheduler();
            Activity update = onClock(clock, () -> start(CommonUpdateActivity.class, updating));
            // The failure view appears while the countdown is still pending, before the test clock
            // moves at all.
            idleUntil("the failure shown", () -> update.findViewById(R.id.container_failure).getVisibility() == View.VISIBLE);
            clock.advanceTimeBy(180, TimeUnit.SECONDS);
            shadowIdle();
            assertEquals(View.GONE, update.findViewById(R.id.container_main).getVisibility());
            // The heater keeps 230415 because the offered 230601 never arrived.
            assertEquals("230415", device.firmware);
        } finally {
            files.stop(0);
        }
    }

    /**
     * The UDP path (ConnectingActivity, which a Gen1 panel's "Update Wi-Fi settings" opens): the panel found on the
     * network reports older firmware than the cloud's; "Firmware update" on the offer sends it the firmware. Done, a name
     * and its house then list the panel (by its old-cloud id) named, in that house and still in its room.
     */
    @Test
    public void panelFoundOverUdpTakesTheOfferedFirmware() throws Exception {
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/", x -> {
            x.sendResponseHeaders(200, 4096);
            x.getResponseBody().write(new byte[4096]);
            x.close();
        });
        files.start();
        OldCloudStandIn old = OldCloudStandIn.start(0);
        old.useForApp();
        // BLEClient.INSTANCE is a singleton that outlives the test, so its domain id is saved here
        // and restored in finally.
        String domainBefore = BLEClient.INSTANCE.getDeviceDomainId();
        // Controllers built by hand are collected here so finally can take each one through pause,
        // stop and destroy.
        List<ActivityController<?>> screens = new ArrayList<>();
        // A random id between 5,000,000 and 5,999,999 makes clashes with ids from other runs
        // unlikely.
        long ableId = 5_000_000L + new Random().nextInt(1_000_000);
        // The UDP device is opened with try-with-resources so it is closed even when an assertion
        // fails.
        try (G2UdpDevice device = new G2UdpDevice("GL-Panel Heater G1").oldCloudId(ableId).reaches("HomeNet", "secret123")
                .smartConfigMode()) {
            String url = "http://127.0.0.1:" + files.getAddress().getPort() + "/GL-Panel/230601/b.bin";
            cloud().setFirmware("GL-Panel Heater G1", "v=230601", url);
            loginWithRadiosOn("HomeNet");
            String houseName = unique("House ");
            String house = house(houseName);
            String room = room(house, "Hall");
            // Returns the id the cloud lists the panel under. The final checks use it, while
            // ableId stays the old-cloud id.
            String listed = listGen1Panel(old, ableId, device.mac, house, room);
            Activity wifiPage = updateWifiPage(openOldPanelInHall());
            ((EditText) wifiPage.findViewById(R.id.et_pass)).setText("secret123");
            click(wifiPage, R.id.bt_step4);
            // ConnectingActivity is built with Robolectric directly so its full lifecycle runs,
            // and it is recorded for teardown.
            screens.add(Robolectric.buildActivity(ConnectingActivity.class, nextIntent(ConnectingActivity.class)).setup());

            // the scan and the cloud's firmware check run on the connecting screen's clock, until it offers the update
            idleUntil("the offer", () -> {
                // Each poll advances 500 ms of looper time until the scan and firmware check start
                // the offer. peek leaves the intent in place for next().
                idleFor(500);
                Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
                return i != null && i.getComponent().getClassName().equals(Device2OtaTipActivity.class.getName());
            });
            Activity offer = next(Device2OtaTipActivity.class);
            // usable returns the confirm button, and touchMiddle touches its centre, as a user's
            // finger would.
            touchMiddle(usable(offer.getWindow().getDecorView(), R.id.need_update_confirm));
            // the update screen counts its wait on RxJava's computation clock: the test runs that clock
            TestScheduler clock = new TestScheduler();
            ActivityController<Device2OtaActivity> updating =
                    onClock(clock, () -> Robolectric.buildActivity(Device2OtaActivity.class, nextIntent(Device2OtaActivity.class)).setup());
            screens.add(updating);
            idleUntil("the device fetched its firmware", () -> {
                idleFor(500);
                return device.otaUrl != null;
            });
            assertEquals(url, device.otaUrl);
            assertEquals("230601", device.firmware);

            // the wait ends, the screen looks the panel up; Done, then the name and the house
            clock.advanceTimeBy(150, TimeUnit.SECONDS);
            long shown = System.currentTimeMillis();
            // Waits one real second, measured with System.currentTimeMillis, on the finished
            // screen before Done is touched.
            idleUntil("a moment on the finished screen", () -> System.currentTimeMillis() - shown > 1000);
            touchMiddle(usable(updating.get().getWindow().getDecorView(), R.id.update_finish));
            Activity naming = next(CreatDeviceNameActivity.class);
            ((EditText) naming.findViewById(R.id.et_device_name)).setText("Hall panel");
            touchMiddle(usable(naming.getWindow().getDecorView(), R.id.bt_next));
            Activity houses = next(ChooseHoseActivity.class);
            tapText(houses, houseName);
            touchMiddle(usable(houses.getWindow().getDecorView(), R.id.bt_choose_house_next));
            next(SuccessActivity.class);
            // the cloud lists the panel under its old-cloud id, named, in the house and (a re-bind there) still in its room
            JsonObject panel = cloud().device(listed);
            assertEquals("Hall panel", panel.get("customName").getAsString());
            assertEquals(ableId, panel.get("ableDeviceId").getAsLong());
            assertEquals(house, panel.get("houseId").getAsString());
            assertEquals(room, panel.get("roomId").getAsString());
            // No cloud record exists under the bare old-cloud id, because the panel is listed only
            // under the id returned by listGen1Panel.
            assertNull(cloud().device(String.valueOf(ableId)));
        } finally {
            // Each controller goes through pause, stop and destroy, in the lifecycle's order.
            for (ActivityController<?> s : screens) s.pause().stop().destroy();
            BLEClient.INSTANCE.setDeviceDomainId(domainBefore);
            old.stop();
            files.stop(0);
        }
    }

    /** Starts a screen whose timers run on RxJava's computation clock with that clock being the test's. */
    private static <T> T onClock(TestScheduler clock, Supplier<T> start) {
        // The handler ignores the default scheduler it is given and returns the test clock for
        // every computation request.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            return start.get();
        } finally {
            // Setting the handler to null restores RxJava's default computation scheduler, even if
            // starting the screen throws, so later code does not share the test clock.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }
}
