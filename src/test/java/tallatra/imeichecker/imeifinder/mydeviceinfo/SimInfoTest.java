package tallatra.imeichecker.imeifinder.mydeviceinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class SimInfoTest {

    @Test
    public void showsTwoActiveSimsAndRestrictsIdentifiers() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        shadowOf(telephony).setSimCountryIso("de");
        shadowOf(telephony).setNetworkOperatorName("AcmeMobile");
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
}
