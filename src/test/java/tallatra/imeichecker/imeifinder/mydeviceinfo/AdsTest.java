/*
 * Robolectric tests of how the screens react to ads from AdStandIn: a filled native ad on the IMEI
 * screen, the banner kept when there is no fill, and the interstitial shown or skipped on navigate
 * up. Ad callbacks are posted to the main looper. Each test therefore idles the looper after
 * opening a screen or navigating, before it checks views or logs.
 */
package tallatra.imeichecker.imeifinder.mydeviceinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdStandIn;
import com.facebook.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Runs after every test. The fill flag is static and would otherwise stay true for later tests
     * in the same JVM.
     */
    @After
    public void noFill() {
        AdStandIn.setFill(false);
    }

    private static ImeiActivity openImei() {
        ImeiActivity activity = Robolectric.buildActivity(ImeiActivity.class).setup().get();
        // Runs the posted load outcome. Without this idle, neither onAdLoaded nor onError fires,
        // and the screen stays as it was first drawn.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * True when any log line under the tag equals the message exactly. ShadowLog captures the
     * android.util.Log calls made by the screens.
     */
    private static boolean logged(String tag, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void loadedNativeAdReplacesTheImeiCard() {
        AdStandIn.setFill(true);
        ImeiActivity activity = openImei();

        ViewGroup container = activity.findViewById(R.id.native_ad_container);
        assertEquals(1, container.getChildCount());
        assertEquals("Advertiser", ScreenText.of(activity, R.id.native_ad_title));
        assertEquals("Learn More", ScreenText.of(activity, R.id.native_ad_call_to_action));
        ViewGroup adChoices = activity.findViewById(R.id.ad_choices_container);
        assertEquals(1, adChoices.getChildCount());
        assertTrue(adChoices.getChildAt(0) instanceof AdOptionsView);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.imeiCard).getVisibility());

        // The title is one of the views registered for interaction, so clicking it reports
        // onAdClicked, and the screen logs that under nativeAd.
        activity.findViewById(R.id.native_ad_title).performClick();
        assertTrue(logged("nativeAd", "Native ad clicked!"));
    }

    @Test
    public void withoutFillTheImeiCardStaysAndTheBannerIsInPlace() {
        // No setFill call here, so the flag is false and every load ends in onError with "No
        // fill". The banner view is still added to its container.
        ImeiActivity activity = openImei();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.imeiCard).getVisibility());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.native_ad_container)).getChildCount());
        assertTrue(((ViewGroup) activity.findViewById(R.id.banner_container)).getChildAt(0) instanceof AdView);
        assertTrue(logged("Banner", "onError: No fill"));
    }

    @Test
    public void upShowsTheLoadedInterstitial() {
        AdStandIn.setFill(true);
        // BatteryInfo reads the battery broadcast when it opens, so a bare sticky one is sent
        // first.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));
        BatteryInfo activity = Robolectric.buildActivity(BatteryInfo.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // With fill, the interstitial loaded during setup is shown on up. Its displayed callback
        // is posted, which is why the looper is idled again before the log is checked.
        activity.onSupportNavigateUp();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(activity.isFinishing());
        assertTrue(logged("mainInter", "Interstitial ad displayed."));
    }

    @Test
    public void upWithoutAnAdJustFinishes() {
        // Without fill the interstitial never loads, so up only finishes the screen and the
        // displayed message is never logged.
        NetworkInfo network = Robolectric.buildActivity(NetworkInfo.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        network.onSupportNavigateUp();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(network.isFinishing());
        assertFalse(logged("mainInter", "Interstitial ad displayed."));

        // Finishing is checked right after up with no idle, so here it happens within the call
        // itself.
        DeviceInfo device = Robolectric.buildActivity(DeviceInfo.class).setup().get();
        device.onSupportNavigateUp();
        assertTrue(device.isFinishing());
    }
}
