/*
 * Sets the Build fields through ShadowBuild and the phone type through the shadow
 * TelephonyManager. It then checks that the device screen prints each value as a labelled row.
 */
package tallatra.imeichecker.imeifinder.mydeviceinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    @Test
    public void showsTheBuildAndPhoneType() {
        ShadowBuild.setManufacturer("Acme");
        ShadowBuild.setModel("P7");
        ShadowBuild.setVersionRelease("14");
        ShadowBuild.setProduct("acme_p7");
        ShadowBuild.setBoard("p7board");
        ShadowBuild.setHardware("p7chip");
        ShadowBuild.setBrand("acmebrand");
        TelephonyManager telephony = RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class);
        // The screen prints the word CDMA, so it maps the phone-type constant to a name rather
        // than showing the constant's number.
        shadowOf(telephony).setPhoneType(TelephonyManager.PHONE_TYPE_CDMA);

        DeviceInfo activity = Robolectric.buildActivity(DeviceInfo.class).setup().get();

        assertEquals("Manufacturer: Acme", ScreenText.of(activity, R.id.manufacturerText));
        assertEquals("Model: P7", ScreenText.of(activity, R.id.modelText));
        assertEquals("OS Version: 14", ScreenText.of(activity, R.id.osVersionText));
        assertEquals("Product: acme_p7", ScreenText.of(activity, R.id.productText));
        assertEquals("Board: p7board", ScreenText.of(activity, R.id.boardText));
        assertEquals("Hardware: p7chip", ScreenText.of(activity, R.id.hardwareText));
        assertEquals("Brand: acmebrand", ScreenText.of(activity, R.id.buildBrandText));
        // Nothing in this test sets up root, and the screen reports No.
        assertEquals("Rooted: No", ScreenText.of(activity, R.id.deviceRootedText));
        assertEquals("Phone Type: CDMA", ScreenText.of(activity, R.id.phoneTypeText));
    }
}
