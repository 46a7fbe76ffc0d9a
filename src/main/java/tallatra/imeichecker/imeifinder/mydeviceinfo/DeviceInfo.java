/*
 * Reads device identity fields once through EasyDeviceMod and appends them to labels in the device
 * info layout. The OS code name, device name and fingerprint have no text view and are only
 * written to the debug log.
 */
package tallatra.imeichecker.imeifinder.mydeviceinfo;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import github.nisrulz.easydeviceinfo.base.EasyDeviceMod;

public class DeviceInfo extends AppCompatActivity {
    String manufacturer, model, osVersion, osCodeName, fingerprint, product, device, board, hardware, buildBrand;
    boolean isDeviceRooted;
    /**
     * phoneTypeText is the only view filled from a switch on a library call rather than from a
     * stored field; no field keeps the phone type.
     */
    TextView manufacturerText, modelText, osVersionText, productText, boardText, hardwareText, phoneTypeText, buildBrandText, deviceRootedText;

    //For action back button on toolbar
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_info);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Device Info");
        manufacturerText = findViewById(R.id.manufacturerText);
        modelText = findViewById(R.id.modelText);
        osVersionText = findViewById(R.id.osVersionText);
        productText = findViewById(R.id.productText);
        boardText = findViewById(R.id.boardText);
        hardwareText = findViewById(R.id.hardwareText);
        phoneTypeText = findViewById(R.id.phoneTypeText);
        buildBrandText = findViewById(R.id.buildBrandText);
        deviceRootedText = findViewById(R.id.deviceRootedText);

        EasyDeviceMod easyDeviceMod = new EasyDeviceMod(this);
        manufacturer = easyDeviceMod.getManufacturer();
        model = easyDeviceMod.getModel();
        osCodeName = easyDeviceMod.getOSCodename();
        osVersion = easyDeviceMod.getOSVersion();
        product = easyDeviceMod.getProduct();
        device = easyDeviceMod.getDevice();
        board = easyDeviceMod.getBoard();
        hardware = easyDeviceMod.getHardware();
        fingerprint = easyDeviceMod.getFingerprint();
        buildBrand = easyDeviceMod.getBuildBrand();
        isDeviceRooted = easyDeviceMod.isDeviceRooted();


        // Each value is appended after the text the layout gives the view, so the layout supplies
        // the label and these calls add only the value; the rooted and phone type appends add
        // their own leading space.
        manufacturerText.append(manufacturer);
        modelText.append(model);
        osVersionText.append(osVersion);
        productText.append(product);
        boardText.append(board);
        hardwareText.append(hardware);
        buildBrandText.append(buildBrand);
        if (isDeviceRooted) {
            deviceRootedText.append(" Yes");
        } else {
            deviceRootedText.append(" No");
        }

        // Codes 0, 1 and 2 append a name; any other code only logs and leaves the label as the
        // layout set it.
        switch (easyDeviceMod.getPhoneType()) {

            case 0: // GSM
                phoneTypeText.append(" GSM");
                break;
            case 1: // CDMA
                phoneTypeText.append(" CDMA");
                break;
            case 2: // none
                phoneTypeText.append(" None");
                break;
            default:
                Log.d("DeviceInfo", "PhoneType: UnKnown");
        }
        // Logs every collected value, one per line, including those never shown on screen.
        Log.d("DeviceInfo", "Info: " + manufacturer + "\n" + model + "\n" + osCodeName + "\n" + osVersion + "\n" + product + "\n" + device + "\n" + board + "\n" + hardware + "\n" + fingerprint + "\n" + buildBrand + "\n" + isDeviceRooted + "\n");

    }

}
