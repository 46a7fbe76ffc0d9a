/*
 * Shows one snapshot of battery state, read through EasyBatteryMod when the screen is created, and
 * loads a full-screen interstitial ad that is shown when the user taps the toolbar's up arrow.
 * onCreate reads each value once into fields. It writes them into text views, either as plain
 * appended text or as HTML-colored strings, and hides the charging-source row when the device is
 * not charging. The interstitial is created in onCreate, checked in onSupportNavigateUp and
 * released in onDestroy, so those two methods depend on onCreate having assigned it first.
 */
package tallatra.imeichecker.imeifinder.mydeviceinfo;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import github.nisrulz.easydeviceinfo.base.EasyBatteryMod;

public class BatteryInfo extends AppCompatActivity {

    int batteryPercentage;
    boolean deviceCharging;
    String batteryTech;
    float batteryTemp;
    int batteryVoltage;
    TextView batteryHealthText, batteryPercentageText, batteryTempText, batteryTechText, batteryVoltageText, batteryChargingText, chargingSourceText;
    /**
     * Scratch buffer reused for each HTML string built in onCreate; each branch overwrites it
     * before passing it to Html.fromHtml, which turns the font tags into colored text.
     */
    String coloredString;
    LinearLayout batteryChargingLayout;
    InterstitialAd mInterstitialAd;

    //For action back button on toolbar
    @Override
    public boolean onSupportNavigateUp() {
        // Back navigation is requested first, then the interstitial is shown only if the SDK
        // reports it fully loaded; an ad that is still loading or failed to load is skipped
        // without any message.
        onBackPressed();
        if (mInterstitialAd.isAdLoaded()) {
            mInterstitialAd.show();
        }
        return super.onSupportNavigateUp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_battery_info);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Battery Info");
        EasyBatteryMod batteryMod = new EasyBatteryMod(this);
        batteryHealthText = findViewById(R.id.batteryHealthText);
        batteryPercentageText = findViewById(R.id.batteryPercentageText);
        batteryTempText = findViewById(R.id.batteryTempText);
        batteryTechText = findViewById(R.id.batteryTechText);
        batteryVoltageText = findViewById(R.id.batteryVoltageText);
        batteryChargingText = findViewById(R.id.batteryChargingText);
        chargingSourceText = findViewById(R.id.chargingSourceText);
        //LinearLayout
        batteryChargingLayout = findViewById(R.id.batteryChargingLayout);

        // Values are read once here; nothing in this class refreshes them, so the screen keeps
        // these numbers while it stays open.
        batteryPercentage = batteryMod.getBatteryPercentage();
        deviceCharging = batteryMod.isDeviceCharging();
        batteryTech = batteryMod.getBatteryTechnology();
        batteryTemp = batteryMod.getBatteryTemperature();
        batteryVoltage = batteryMod.getBatteryVoltage();



        //Interstitial Ad Config
        mInterstitialAd = new InterstitialAd(this, getResources().getString(R.string.FAN_Interstitial));
        mInterstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e("mainInter", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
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

        // Loading is asynchronous and the listener above only logs; the ad is shown later from
        // onSupportNavigateUp, and only if loading has finished by then.
        mInterstitialAd.loadAd();

        // Three bands pick the color: 20 or below (including any negative value), 21 to 79, and 80
        // or above. For example, 20 takes the first color, 21 the second and 80 the third.
        if (batteryPercentage <= 20) {
            coloredString = "Battery Percentage:  <font color='#FF3232'>" + batteryPercentage + "%</font>";
            batteryPercentageText.setText(Html.fromHtml(coloredString));
        } else if (batteryPercentage >= 21 && batteryPercentage <= 79) {
            coloredString = "Battery Percentage:  <font color='#50C878'>" + batteryPercentage + "%</font>";
            batteryPercentageText.setText(Html.fromHtml(coloredString));
        } else {
            coloredString = "Battery Percentage:  <font color='#1b5e20'>" + batteryPercentage + "%</font>";
            batteryPercentageText.setText(Html.fromHtml(coloredString));
        }
        // append adds each value after whatever text the layout already gives these views, so the
        // layout supplies the labels; voltage is appended with no unit, unlike temperature.
        batteryTechText.append(batteryTech);
        batteryTempText.append(String.valueOf(batteryTemp) + " C");
        batteryVoltageText.append(String.valueOf(batteryVoltage));

        if (deviceCharging) {
            coloredString = "Battery Charging:  <font color='#1b5e20'>Yes</font>";
            batteryChargingText.setText(Html.fromHtml(coloredString));
        } else {
            coloredString = "Battery Charging:  <font color='#FF3232'>No</font>";
            batteryChargingText.setText(Html.fromHtml(coloredString));
        }


        // Only codes 1 and 0 replace the text with a colored string; any other code appends a
        // plain message after the view's existing text instead.
        switch (batteryMod.getBatteryHealth()) {
            case 1: // good
                coloredString = "Battery Health:  <font color='#1b5e20'>Good</font>";
                batteryHealthText.setText(Html.fromHtml(coloredString));

                break;
            case 0: // having issues
                coloredString = "Battery Health:  <font color='#FF3232'>Has Issues</font>";
                batteryHealthText.setText(Html.fromHtml(coloredString));
                break;
            default:
                batteryHealthText.append("Battery Has Issues");
                break;

        }
        // A source name is written only while charging; a code outside 0 to 3 prints to standard
        // output whether or not the device is charging, and leaves the view unchanged.
        switch (batteryMod.getChargingSource()) {
            case 0: // USB
                if (deviceCharging) {

                    chargingSourceText.append("USB");
                }
                break;
            case 1: // AC
                if (deviceCharging) {
                    chargingSourceText.append("AC");
                }

                break;
            case 2: // wireless
                if (deviceCharging) {
                    chargingSourceText.append("Wireless");
                }

                break;
            case 3: // unknown
                if (deviceCharging) {
                    chargingSourceText.append("Unknown Source");
                }

                break;
            default:
                System.out.println("Device charging via Unknown Source");
                break;

        }
        // GONE hides the whole charging layout and also removes the space it would take, so the
        // source row disappears entirely when not charging.
        if (!deviceCharging) {
            batteryChargingLayout.setVisibility(View.GONE);

        }
    }

    @Override
    protected void onDestroy() {
        // Releases the interstitial created in onCreate before the activity is torn down.
        mInterstitialAd.destroy();
        super.onDestroy();
    }
}
