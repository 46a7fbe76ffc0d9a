/*
 * Checks the SIM screen in two cases. With two active subscriptions it counts the SIMs and shows
 * restriction notices for IMSI, serial and phone number. Below Android 10, with the identifier
 * reads failing, it still opens and leaves those rows empty.
 */
package tallatra.imeichecker.imeifinder.mydeviceinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Build;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SimInfoTest {

    @Test
    public void showsTwoActiveSimsAndRestrictsIdentifiers() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(telephony).setSimCountryIso("de");
        // Given in mixed case; the carrier row shows it lowercased, as acmemobile.
        shadowOf(telephony).setNetworkOperatorName("AcmeMobile");
        // Two active subscriptions give Active SIMs: 2 and Multi SIM: Yes.
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(2).buildSubscriptionInfo());

        SimInfo activity = Robolectric.buildActivity(SimInfo.class).setup().get();

        assertEquals("Active SIMs: 2", ScreenText.of(activity, R.id.simNumText));
        assertEquals("Carrier: acmemobile", ScreenText.of(activity, R.id.simCarrierText));
        assertEquals("Country: de", ScreenText.of(activity, R.id.simCountryText));
        assertEquals("Multi SIM: Yes", ScreenText.of(activity, R.id.multiSimText));
        assertEquals("IMSI: IMSI is restricted", ScreenText.of(activity, R.id.simIMSIText));
        assertEquals("SIM Serial: Serial no is restricted", ScreenText.of(activity, R.id.simSerialText));
        assertEquals("Phone No: Phone no is restricted", ScreenText.of(activity, R.id.phoneNumberText));
    }

    @Test
    public void belowAndroid10ShowsTheScreenWhenTheIdentifierReadsFail() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        // Makes the shadow's identifier reads fail even though the app holds READ_PHONE_STATE.
        shadowOf(telephony).setReadPhoneStatePermission(false);
        shadowOf(telephony).setNetworkOperatorName("AcmeMobile");
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static field, so it is set to API 28 by reflection. This makes the screen
        // try the identifier reads.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.P);
        try {
            SimInfo activity = Robolectric.buildActivity(SimInfo.class).setup().get();

            // A failed read leaves only the label, while the carrier row, which needs no such
            // read, is still filled.
            assertEquals("IMSI: ", ScreenText.of(activity, R.id.simIMSIText));
            assertEquals("Phone No: ", ScreenText.of(activity, R.id.phoneNumberText));
            assertEquals("Carrier: acmemobile", ScreenText.of(activity, R.id.simCarrierText));
        } finally {
            // Restored in finally even when an assertion fails, so later tests in the JVM see the
            // real SDK level.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
