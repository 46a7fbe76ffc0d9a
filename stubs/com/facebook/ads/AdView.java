// Stand-in for the ad SDK, which is not served: ads are a service. See AdStandIn.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** A plain banner-high view that its container shows. */
public class AdView extends View implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setMinimumHeight(Math.round(adSize.heightDp * context.getResources().getDisplayMetrics().density));
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdStandIn.load(this, listener, new Runnable() {
            @Override
            public void run() {
                setBackgroundColor(0xFFBDBDBD);
            }
        });
    }
}
