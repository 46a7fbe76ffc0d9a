// Stand-in for the ad SDK, which is not served: ads are a service. See AdStandIn.
package com.facebook.ads;

public interface Ad {
}
