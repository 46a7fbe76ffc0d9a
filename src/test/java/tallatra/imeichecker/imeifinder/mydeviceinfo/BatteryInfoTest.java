/*
 * Checks the battery screen against a sticky ACTION_BATTERY_CHANGED broadcast that each test sends
 * before opening it. It covers the text rows, the colour of the percentage in each band, and the
 * charging-source row hidden when the battery is not charging.
 */
package tallatra.imeichecker.imeifinder.mydeviceinfo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;
import android.os.BatteryManager;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BatteryInfoTest {

    /** Sends the sticky battery broadcast that the screen reads, then opens the screen. */
    private static BatteryInfo open(int level, int status, int health) {
        // Scale is fixed at 100, so the level is the percentage shown; for example, 55 shows as
        // 55%. Temperature is in tenths of a degree, so 312 shows as 31.2 C.
        Intent battery = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, status)
                .putExtra(BatteryManager.EXTRA_HEALTH, health)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312)
                .putExtra(BatteryManager.EXTRA_VOLTAGE, 4100);
        // A sticky broadcast replaces the previous one, so each call sets the state the next
        // screen will read.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(battery);
        return Robolectric.buildActivity(BatteryInfo.class).setup().get();
    }

    private static int percentageColor(int level) {
        TextView text = open(level, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_HEALTH_GOOD)
                .findViewById(R.id.batteryPercentageText);
        Spanned shown = (Spanned) text.getText();
        // Returns the colour of the first ForegroundColorSpan on the percentage text. This fails
        // with an index error if the screen sets no span.
        return shown.getSpans(0, shown.length(), ForegroundColorSpan.class)[0].getForegroundColor();
    }

    @Test
    public void showsTheStateOfAChargingBattery() {
        BatteryInfo activity = open(55, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_HEALTH_GOOD);

        assertEquals("Battery Percentage: 55%", ScreenText.of(activity, R.id.batteryPercentageText));
        assertEquals("Battery Charging: Yes", ScreenText.of(activity, R.id.batteryChargingText));
        assertEquals("Battery Health: Good", ScreenText.of(activity, R.id.batteryHealthText));
        assertEquals("Technology: Li-ion", ScreenText.of(activity, R.id.batteryTechText));
        assertEquals("Temperature: 31.2 C", ScreenText.of(activity, R.id.batteryTempText));
        assertEquals("Voltage (mV): 4100", ScreenText.of(activity, R.id.batteryVoltageText));
        assertEquals("Charging Source: USB", ScreenText.of(activity, R.id.chargingSourceText));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.batteryChargingLayout).getVisibility());
    }

    @Test
    public void percentageTakesTheColourOfItsBand() {
        // Checks both sides of each band edge: 20 gives #FF3232, 21 and 79 give #50C878, and 80
        // gives #1b5e20. Moving a threshold by one fails here.
        assertEquals(Color.parseColor("#FF3232"), percentageColor(20));
        assertEquals(Color.parseColor("#50C878"), percentageColor(21));
        assertEquals(Color.parseColor("#50C878"), percentageColor(79));
        assertEquals(Color.parseColor("#1b5e20"), percentageColor(80));
    }

    @Test
    public void hidesTheChargingSourceRowWhenNotCharging() {
        // Overheat health is shown as Has Issues rather than by its own name.
        BatteryInfo activity = open(55, BatteryManager.BATTERY_STATUS_DISCHARGING, BatteryManager.BATTERY_HEALTH_OVERHEAT);

        assertEquals("Battery Charging: No", ScreenText.of(activity, R.id.batteryChargingText));
        assertEquals("Battery Health: Has Issues", ScreenText.of(activity, R.id.batteryHealthText));
        // While the row is hidden, its label keeps an empty value after the colon.
        assertEquals("Charging Source: ", ScreenText.of(activity, R.id.chargingSourceText));
        assertEquals(View.GONE, activity.findViewById(R.id.batteryChargingLayout).getVisibility());
    }
}
