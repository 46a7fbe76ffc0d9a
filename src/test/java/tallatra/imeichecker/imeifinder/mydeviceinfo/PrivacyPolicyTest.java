/*
 * Checks that the policy screen shows the policy string resource under the title Privacy Policy.
 * Tapping the browser link must start an ACTION_VIEW intent for the full policy page.
 */
package tallatra.imeichecker.imeifinder.mydeviceinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    @Test
    public void showsThePolicyAndOpensTheFullOneInABrowser() {
        PrivacyPolicy activity = Robolectric.buildActivity(PrivacyPolicy.class).setup().get();
        TextView policy = activity.findViewById(R.id.text_view_privacy_policy);
        assertEquals(activity.getString(R.string.privacyPolicy), policy.getText().toString());
        assertEquals("Privacy Policy", activity.getSupportActionBar().getTitle());

        activity.findViewById(R.id.browserText).performClick();
        // Robolectric records the started intent without resolving it, so no browser needs to be
        // installed.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://privacy-policy.example/app-privacy-policy.html", intent.getDataString());
    }
}
