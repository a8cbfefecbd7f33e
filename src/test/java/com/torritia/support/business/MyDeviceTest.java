/*
 * Adds devices to the backend and drives the device screens. An unknown QR code gets the
 * status_8117 message and leaves the list as it was. A known device valid for a year opens its
 * details and binds with band_succeed; it then appears in the list by serial, with the title for
 * its SENIOR level. A bound device shows abnormal when its health is -1 and have_expired once its
 * end time has passed. An expired unbound device opens without a bind button, and scanning one's
 * own device gets status_8118.
 */
package com.torritia.support.business;

import com.torritia.common.ui.BarcodeScanningActivityKt;
import com.torritia.support.R;
import com.torritia.support.module.business.ui.DeviceInfoActivity;
import com.torritia.support.module.business.ui.MyDeviceActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My devices, scanning a device's QR code, the device's details, binding it. */
public class MyDeviceTest extends ShopTestCase {
    /**
     * A 365-day year in milliseconds, 31,536,000,000; the L keeps the product in long.
     */
    private static final long YEAR = 365L * 86_400_000L;

    /**
     * Every scan starts from the list's bind button, which opens the scanner, and a second's wait
     * lets the resulting screen or dialog appear.
     */
    private void scan(String code) {
        host.tap("btnBindDevice");
        assertTrue(host.top() instanceof BarcodeScanningActivityKt);
        host.scan(code);
        host.waitSeconds(1);
    }

    @Test
    public void anUnknownCodeIsRefusedAndADeviceTheTestAddsCanBeViewedBoundAndListed() throws Exception {
        signIn();
        tapWait("btnVipBtn");
        assertTrue(host.top() instanceof MyDeviceActivity);
        assertTrue(shown("tvNotBindDeviceText"));

        scan("NO-SUCH-DEVICE");
        assertTrue(host.top() instanceof MyDeviceActivity);
        assertEquals(string(R.string.status_8117), text("tvContent"));
        host.tap("sureBtn");

        // The end time is one year after now, so the device is still valid when scanned.
        backend.addDevice("QR-X5-0001", "X5A0001", "Torritia X5", "SENIOR", System.currentTimeMillis() + YEAR);
        scan("QR-X5-0001");
        assertTrue(host.top() instanceof DeviceInfoActivity);
        assertEquals("Torritia X5", text("tvProduct"));
        assertEquals("X5A0001", text("tvSerial"));
        tapWait("btnBindDevice");
        assertEquals(string(R.string.band_succeed), text("tvContent"));
        host.tap("sureBtn");
        host.waitSeconds(1);
        assertTrue(host.top() instanceof MyDeviceActivity);
        assertEquals("SN:X5A0001", text("tvSn"));
        assertEquals(string(R.string.senior_member), text("tvDeviceTitle"));
        assertFalse(shown("tvNotBindDeviceText"));
    }

    @Test
    public void devicesShowTheirStatusAndAnExpiredOrOwnDeviceCannotBeBound() throws Exception {
        signIn();
        long now = System.currentTimeMillis();
        backend.addDevice("QR-A", "SNA", "Torritia X3", "JUNIOR", now + YEAR);
        backend.bindDevice("QR-A", login);
        backend.setDeviceHealth("QR-A", -1);
        // Expired a second ago but bound, so it is listed with the expired status.
        backend.addDevice("QR-B", "SNB", "Torritia X3", "JUNIOR", now - 1000);
        backend.bindDevice("QR-B", login);
        // Expired and unbound: scanning it shows its details with the expiry toast.
        backend.addDevice("QR-C", "SNC", "Torritia X3", "JUNIOR", now - 1000);
        tapWait("btnVipBtn");
        assertEquals(string(R.string.device_state) + ":" + string(R.string.abnormal), statusOf("SN:SNA"));
        assertEquals(string(R.string.device_state) + ":" + string(R.string.have_expired), statusOf("SN:SNB"));

        // an expired device: its details, without the bind button
        scan("QR-C");
        assertTrue(host.top() instanceof DeviceInfoActivity);
        assertTrue(console.toString().contains("toast: " + string(R.string.members_expire_tips)));
        assertFalse(shown("btnBindDevice"));
        // Leaving the details asks for confirmation before returning to the list.
        host.tap("iv_back");
        host.tap(string(R.string.confirm_exit));
        assertTrue(host.top() instanceof MyDeviceActivity);
        // one's own device
        scan("QR-A");
        assertEquals(string(R.string.status_8118), text("tvContent"));
    }

    private String statusOf(String sn) {
        android.view.View view = host.find(sn);
        // Reads tvState from the same parent as the SN text, so both must be siblings in one row.
        return ((android.widget.TextView) ((android.view.View) view.getParent()).findViewById(R.id.tvState)).getText().toString();
    }
}
