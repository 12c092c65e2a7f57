/*
 * Wraps Audience Network banner and interstitial loading for the activities, reading the placement
 * IDs from MyApp's static fields at call time. The constructor initializes the SDK with the given
 * context. showBanner adds an AdView to a caller's layout and loads it. showInter loads an
 * interstitial, shows it as soon as it loads, and reports back through AdFinished when the ad is
 * dismissed or fails. Callers put their next navigation step inside that callback, so the step
 * runs only after one of those two events.
 */
package com.veltaza.olymstar;

import android.content.Context;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FbAds
{
    private Context mContext;


    public FbAds(Context context)
    {
        mContext = context;
        AudienceNetworkAds.initialize(mContext);
    }

    public void showBanner(final RelativeLayout adLayout)
    {
        // The ID is read on each call, so banners made after a database update use the new value.
        AdView adView = new AdView(mContext, MyApp.BannerFacebook, AdSize.BANNER_HEIGHT_50);
        adLayout.addView(adView);
        adView.loadAd();

    }

    public void showInter(final AdFinished adFinished) {

        InterstitialAd interstitialAd = new InterstitialAd(mContext, MyApp.InterstitialFacebook);
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                adFinished.onAdFinished();
            }
            @Override
            public void onError(Ad ad, AdError adError) {
                adFinished.onAdFinished();
            }
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    public interface AdFinished{
        void onAdFinished();
    }

}
