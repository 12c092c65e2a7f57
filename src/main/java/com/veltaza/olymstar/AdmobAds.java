/*
 * Puts AdMob ads on the screens that create it: a banner appended to a given layout, and an
 * interstitial that shows itself once loaded and then hands control back through AdFinished. The
 * SDK is initialized in the constructor, so each instance does that before building any ad.
 */
package com.veltaza.olymstar;

import android.content.Context;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

/**
 * Wraps AdMob banner and interstitial loading for one Context. Ad unit IDs are read from MyApp on
 * each call, so values that MyApp has updated take effect on the next ad.
 */
public class AdmobAds
{
    private Context mContext;


    public AdmobAds(Context context)
    {
        mContext = context;
        MobileAds.initialize(mContext);
    }

    /**
     * Each call appends one more banner to adLayout, and the view is added before loading so it
     * already sits in place while the request runs.
     */
    public void showBanner(final RelativeLayout adLayout)
    {
        AdView adView = new AdView(mContext);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(MyApp.BannerAdmob);
        adLayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Loads a new interstitial and shows it as soon as it has loaded. adFinished runs when the ad
     * is dismissed or fails to load, so callers put their navigation inside it.
     */
    public void showInter(final AdFinished adFinished) {

        // A new interstitial is made on every call with its own listener, so the callback it
        // reaches is always this call's adFinished.
        InterstitialAd interstitialAd = new InterstitialAd(mContext);
        interstitialAd.setAdUnitId(MyApp.InterstitialAdmob);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }

            @Override
            public void onAdClosed() {
                adFinished.onAdFinished();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The error code is ignored, so every failure reason is treated the same as a
                // close.
                adFinished.onAdFinished();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }

    public interface AdFinished{
        void onAdFinished();
    }

}
