/*
 * Checks that the IMEI screen shows a restriction notice instead of a number, and that the copy
 * control puts that same text on the clipboard and confirms with a toast.
 */
package tallatra.imeichecker.imeifinder.mydeviceinfo;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImeiActivityTest {

    @Test
    public void showsTheRestrictionAndCopiesTheLabel() {
        ImeiActivity activity = Robolectric.buildActivity(ImeiActivity.class).setup().get();
        assertEquals("IMEI No is restricted", ScreenText.of(activity, R.id.imeiNoText));

        // The text is read back from the primary clip of the ClipboardManager service.
        activity.findViewById(R.id.copyImeiText).performClick();

        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("IMEI No is restricted", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("IMEI No Copied.", ShadowToast.getTextOfLatestToast());
    }
}
