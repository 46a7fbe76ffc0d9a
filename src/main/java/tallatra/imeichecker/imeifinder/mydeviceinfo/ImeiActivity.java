/*
 * Shows the device IMEI with a button that copies the displayed text to the clipboard, and loads
 * three ads. These are a native ad inflated into its container, a banner added to a fixed
 * container, and an interstitial shown when the user taps the up arrow. onCreate starts the native
 * ad request first, then reads the IMEI, wires the copy button and sets up the banner and the
 * interstitial. The native ad's load callback hides the IMEI card and fills the native layout
 * through inflateAd. All three ad objects are kept in fields so onDestroy can release them.
 */
package tallatra.imeichecker.imeifinder.mydeviceinfo;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import github.nisrulz.easydeviceinfo.base.EasyDeviceMod;

import java.util.ArrayList;
import java.util.List;

public class ImeiActivity extends AppCompatActivity {
    String imeiNo, imeiNoData;
    TextView imeiNoText;
    Button copyImeiText;
    CardView imeiCard;

    /**
     * Set to a newly inflated native ad view each time inflateAd runs.
     */
    private LinearLayout adView;

    /**
     * Set by loadNativeAd; the load callback compares the ad it receives with this field, so a
     * callback for any other ad instance is ignored.
     */
    private NativeAd nativeAd;

    private NativeAdLayout nativeAdLayout;
    private RelativeLayout relativeAdView;
    AdView bannerAdView;
    InterstitialAd mInterstitialAd;

    //For action back button on toolbar
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        
        // Back navigation is requested first; the interstitial is shown only if fully loaded,
        // otherwise nothing extra is displayed.
        if (mInterstitialAd.isAdLoaded()) {
            mInterstitialAd.show();
        }
        return super.onSupportNavigateUp();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_imei);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("IMEI Info");

        // Started before the views are looked up; its load callback reads imeiCard, which onCreate
        // assigns a few lines below.
        loadNativeAd();

        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        imeiNoText = findViewById(R.id.imeiNoText);
        copyImeiText = findViewById(R.id.copyImeiText);
        imeiCard = findViewById(R.id.imeiCard);
        EasyDeviceMod easyDeviceMod = new EasyDeviceMod(this);


        // Any exception from the IMEI read is printed and swallowed, leaving imeiNo null.
        try {
            imeiNo = easyDeviceMod.getIMEI();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On Android 10 (Q) and later a fixed message replaces the value whatever the read
        // returned; below Q the read value, possibly null, is shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imeiNoText.setText("IMEI No is restricted");
        } else {
            imeiNoText.setText(imeiNo);
        }

        //Copy IMEI Number
        copyImeiText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever the text view currently shows, so on Q and later the copied text
                // is the restriction message, not an IMEI.
                imeiNoData = imeiNoText.getText().toString();
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("label", imeiNoData);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(ImeiActivity.this, "IMEI No Copied.", Toast.LENGTH_LONG).show();

            }
        });

        //Banner Ad Config

        bannerAdView = new AdView(this, getResources().getString(R.string.FAN_Banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // The banner view is placed in its container before its listener is set and the ad is
        // requested; the listener only logs load results.
        adContainer.addView(bannerAdView);
        bannerAdView.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.d("Banner", "onError: " + adError.getErrorMessage());

            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.d("Banner", "onAdLoaded: Ad Loaded");

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });


// Request an ad
        bannerAdView.loadAd();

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
                Log.e("imeiInter", "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("imeiInter", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("imeiInter", "Interstitial ad is loaded and ready to be displayed!");

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("imeiInter", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("imeiInter", "Interstitial ad impression logged!");
            }
        });

        // Loaded now but displayed only later from onSupportNavigateUp, and only if loading has
        // finished by then.
        mInterstitialAd.loadAd();
    }

    @Override
    protected void onDestroy() {
        // All three ads are created during onCreate, so each field is set by the time the activity
        // is destroyed.
        bannerAdView.destroy();
        mInterstitialAd.destroy();
        nativeAd.destroy();
        super.onDestroy();
    }

    private void loadNativeAd() {

        nativeAd = new NativeAd(this, getResources().getString(R.string.FAN_Native));
        nativeAd.setAdListener(new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {
                // Native ad finished downloading all assets
                Log.e("nativeAd", "Native ad finished downloading all assets.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Native ad failed to load
                Log.e("nativeAd", "Native ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Native ad is loaded and ready to be displayed
                Log.d("nativeAd", "Native ad is loaded and ready to be displayed!");
                // The IMEI card is hidden as soon as any native ad load is reported, before the
                // identity check below, so it stays hidden even when that check returns early;
                // INVISIBLE keeps the card's space in the layout.
                imeiCard.setVisibility(View.INVISIBLE);

                // Only show the ad this listener was set up for
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                inflateAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Native ad clicked
                Log.d("nativeAd", "Native ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Native ad impression
                Log.d("nativeAd", "Native ad impression logged!");
            }
        });

        // Request an ad
        nativeAd.loadAd();
    }

    private void inflateAd(NativeAd nativeAd) {

        // Clears any earlier view registration for this ad before its views are bound again.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = findViewById(R.id.native_ad_container);
        // The ad view is inflated with attachToRoot false so the container's layout params apply,
        // and is then added to the container explicitly.
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflate the Ad view.
        adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
        nativeAdLayout.addView(adView);


        // Add the AdChoices icon
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        // The AdChoices container is looked up from the activity's hierarchy; it is emptied before
        // the options view is inserted at index 0, so repeated calls leave a single options view.
        AdOptionsView adOptionsView = new AdOptionsView(this, nativeAd, nativeAdLayout);
        adChoicesContainer.removeAllViews();

        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Set the Text.
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space when the ad has no call to action;
        // the button text is set in either case.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button respond to taps; the media and icon views
        // are passed to registerViewForInteraction separately.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

}
