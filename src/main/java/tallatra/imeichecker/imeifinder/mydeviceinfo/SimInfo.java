/*
 * Reads SIM and phone details once in onCreate through EasySimMod and EasyDeviceMod and appends
 * them to labels in the layout. IMSI, SIM serial and phone number are read inside a try block. On
 * Android 10 (API 29) and later, fixed "restricted" notices replace those three values on screen.
 * Carrier, country, active SIM count and multi-SIM status are shown on every version.
 */
package tallatra.imeichecker.imeifinder.mydeviceinfo;

import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import github.nisrulz.easydeviceinfo.base.EasyDeviceMod;
import github.nisrulz.easydeviceinfo.base.EasySimMod;

public class SimInfo extends AppCompatActivity {
    TextView simNumText;
    TextView simIMSIText;
    TextView simSerialText;
    TextView simCarrierText;
    TextView simCountryText;
    TextView multiSimText;
    TextView phoneNumberText;
    String IMSI = "";
    String simSerialNum = "";
    String simCarrier;
    String simCountry;
    int simNumber;

    String phoneNumber = "";
    boolean isMultiSim;


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sim_info);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Sim Info");
        simNumText = findViewById(R.id.simNumText);
        simIMSIText = findViewById(R.id.simIMSIText);
        simSerialText = findViewById(R.id.simSerialText);
        simCarrierText = findViewById(R.id.simCarrierText);
        simCountryText = findViewById(R.id.simCountryText);
        multiSimText = findViewById(R.id.multiSimText);
        phoneNumberText = findViewById(R.id.phoneNumberText);

        EasySimMod easySimMod = new EasySimMod(this);
        EasyDeviceMod easyDeviceMod = new EasyDeviceMod(this);

        // These three reads can throw (for example without phone-state permission); on failure the
        // fields keep their empty start and the rest of the screen still fills.
        try {
            IMSI = easySimMod.getIMSI();
            simSerialNum = easySimMod.getSIMSerial();
            phoneNumber = easyDeviceMod.getPhoneNo();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // These four reads sit outside the try, so an exception from any of them ends onCreate
        // before the labels are filled.
        simCarrier = easySimMod.getCarrier();
        simCountry = easySimMod.getCountry();
        simNumber = easySimMod.getNumberOfActiveSim();
        isMultiSim = easySimMod.isMultiSim();

        // String.valueOf turns the count into text; for example, two active SIMs append "2".
        simNumText.append(String.valueOf(simNumber));

        // VERSION_CODES.Q is API 29. From there on, the values read in the try block are never
        // displayed, even when the reads succeed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            simIMSIText.append("IMSI is restricted");
            simSerialText.append("Serial no is restricted");
            phoneNumberText.append("Phone no is restricted");
        } else {
            // If the read above failed these are still empty and append writes nothing.
            simIMSIText.append(IMSI);
            simSerialText.append(simSerialNum);
            phoneNumberText.append(phoneNumber);
        }

        simCountryText.append(simCountry);
        simCarrierText.append(simCarrier);

        // The leading space in " Yes" and " No" separates the answer from the text the label
        // already holds.
        if (isMultiSim) {
            multiSimText.append(" Yes");
        } else {
            multiSimText.append(" No");
        }

    }
}
