package com.sydelio.millheater.adddevice;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.sydelio.millheater.activity.addDevice.normal.ConnectingPresenter;
import com.sydelio.millheater.activity.addDevice.normal.sensor.addnew.AddDevicePresenter;
import com.sydelio.millheater.activity.bean.DeviceOtaBean;
import com.sydelio.millheater.activity.bean.ScanResponseBean;
import com.sydelio.millheater.data.AcResponseData.matter.DeviceInfo;
import com.sydelio.millheater.utils.JsonUtils;
import com.talveren.greeplus.sdk.util.AESUtil;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

/** The rules the add-device flows rest on. */
public class AddDeviceRulesTest extends AddDeviceTestBase {

    /** BLE: the Matter device-info reply is "command\nvid\npid"; anything else reads as 0/0, not a crash. */
    @Test
    public void matterDeviceInfoReplyIsReadLineByLine() {
        AddDevicePresenter presenter = new AddDevicePresenter();
        // Vid and pid come from the second and third lines of the reply, read as decimal numbers.
        DeviceInfo info = presenter.parseDeviceInfo("getmatterdeviceinfo\n4660\n22136\n");
        assertEquals(4660, info.getVid());
        assertEquals(22136, info.getPid());
        // A one-line reply has no vid or pid lines, so both fields stay 0 instead of throwing.
        DeviceInfo refused = presenter.parseDeviceInfo("NOT OK\n");
        assertEquals(0, refused.getVid());
        assertEquals(0, refused.getPid());
    }

    /** UDP: a scan reply is taken only from a device of the type being added. */
    @Test
    public void scanReplyMatchesOnlyTheDeviceTypeBeingAdded() {
        // The fields sit under a "scan" object, and the getters follow the JSON keys as written,
        // such as getDevice_id for device_id.
        ScanResponseBean reply = JsonUtils.fromJsonToO("{\"scan\":{\"device_type\":\"GL-Panel Heater G2\",\"fw_version\":\"230415\","
                + "\"mac\":\"AABBCC112233\",\"device_id\":\"dev-1\"}}", ScanResponseBean.class);
        assertEquals("AABBCC112233", reply.getScan().getMac());
        assertEquals("dev-1", reply.getScan().getDevice_id());
        ConnectingPresenter presenter = new ConnectingPresenter();
        assertTrue(presenter.judgeSameType(reply, "GL-Panel Heater G2"));
        // The reply is the same, but the expected type name differs, so it is rejected.
        assertFalse(presenter.judgeSameType(reply, "GL-WIFI Socket G2"));
    }

    /** Heat pump: a pack encrypted with a key decrypts with that key, and not with another. */
    @Test
    public void heatPumpPackEncryptionRoundTrips() {
        // This is 16 UTF-8 bytes, an AES-128 key length.
        byte[] key = "0123456789abcdef".getBytes(StandardCharsets.UTF_8);
        String pack = "{\"t\":\"wlan\",\"ssid\":\"HomeNet\",\"psw\":\"secret123\"}";
        // The pack is encrypted and then Base64-encoded, and decryption undoes the two steps in
        // reverse order.
        String sent = AESUtil.base64Encode(AESUtil.encryptPKCS7(pack.getBytes(StandardCharsets.UTF_8), key));
        assertNotEquals(pack, sent);
        assertEquals(pack, AESUtil.decryptPKCS7(AESUtil.base64Decode(sent), key));
        // A different key of the same length must not give back the plaintext.
        assertNotEquals(pack, AESUtil.decryptPKCS7(AESUtil.base64Decode(sent), "fedcba9876543210".getBytes(StandardCharsets.UTF_8)));
    }

    /** Firmware check: an offer different from the device's version is an update to the version in its path. */
    @Test
    public void firmwareCheckOffersTheNewerVersion() {
        // The account's token is kept in the inherited field before the check runs.
        token = loggedIn(unique("rules") + "@example.com", "Secret123").get("idToken").getAsString();
        cloud().setFirmware("GL-Oil Heater G2", "v=230601", "http://127.0.0.1/fw/GL-Oil/230601/b.bin");
        // A one-element array lets the anonymous callback store a result, because captured locals
        // must be effectively final.
        String[] result = new String[1];
        ConnectingPresenter.OtaCheck check = new ConnectingPresenter.OtaCheck() {
            @Override
            public void needUpdate(DeviceOtaBean bean, String mac, String tag) {
                result[0] = "update " + bean.getOta().getFw_version();
            }

            @Override
            public void doNotNeedUpdate(String mac, String tag) {
                result[0] = "none";
            }
        };
        // The device reports 230415 and the offer is 230601, so needUpdate should fire. The result
        // arrives asynchronously, hence the idleUntil.
        new ConnectingPresenter().fwOtaCheck("GL-Oil Heater G2", "230415", check, "AABBCC112233", "rules");
        idleUntil("the check", () -> result[0] != null);
        assertEquals("update 230601", result[0]);

        // Clearing the result keeps the next wait from ending on the first answer.
        result[0] = null;
        // The reported version now equals the offer, so doNotNeedUpdate should fire.
        new ConnectingPresenter().fwOtaCheck("GL-Oil Heater G2", "230601", check, "AABBCC112233", "rules");
        idleUntil("the check", () -> result[0] != null);
        assertEquals("none", result[0]);
    }
}
