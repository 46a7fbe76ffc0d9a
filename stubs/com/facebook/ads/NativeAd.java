// Stand-in for the ad SDK, which is not served: ads are a service. See AdStandIn.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Once loaded, gives plain placeholder texts; views registered for interaction report clicks. */
public class NativeAd extends LoadableAd<NativeAdListener> {
    private final List<View> registeredViews = new ArrayList<>();

    /**
     * The context and placement ID are ignored here. The real SDK uses the placement ID to request
     * the ad.
     */
    public NativeAd(Context context, String placementId) {
    }

    private String placeholder(String text) {
        return loaded ? text : null;
    }

    /**
     * Returns a fixed text once loaded, unlike the real SDK, which gives the loaded ad's own.
     */
    public String getAdvertiserName() {
        return placeholder("Advertiser");
    }

    public String getAdBodyText() {
        return placeholder("Ad body text");
    }

    public String getAdSocialContext() {
        return placeholder("Social context");
    }

    public boolean hasCallToAction() {
        return loaded;
    }

    public String getAdCallToAction() {
        return placeholder("Learn More");
    }

    public String getSponsoredTranslation() {
        return placeholder("Sponsored");
    }

    public void registerViewForInteraction(View adView, MediaView mediaView, AdIconView adIconView,
                                           List<View> clickableViews) {
        unregisterView();
        for (View view : clickableViews) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdClicked(NativeAd.this);
                }
            });
            registeredViews.add(view);
        }
    }

    public void unregisterView() {
        for (View view : registeredViews) {
            view.setOnClickListener(null);
        }
        registeredViews.clear();
    }
}
