// Stand-in for the Audience Network SDK (no network): an interstitial loads, later on the main
// thread, when its placement id is not empty, and fails to load otherwise; show() reports it
// displayed and then dismissed, as if its user closed it at once.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

public class InterstitialAd implements Ad {
    private final String mPlacementId;
    private InterstitialAdListener mListener;

    public InterstitialAd(Context context, String placementId) {
        mPlacementId = placementId;
    }

    public InterstitialLoadAdConfig buildLoadAdConfig() {
        return new InterstitialLoadAdConfig();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        mListener = config.mListener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(mPlacementId)) {
                mListener.onError(this, new AdError());
            } else {
                mListener.onAdLoaded(this);
            }
        });
    }

    /**
     * This reports display even when nothing has loaded, and it returns nothing, whereas Audience
     * Network's show() returns false when no ad is loaded.
     */
    public void show() {
        Log.i("AudienceNetwork", "interstitial " + mPlacementId);
        mListener.onInterstitialDisplayed(this);
        mListener.onInterstitialDismissed(this);
    }

    public static class InterstitialLoadAdConfig {
        private InterstitialAdListener mListener;

        public InterstitialLoadAdConfig withAdListener(InterstitialAdListener listener) {
            mListener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return this;
        }
    }
}
