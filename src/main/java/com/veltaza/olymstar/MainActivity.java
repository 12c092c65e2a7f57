/*
 * Home screen that shows a banner from the network named in MyApp.NetworkAds, registers for push
 * notifications through OneSignal, and sends taps on the cards through an interstitial before
 * acting. Ad helpers for both networks are built in onCreate. The network string is checked again
 * on each tap, so a value changed by the database listener takes effect on the next tap. Each
 * navigation step runs inside the ad's AdFinished callback, so it waits until the ad flow reports
 * completion.
 */
package com.veltaza.olymstar;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.onesignal.OneSignal;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The cards share this activity as their click listener; onClick tells them apart by view id.
     */
    public CardView cardtips,cardhome,cardprivacy,cardapps;
    AdmobAds mAdmobAds;
    FbAds mFbAds;
    RelativeLayout adLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mAdmobAds = new AdmobAds(this);
        mFbAds = new FbAds(this);
        adLayout = findViewById(R.id.adLayout);
        Log.d("adsType","Ads Type is : "+MyApp.NetworkAds);
        // The comparison ignores case, so Admob or ADMOB picks AdMob, and any other value, such as
        // xyz, picks the Audience Network banner.
        if(MyApp.NetworkAds.equalsIgnoreCase("admob")){
            mAdmobAds.showBanner(adLayout);
        }else{
            mFbAds.showBanner(adLayout);
        }


        // OneSignal is set to show incoming notifications in the tray even while the app is in the
        // foreground, and to unsubscribe the device when the user turns notifications off.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        cardtips = findViewById(R.id.tips);
        cardprivacy = findViewById(R.id.privacy);
        cardhome = findViewById(R.id.home);
        cardapps = findViewById(R.id.apps);

        cardprivacy.setOnClickListener(this);
        cardtips.setOnClickListener(this);
        cardapps.setOnClickListener(this);
        cardhome.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
      // Each case picks the interstitial network from the current NetworkAds value and defers the
      // navigation to the ad's completion callback.
      switch (id){
          case R.id.privacy:
              if(MyApp.NetworkAds.equalsIgnoreCase("admob")) {
                  mAdmobAds.showInter(new AdmobAds.AdFinished() {
                      @Override
                      public void onAdFinished() {

                          Intent intent = new Intent(MainActivity.this, PrivacyActivity.class);
                          startActivity(intent);
                      }
                  });
              }else{
                  mFbAds.showInter(new FbAds.AdFinished() {
                      @Override
                      public void onAdFinished() {
                          Intent intent = new Intent(MainActivity.this, PrivacyActivity.class);
                          startActivity(intent);
                      }
                  });
              }
              break;
          case R.id.home:
              if(MyApp.NetworkAds.equalsIgnoreCase("admob")) {
                  mAdmobAds.showInter(new AdmobAds.AdFinished() {
                      @Override
                      public void onAdFinished() {
                          // The current instance is finished and a fresh MainActivity is started,
                          // which rebuilds the screen, including a new banner.
                          finish();
                          Intent intent = new Intent(MainActivity.this, MainActivity.class);
                          startActivity(intent);
                      }
                  });
              }else{
                  mFbAds.showInter(new FbAds.AdFinished() {
                      @Override
                      public void onAdFinished() {
                          finish();
                          Intent intent = new Intent(MainActivity.this, MainActivity.class);
                          startActivity(intent);
                      }
                  });
              }
              break;

          case R.id.tips:
              if(MyApp.NetworkAds.equalsIgnoreCase("admob")) {
                  mAdmobAds.showInter(new AdmobAds.AdFinished() {
                      @Override
                      public void onAdFinished() {
                          Intent intent = new Intent(MainActivity.this, TipsActivity.class);
                          startActivity(intent);
                      }
                  });
              }else{
                  mFbAds.showInter(new FbAds.AdFinished() {
                      @Override
                      public void onAdFinished() {
                          Intent intent = new Intent(MainActivity.this, TipsActivity.class);
                          startActivity(intent);
                      }
                  });
              }
              break;


      }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
