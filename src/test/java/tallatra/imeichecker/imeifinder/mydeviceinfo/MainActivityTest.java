/*
 * Checks that the package's launch intent resolves to MainActivity, that the grid holds seven
 * tiles, and that the fourth tile starts BatteryInfo.
 */
package tallatra.imeichecker.imeifinder.mydeviceinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsSevenTilesAndTheFourthOpensBattery() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // The grid is measured and laid out by hand at 1080 by 1920. Without a layout pass, the
        // RecyclerView has no child views to count or click.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);

        assertEquals(7, grid.getAdapter().getItemCount());
        assertEquals(7, grid.getChildCount());
        // Index 3 is the fourth entry of SCREENS, BatteryInfo. The click only records the intent,
        // which is read back below.
        grid.getChildAt(3).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(BatteryInfo.class.getName(), started.getComponent().getClassName());
    }
}
