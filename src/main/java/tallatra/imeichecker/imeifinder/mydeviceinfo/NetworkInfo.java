/*
 * Shows Wi-Fi link speed, SSID, MAC address and network type on one screen, reading them once in
 * onCreate through EasyNetworkMod and appending each value to a label already in the layout.
 * Alongside, it creates a Facebook Audience Network interstitial and starts loading it, with
 * callbacks that only log. The ad is shown, if it has loaded by then, when the user taps the up
 * arrow, and it is destroyed in onDestroy.
 */
package tallatra.imeichecker.imeifinder.mydeviceinfo;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import github.nisrulz.easydeviceinfo.base.EasyNetworkMod;

public class NetworkInfo extends AppCompatActivity {
    TextView networkTypeText;
    TextView wifiSpeedText;
    TextView wifiSSIDText;
    TextView macAddressText;
    String wifiSpeed;
    String wifiSSID;
    String wifiMacAddress;
    boolean isWifiEnabled;

    InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_info);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Network Info");
        // The placement ID comes from a string resource. The ad object must exist before
        // onSupportNavigateUp or onDestroy run, because both use it directly.
        mInterstitialAd = new InterstitialAd(this, getResources().getString(R.string.FAN_Interstitial));
        mInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                Log.e("mainInter", "Interstitial ad displayed.");

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e("mainInter", "Interstitial ad dismissed.");

            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("mainInter", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("mainInter", "Interstitial ad is loaded and ready to be displayed!");

            }


            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("mainInter", "Interstitial ad clicked!");

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("mainInter", "Interstitial ad impression logged!");
            }
        });

        // Loading is asynchronous: onAdLoaded or onError reports the outcome later, and isAdLoaded
        // in onSupportNavigateUp decides whether the ad is shown.
        mInterstitialAd.loadAd();
        /*INITIALIZING TEXT VIEWS*/
        networkTypeText = findViewById(R.id.networkTypeText);
        wifiSpeedText = findViewById(R.id.wifiSpeedText);
        wifiSSIDText = findViewById(R.id.wifiSSIDText);
        macAddressText = findViewById(R.id.macAddressText);
        /*MAIN CODE*/
        EasyNetworkMod easyNetworkMod = new EasyNetworkMod(this);
        wifiSpeed = easyNetworkMod.getWifiLinkSpeed();
        wifiSSID = easyNetworkMod.getWifiSSID();
        wifiMacAddress = easyNetworkMod.getWifiMAC();
        isWifiEnabled = easyNetworkMod.isWifiEnabled();
        // append keeps the text the label already has from the layout and adds the value after it,
        // so each label reads as its caption followed by the reading.
        wifiSpeedText.append(wifiSpeed);
        wifiSSIDText.append(wifiSSID);
        macAddressText.append(wifiMacAddress);
        // getNetworkType returns an int code, and each known code adds a description to the label;
        // for example, 5 appends " Cellular 4G" and 1 appends " WIFI/WIFIMAX".
        switch (easyNetworkMod.getNetworkType()) {
            case 1:
                networkTypeText.append(" WIFI/WIFIMAX");
                break;
            case 2:
                networkTypeText.append(" Cellular Unknown");
                break;
            case 3:
                networkTypeText.append(" Cellular 2G");
                break;
            case 4:
                networkTypeText.append(" Cellular 3G");
                break;
            case 5:
                networkTypeText.append(" Cellular 4G");
                break;
            case 6:
                networkTypeText.append(" Cellular Unidentified Generation");
                break;
            // Any other code leaves the network type label at its layout text and writes only to
            // standard output.
            default:
                System.out.println(" Unknown");
                break;
        }
    }
    @Override
    public boolean onSupportNavigateUp() {
        // The back press runs before the ad check, so a loaded ad is shown while this screen is
        // already leaving.
        onBackPressed();
        if (mInterstitialAd.isAdLoaded()) {
            mInterstitialAd.show(); }
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onDestroy() {
        // Releases the ad before the activity's own teardown runs.
        mInterstitialAd.destroy();
        super.onDestroy();
    }
}
