// Stand-in for the ad SDK, which is not served: ads are a service. See AdStandIn.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends LoadableAd<InterstitialAdListener> {
    /**
     * Both arguments are ignored here; the real SDK loads ads for this placement.
     */
    public InterstitialAd(Context context, String placementId) {
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Reports onInterstitialDisplayed when loaded; returns whether it did. */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                listener.onInterstitialDisplayed(InterstitialAd.this);
            }
        });
        return true;
    }
}
