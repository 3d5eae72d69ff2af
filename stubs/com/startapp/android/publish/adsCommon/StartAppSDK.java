// Stand-in for the StartApp ad SDK, which is not served: only the call the screens make, and it
// shows no ads.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {

    /**
     * Ignores its arguments; StartApp's init starts the SDK with appId.
     */
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
