// Stand-in for the AppBrain ad SDK, which is not served: only the call the screens make, and it
// shows no ads.
package com.appbrain;

import android.content.Context;

public class AppBrain {

    /**
     * Empty here, unlike AppBrain's init, which sets up its SDK.
     */
    public static void init(Context context) {
    }
}
