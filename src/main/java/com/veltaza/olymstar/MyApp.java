/*
 * Application subclass that holds ad unit IDs and the chosen ad network in static fields shared by
 * every activity, seeded with built-in defaults. At startup it attaches a Firebase Realtime
 * Database listener to the ADS node, and the listener overwrites these fields whenever that node's
 * data arrives or changes. Activities read the fields when they run, so screens opened before the
 * first data arrives use the defaults.
 */
package com.veltaza.olymstar;

import android.app.Application;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.Objects;

public class MyApp extends Application {
    public static String BannerAdmob = "ca-app-pub-3940256099942544/6300978111";
    public static String InterstitialAdmob = "ca-app-pub-3940256099942544/1033173712";
    public static String NativeAdmob = "ca-app-pub-3940256099942544/2247696110";


    public static String InterstitialFacebook = "IMG_16_9_APP_INSTALL#YOUR_INTERSTITIAL_PLACEMENT_ID";
    public static String BannerFacebook = "IMG_16_9_APP_INSTALL#YOUR_BANNER_PLACEMENT_ID";
    public static String NativeFacebook = "IMG_16_9_APP_INSTALL#YOUR_NATIVE_PLACEMENT_ID";

    /**
     * Activities compare this with admob, ignoring case; any other value makes them use Audience
     * Network.
     */
    public static String NetworkAds = "admob";
    public static int isJsonDone = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        callAds();
    }

    private void callAds() {

        FirebaseDatabase database = FirebaseDatabase.getInstance();
        DatabaseReference myRef = database.getReference();
        // The listener stays attached, so every change under ADS rewrites all seven fields.
        // Activities created afterwards pick up the new values.
        // A key that is missing, or the whole node, keeps its field's current value.
        myRef.child("ADS").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A non-string value under a key is stored as its toString text; for example, the
                // number 5 becomes "5".
                BannerAdmob = Objects.toString(dataSnapshot.child("banner_id").getValue(), BannerAdmob);
                InterstitialAdmob=Objects.toString(dataSnapshot.child("inter_id").getValue(), InterstitialAdmob);
                InterstitialFacebook=Objects.toString(dataSnapshot.child("fb_inter").getValue(), InterstitialFacebook);
                BannerFacebook=Objects.toString(dataSnapshot.child("fb_banner").getValue(), BannerFacebook);
                NativeAdmob=Objects.toString(dataSnapshot.child("native_id").getValue(), NativeAdmob);
                NativeFacebook=Objects.toString(dataSnapshot.child("fb_native").getValue(), NativeFacebook);
                NetworkAds=Objects.toString(dataSnapshot.child("ads_network").getValue(), NetworkAds);
            }

            // Errors are ignored, so a failed or denied read leaves the defaults or the last
            // received values in place.
            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });




    }
}
