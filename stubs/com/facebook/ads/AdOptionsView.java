// Stand-in for the ad SDK, which is not served: ads are a service. See AdStandIn.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** The AdChoices icon: a small plain square. */
public class AdOptionsView extends View {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout nativeAdLayout) {
        super(context);
        setMinimumWidth(24);
        setMinimumHeight(24);
        setBackgroundColor(0xFF90A4AE);
    }
}
