/*
 * Puts a connected Wi-Fi network into the connectivity and Wi-Fi shadows and checks the network
 * screen's rows. It also checks that with no active network the type caption has no value. Wi-Fi
 * and network state permissions are granted before each test.
 */
package tallatra.imeichecker.imeifinder.mydeviceinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.DetailedState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class NetworkInfoTest {
    private Application app;

    @Before
    public void grantPermissions() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE);
    }

    @Test
    public void showsTheWifiConnection() {
        // Reports an active, connected network of type TYPE_WIFI, which the type row names
        // WIFI/WIFIMAX.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED));
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        // The SSID is set without quotes, but the row shows it in quotes, as WifiInfo.getSSID
        // gives a UTF-8 name.
        shadowOf(wifiInfo).setSSID("HomeNet");
        // In Mbps. The value is printed as given: 72 shows as 72 Mbps.
        shadowOf(wifiInfo).setLinkSpeed(72);
        shadowOf(app.getSystemService(WifiManager.class)).setConnectionInfo(wifiInfo);

        NetworkInfo activity = Robolectric.buildActivity(NetworkInfo.class).setup().get();

        assertEquals("Network Type: WIFI/WIFIMAX", ScreenText.of(activity, R.id.networkTypeText));
        assertEquals("Wi-Fi Link Speed: 72 Mbps", ScreenText.of(activity, R.id.wifiSpeedText));
        assertEquals("SSID: \"HomeNet\"", ScreenText.of(activity, R.id.wifiSSIDText));
        // From API 23 the library reads wlan0's address, or gives 02:00:00:00:00:00 without one.
        String mac = ScreenText.of(activity, R.id.macAddressText);
        // Only the shape of six hex pairs is checked, since the value depends on the host.
        assertTrue(mac, mac.matches("MAC Address: ([0-9A-Fa-f]{2}:){5}[0-9A-Fa-f]{2}"));
    }

    @Test
    public void unknownNetworkTypeLeavesTheCaptionAlone() {
        // With no active network the type is unknown, so the caption keeps its layout text, with
        // no trailing space.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        NetworkInfo activity = Robolectric.buildActivity(NetworkInfo.class).setup().get();

        assertEquals("Network Type:", ScreenText.of(activity, R.id.networkTypeText));
    }
}
