/*
 * Detail screen for the third tip: it shows a banner from the network in MyApp.NetworkAds on
 * create, and runs an interstitial before the screen closes on back press.
 */
package com.veltaza.olymstar;

import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

public class Tips3 extends AppCompatActivity {

    AdmobAds mAdmobAds;
    FbAds mFbAds;
    RelativeLayout adLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips3);

        mAdmobAds = new AdmobAds(this);
        mFbAds = new FbAds(this);
        adLayout = findViewById(R.id.adLayout);
        Log.d("adsType","Ads Type is : "+MyApp.NetworkAds);
        if(MyApp.NetworkAds.equalsIgnoreCase("admob")){
            mAdmobAds.showBanner(adLayout);
        }else{
            mFbAds.showBanner(adLayout);
        }
    }


    @Override
    public void onBackPressed() {
        // NetworkAds is checked again here instead of reusing the choice from onCreate, so the
        // interstitial can come from a different network than the banner if the value changed in
        // between.
        if(MyApp.NetworkAds.equalsIgnoreCase("admob")){
            mAdmobAds.showInter(new AdmobAds.AdFinished() {
                @Override
                public void onAdFinished() {
                    finish();
                    Tips3.super.onBackPressed();
                }
            });
        }else{
            mFbAds.showInter(new FbAds.AdFinished() {
                @Override
                public void onAdFinished() {
                    // Runs after the ad is dismissed or fails to load.
                    finish();
                }
            });
        }
    }
}
