/*
 * Privacy screen that shows a banner from the network chosen in MyApp.NetworkAds and runs an
 * interstitial before leaving on back press.
 */
package com.veltaza.olymstar;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyActivity extends AppCompatActivity  {
    AdmobAds mAdmobAds;
    FbAds mFbAds;
    RelativeLayout adLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        adLayout = findViewById(R.id.adLayout);
        mAdmobAds = new AdmobAds(this);
        mFbAds = new FbAds(this);
        adLayout = findViewById(R.id.adLayout);
        if(MyApp.NetworkAds.equalsIgnoreCase("admob")){
            mAdmobAds.showBanner(adLayout);
        }else{
            mFbAds.showBanner(adLayout);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is routed through the interstitial, and the screen closes only once the ad reports
        // it has finished; each press in between makes another showInter call.
        if(MyApp.NetworkAds.equalsIgnoreCase("admob")){
            mAdmobAds.showInter(new AdmobAds.AdFinished() {
                @Override
                public void onAdFinished() {
                    // Both finish and the default back handling run here, and either one closes
                    // this screen.
                    finish();
                    PrivacyActivity.super.onBackPressed();
                }
            });
        }else{
            mFbAds.showInter(new FbAds.AdFinished() {
                @Override
                public void onAdFinished() {
                    finish();
                }
            });
        }

    }
}
