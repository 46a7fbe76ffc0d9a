// Stand-in for the ad SDK, which is not served: ads are a service. See AdStandIn.
package com.facebook.ads;

public interface Ad {
    /** Drops this ad's pending load. */
    default void destroy() {
        AdStandIn.cancel(this);
    }
}
