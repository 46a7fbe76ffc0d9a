// Stand-in for the ad SDK, which is not served: ads are a service. See AdStandIn.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** A plain banner-high view that its container shows. */
public class AdView extends View implements Ad {
    private AdListener listener;

    /**
     * placementId is ignored here; the real SDK loads ads for that placement.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(adSize.heightDp * context.getResources().getDisplayMetrics().density)));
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
