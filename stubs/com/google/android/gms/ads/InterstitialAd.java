// Stand-in for the AdMob SDK (no network): an interstitial loads, later on the main thread, when
// its ad unit id is not empty, and fails to load otherwise; show() reports it opened and then
// closed, as if its user closed it at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

public class InterstitialAd {
    private String mAdUnitId;
    private AdListener mListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        mAdUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        mListener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(mAdUnitId)) {
                mListener.onAdFailedToLoad(1); // an invalid request
            } else {
                mListener.onAdLoaded();
            }
        });
    }

    /**
     * This reports opened and closed even before any load, whereas the AdMob SDK shows nothing
     * until an ad has loaded.
     */
    public void show() {
        Log.i("AdMob", "interstitial " + mAdUnitId);
        mListener.onAdOpened();
        mListener.onAdClosed();
    }
}
