// Stand-in for the Audience Network SDK (no network): there is no service to set up.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
