// Stand-in for the ad SDK, which is not served: ads are a service. See AdStandIn.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * What the ad stand-in shares. By default no ad fills: loadAd() ends in onError with "No fill".
 * Only a test's own call to setFill(true) makes loads end in onAdLoaded. Callbacks always arrive
 * later on the main looper, never inside the call that causes them; destroy() drops an ad's
 * pending load.
 */
public final class AdStandIn {
    private static boolean fill;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdStandIn() {
    }

    public static void setFill(boolean fill) {
        AdStandIn.fill = fill;
    }

    static void post(Runnable callback) {
        MAIN.post(callback);
    }

    static void cancel(Ad ad) {
        MAIN.removeCallbacksAndMessages(ad);
    }

    /** Posts the load's outcome; onFill runs just before onAdLoaded is reported. */
    static void load(final Ad ad, final AdListener listener, final Runnable onFill) {
        final boolean filled = fill;
        MAIN.postAtTime(new Runnable() {
            @Override
            public void run() {
                if (!filled) {
                    listener.onError(ad, new AdError("No fill"));
                    return;
                }
                onFill.run();
                listener.onAdLoaded(ad);
            }
        }, ad, SystemClock.uptimeMillis());
    }
}
