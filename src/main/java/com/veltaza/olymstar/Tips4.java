/*
 * Detail screen for the fourth tip that shows a banner from the network in MyApp.NetworkAds; with
 * no back-press override, back closes it without an interstitial.
 */
package com.veltaza.olymstar;

import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

public class Tips4 extends AppCompatActivity {

    AdmobAds mAdmobAds;
    FbAds mFbAds;
    RelativeLayout adLayout;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips4);
        mAdmobAds = new AdmobAds(this);
        mFbAds = new FbAds(this);
        // The layout must contain a view with id adLayout for the banner to be added.
        adLayout = findViewById(R.id.adLayout);
        Log.d("adsType","Ads Type is : "+MyApp.NetworkAds);
        if(MyApp.NetworkAds.equalsIgnoreCase("admob")){
            mAdmobAds.showBanner(adLayout);
        }else{
            mFbAds.showBanner(adLayout);
        }
    }
}
