// Stand-in for the ad SDK, which is not served: ads are a service. See AdStandIn.
package com.facebook.ads;

/** What InterstitialAd and NativeAd share: a listener and a load that may fill. */
abstract class LoadableAd<L extends AdListener> implements Ad {
    L listener;
    boolean loaded;

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdStandIn.load(this, listener, new Runnable() {
            @Override
            public void run() {
                loaded = true;
            }
        });
    }
}
