/*
 * Shows storage and RAM figures once, when the screen is created. onCreate reads total internal
 * storage, available external storage, available RAM and used internal storage. It converts each
 * with the library's GB conversion, rounds it to two decimals and appends it to a label.
 * getTotalRAM then parses total RAM from the first line of /proc/meminfo and picks a unit by size.
 */
package tallatra.imeichecker.imeifinder.mydeviceinfo;

import android.app.ActivityManager;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import github.nisrulz.easydeviceinfo.base.EasyConfigMod;
import github.nisrulz.easydeviceinfo.base.EasyMemoryMod;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MemoryInfo extends AppCompatActivity {

    long externalMemory, internalMemory, usedMemory, availableRam;
    String internalMemoryStr, externalMemoryStr, availableRamStr, usedMemoryStr;
    /**
     * Boxed Doubles holding the two-decimal results that are appended to the labels.
     */
    Double externalMemoryRounded, internalMemoryRounded, usedMemoryRounded, availableRamRounded, sdCardRounded;

    TextView internalMemoryText, externalMemoryText, sdCardText, usedMemoryText, availableRamText, totalRamText;

    boolean isSDCard;

    //For action back button on toolbar
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memory_info);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Memory Info");
        internalMemoryText = findViewById(R.id.internalMemoryText);
        externalMemoryText = findViewById(R.id.externalMemoryText);
        sdCardText = findViewById(R.id.sdCardText);
        usedMemoryText = findViewById(R.id.usedMemoryText);
        totalRamText = findViewById(R.id.totalRamText);
        availableRamText = findViewById(R.id.availableRamText);

        EasyMemoryMod easyMemoryMod = new EasyMemoryMod(this);
        EasyConfigMod easyConfigMod = new EasyConfigMod(this);
        isSDCard = easyConfigMod.hasSdCard();

        internalMemory = easyMemoryMod.getTotalInternalMemorySize();
        internalMemoryStr = String.valueOf(easyMemoryMod.convertToGb(internalMemory));
        // Rounds to two decimals by scaling by 100, rounding to the nearest long and dividing
        // back. For example, 3.14159 becomes 314.159, then 314, then 3.14; the same rounding is
        // repeated for each figure below.
        internalMemoryRounded = Double.valueOf(Math.round(Double.parseDouble(internalMemoryStr) * 100) / 100.0);
        // External figure is the available size, while the internal figure above is the total
        // size.
        externalMemory = easyMemoryMod.getAvailableExternalMemorySize();
        externalMemoryStr = String.valueOf(easyMemoryMod.convertToGb(externalMemory));
        externalMemoryRounded = Double.valueOf(Math.round(Double.parseDouble(externalMemoryStr) * 100) / 100.0);
        // Available RAM comes from ActivityManager; the library has no call for it.
        ActivityManager.MemoryInfo ramInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getMemoryInfo(ramInfo);
        availableRam = ramInfo.availMem;
        availableRamStr = String.valueOf(easyMemoryMod.convertToGb(availableRam));

        availableRamRounded = Double.valueOf(Math.round(Double.parseDouble(availableRamStr) * 100) / 100.0);
        // Used storage is total minus available internal storage, taken before the same GB
        // conversion and rounding.
        usedMemory = easyMemoryMod.getTotalInternalMemorySize() - easyMemoryMod.getAvailableInternalMemorySize();
        usedMemoryStr = String.valueOf(easyMemoryMod.convertToGb(usedMemory));
        usedMemoryRounded = Double.valueOf(Math.round(Double.parseDouble(usedMemoryStr) * 100) / 100.0);
        internalMemoryText.append(" " + internalMemoryRounded + " GBs");
        externalMemoryText.append(" " + externalMemoryRounded + " GBs");
        availableRamText.append(" " + availableRamRounded + " GBs");
        usedMemoryText.append(" " + usedMemoryRounded + " GBs");
        // hasSdCard chooses between the two answers; both are appended after the layout's own
        // label text.
        if (isSDCard) {
            sdCardText.append(" Yes");
        } else {
            sdCardText.append(" No");
        }

        // Runs last, after totalRamText was assigned above, since it appends to that view.
        getTotalRAM();


    }

    /**
     * Reads total RAM from /proc/meminfo rather than through the library, formats it with at most
     * two decimals and appends it to the total RAM label.
     */
    public void getTotalRAM() {
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        // If the read fails with IOException, totalRamStr stays empty and the label gets only a
        // space.
        String totalRamStr = "";

        try {
            String line;
            RandomAccessFile reader = new RandomAccessFile("/proc/meminfo", "r");
            // first line holds the total memory in kB
            line = reader.readLine();

            // The loop keeps the last run of digits on the line; for "MemTotal: 3882456 kB" that
            // is 3882456.
            Pattern p = Pattern.compile("(\\d+)");
            Matcher m = p.matcher(line);
            String value = "";
            while (m.find()) {
                value = m.group(1);
            }
            reader.close();

            double totalRam = Double.parseDouble(value);
            double mb = totalRam / 1024.0;
            double gb = totalRam / (1024.0 * 1024.0);
            double tb = totalRam / (1024.0 * 1024.0 * 1024.0);

            // Thresholds are strictly greater than 1, so exactly 1048576 kB gives gb = 1.0 and
            // falls through to "1024 MBs". By contrast, 3882456 kB gives gb ≈ 3.7026, which is
            // formatted as "3.7 GBs".
            if (tb > 1) {
                totalRamStr = decimalFormat.format(tb).concat(" TBs");
            } else if (gb > 1) {
                totalRamStr = decimalFormat.format(gb).concat(" GBs");
            } else if (mb > 1) {
                totalRamStr = decimalFormat.format(mb).concat(" MBs");
            } else {
                totalRamStr = decimalFormat.format(totalRam).concat(" KBs");
            }


        } catch (IOException ex) {
            ex.printStackTrace();
        }
        Log.d("totalRam", "getTotalRAM: \"\" +\"/\"" + totalRamStr);
        totalRamText.append(" " + totalRamStr);
    }

}
