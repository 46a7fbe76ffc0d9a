/*
 * Registers file-system and RAM figures in the shadows, opens the memory screen and checks its
 * storage and RAM rows in gigabytes.
 */
package tallatra.imeichecker.imeifinder.mydeviceinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class MemoryInfoTest {
    /**
     * The number of ShadowStatFs blocks in one GiB, so the block counts below read directly as
     * gigabytes.
     */
    private static final int BLOCKS_PER_GB = 1024 * 1024 * 1024 / ShadowStatFs.BLOCK_SIZE;

    @Test
    public void showsStorageAndRam() {
        // Internal storage is 10 GB total with 4 free and 4 available, so the used row shows 10 -
        // 4 = 6.0 GBs.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 10 * BLOCKS_PER_GB, 4 * BLOCKS_PER_GB, 4 * BLOCKS_PER_GB);
        // The external storage is marked as mounted, and with it the screen shows SD Card: Yes and
        // an available figure of 2.0 GBs.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 8 * BLOCKS_PER_GB, 2 * BLOCKS_PER_GB, 2 * BLOCKS_PER_GB);
        ActivityManager.MemoryInfo ram = new ActivityManager.MemoryInfo();
        // 1610612736 is 1.5 × 1024³ bytes, so available RAM shows 1.5 GBs.
        ram.availMem = 1610612736L;
        ram.totalMem = 4294967296L;
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ActivityManager.class)).setMemoryInfo(ram);

        MemoryInfo activity = Robolectric.buildActivity(MemoryInfo.class).setup().get();

        assertEquals("Internal Storage: 10.0 GBs", ScreenText.of(activity, R.id.internalMemoryText));
        assertEquals("Available External Storage: 2.0 GBs", ScreenText.of(activity, R.id.externalMemoryText));
        assertEquals("Used Internal Storage: 6.0 GBs", ScreenText.of(activity, R.id.usedMemoryText));
        assertEquals("SD Card: Yes", ScreenText.of(activity, R.id.sdCardText));
        assertEquals("Available RAM: 1.5 GBs", ScreenText.of(activity, R.id.availableRamText));
        // The host's own /proc/meminfo: some GBs on the machines that run this.
        String totalRam = ScreenText.of(activity, R.id.totalRamText);
        // Only the format is checked: a whole number with at most two decimals, followed by GBs.
        assertTrue(totalRam, totalRam.matches("Total RAM: \\d+(\\.\\d{1,2})? GBs"));
    }
}
