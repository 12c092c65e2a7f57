/*
 * Tip index screen: it shows a banner from the network in MyApp.NetworkAds, fills a ListView with
 * four fixed entries through ItemAdapter, and opens one of four detail screens when an entry is
 * tapped. Every tap and every back press first runs an interstitial from the network chosen at
 * that moment, and the navigation or closing step runs inside the ad's completion callback. The
 * row position is the only link between a list entry and its detail screen, so the order of the
 * items.add calls must match the switch cases.
 */
package com.veltaza.olymstar;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class TipsActivity extends AppCompatActivity{
    ListView listView;
    AdmobAds mAdmobAds;
    FbAds mFbAds;
    RelativeLayout adLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);

        //Initialization
        listView = findViewById(R.id.listView);
        // Both ad helpers are built whatever the network, so the FbAds constructor initializes
        // Audience Network even when AdMob is chosen.
        mAdmobAds = new AdmobAds(this);
        mFbAds = new FbAds(this);
        adLayout = findViewById(R.id.adLayout);
        Log.d("adsType","Ads Type is : "+MyApp.NetworkAds);
        if(MyApp.NetworkAds.equalsIgnoreCase("admob")){
            mAdmobAds.showBanner(adLayout);
        }else{
            mFbAds.showBanner(adLayout);
        }


        //* * Item Adapter * *//
        ArrayList<Item> items = new ArrayList<>();
        // The four entries share the same drawable and differ only in their strings; entry n uses
        // title n and sub n, for n from 1 to 4.
        items.add(new Item(R.drawable.item1,getString(R.string.title1), getString(R.string.sub1)));
        items.add(new Item(R.drawable.item1,getString(R.string.title2), getString(R.string.sub2)));
        items.add(new Item(R.drawable.item1,getString(R.string.title3), getString(R.string.sub3)));
        items.add(new Item(R.drawable.item1,getString(R.string.title4), getString(R.string.sub4)));
        // list_row is the layout ItemAdapter inflates for each row, so it must hold the image,
        // textName and textSub views.
        ItemAdapter adapter = new ItemAdapter(this, R.layout.list_row, items);
        listView.setAdapter(adapter);
        //* * Item Adapter * *//

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                // Position maps straight to a screen: 0 opens Tips1, 1 Tips2, 2 Tips3 and 3 Tips4;
                // any other position matches no case and nothing happens.
                switch(position) {
            case 0:
                if(MyApp.NetworkAds.equalsIgnoreCase("admob")) {
                    mAdmobAds.showInter(new AdmobAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            // view is the tapped row, inflated with this activity as its context,
                            // and the intent is built only once the ad flow has finished.
                            Intent i = new Intent(view.getContext(), Tips1.class);
                            startActivity(i);
                        }
                    });
                }else{
                    // On this path the next screen opens after the interstitial is dismissed or
                    // fails to load, as FbAds.showInter reports either event.
                    mFbAds.showInter(new FbAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            Intent i = new Intent(view.getContext(), Tips1.class);
                            startActivity(i);
                        }
                    });
                }
                break;

            case 1:
                if(MyApp.NetworkAds.equalsIgnoreCase("admob")) {
                    mAdmobAds.showInter(new AdmobAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            Intent i = new Intent(view.getContext(), Tips2.class);
                            startActivity(i);
                        }
                    });
                }else{
                    mFbAds.showInter(new FbAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            Intent i = new Intent(view.getContext(), Tips2.class);
                            startActivity(i);
                        }
                    });
                }
                break;

            case 2:
                if(MyApp.NetworkAds.equalsIgnoreCase("admob")) {
                    mAdmobAds.showInter(new AdmobAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            Intent i = new Intent(view.getContext(), Tips3.class);
                            startActivity(i);
                        }
                    });
                }else{
                    mFbAds.showInter(new FbAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            Intent i = new Intent(view.getContext(), Tips3.class);
                            startActivity(i);
                        }
                    });
                }
                break;

            case 3:
                if(MyApp.NetworkAds.equalsIgnoreCase("admob")) {
                    mAdmobAds.showInter(new AdmobAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            Intent i = new Intent(view.getContext(), Tips4.class);
                            startActivity(i);
                        }
                    });
                }else{
                    mFbAds.showInter(new FbAds.AdFinished() {
                        @Override
                        public void onAdFinished() {
                            Intent i = new Intent(view.getContext(), Tips4.class);
                            startActivity(i);
                        }
                    });
                }
                    break;
            }
            }
        });



    }

    @Override
    public void onBackPressed() {
        // Back press runs an interstitial, and the list closes only when the ad reports that it
        // has finished.
        if(MyApp.NetworkAds.equalsIgnoreCase("admob")){
            mAdmobAds.showInter(new AdmobAds.AdFinished() {
                @Override
                public void onAdFinished() {
                    // Both finish and the default back handling run here; the Audience Network
                    // path below uses finish alone.
                    finish();
                    TipsActivity.super.onBackPressed();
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


    @Override
    protected void onPostResume() {
        super.onPostResume();
    }
}
