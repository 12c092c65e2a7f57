/*
 * Checks the app's screens by building activities with Robolectric, clicking their views or
 * pressing back, and then reading which activity was started or whether the current one is
 * finishing. Ad callbacks and database values are posted to the main looper and arrive only when
 * idle() runs it, so most checks assert the state once before idling and again after. Several
 * tests assign MyApp's static ad fields directly before opening a screen, and settings() reads
 * those same fields back to compare them with what was written to the database.
 */
package com.veltaza.olymstar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.onesignal.OneSignal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The app's screens and ad flows, through its own classes, on the stand-in ads and database. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Before
    public void startApp() {
        // MyApp has subscribed to ADS; its first snapshot sets the file's values.
        idle();
    }

    /**
     * Each of the seven keys gets "new " plus its name, so banner_id becomes "new banner_id", and
     * ads_network is then set to "facebook", so the home banner built afterwards must be the
     * Audience Network view.
     */
    @Test
    public void writeToAdsRewritesAllSevenSettingsForLaterScreens() {
        DatabaseReference ads = FirebaseDatabase.getInstance().getReference().child("ADS");
        Map<String, Object> before = settings();
        Map<String, Object> after = new HashMap<>();
        for (String key : before.keySet()) {
            after.put(key, "new " + key);
        }
        after.put("ads_network", "facebook");
        try {
            ads.setValue(after);
            idle();
            assertEquals(after, settings());
            assertTrue(banner(open(MainActivity.class)) instanceof com.facebook.ads.AdView);
            // Deleting the node, and so all seven keys, keeps the current settings.
            ads.setValue(null);
            idle();
            assertEquals(after, settings());
        } finally {
            // Writing the earlier map back, even after a failed assertion, leaves MyApp's fields
            // as they were when the test began.
            ads.setValue(before);
            idle();
        }
    }

    @Test
    public void homeShowsFourCardsAndTheChosenNetworksBanner() {
        // NetworkAds is read while the screen is built, so setting it before open() picks the
        // banner: "AdMob" is expected to give the AdMob view and "audience" the Audience Network
        // one.
        MyApp.NetworkAds = "AdMob";
        MainActivity home = open(MainActivity.class);
        assertEquals("Tips", ((TextView) home.cardtips.getChildAt(0)).getText().toString());
        assertEquals("Home", ((TextView) home.cardhome.getChildAt(0)).getText().toString());
        assertEquals("Privacy", ((TextView) home.cardprivacy.getChildAt(0)).getText().toString());
        assertEquals("Apps", ((TextView) home.cardapps.getChildAt(0)).getText().toString());
        assertTrue(banner(home) instanceof com.google.android.gms.ads.AdView);
        MyApp.NetworkAds = "audience";
        assertTrue(banner(open(MainActivity.class)) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void homeSetsUpPush() {
        // Both fields start at values other than the expected ones, so the asserts show that
        // opening home ran the push builder's init.
        OneSignal.inFocusDisplayOption = null;
        OneSignal.unsubscribeWhenNotificationsAreDisabled = false;
        open(MainActivity.class);
        assertEquals(OneSignal.OSInFocusDisplayOption.Notification, OneSignal.inFocusDisplayOption);
        assertTrue(OneSignal.unsubscribeWhenNotificationsAreDisabled);
    }

    @Test
    public void cardsOpenTheirScreensAfterTheInterstitialAndAppsDoesNothing() {
        MainActivity home = open(MainActivity.class);
        assertOpensAfterAd(home, home.cardprivacy::performClick, PrivacyActivity.class);
        assertOpensAfterAd(home, home.cardtips::performClick, TipsActivity.class);
        // Apps must neither start an activity nor finish home, even after idling.
        home.cardapps.performClick();
        idle();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
        // Home is expected to start MainActivity anew and to finish the current one.
        assertOpensAfterAd(home, home.cardhome::performClick, MainActivity.class);
        assertTrue(home.isFinishing());
    }

    @Test
    public void privacyPageShowsBannerAndClosesAfterTheInterstitial() {
        PrivacyActivity privacy = open(PrivacyActivity.class);
        assertTrue(banner(privacy) instanceof com.google.android.gms.ads.AdView);
        assertClosesAfterAd(privacy);
    }

    @Test
    public void tipsListShowsFourRowsAndBanner() {
        TipsActivity tips = open(TipsActivity.class);
        assertEquals(4, tips.listView.getAdapter().getCount());
        int[] titles = {R.string.title1, R.string.title2, R.string.title3, R.string.title4};
        int[] subs = {R.string.sub1, R.string.sub2, R.string.sub3, R.string.sub4};
        // Every row should carry its own title and subtitle string, but all four use the same
        // item1 drawable.
        for (int i = 0; i < 4; i++) {
            View row = row(tips, i);
            assertEquals(tips.getString(titles[i]), ((TextView) row.findViewById(R.id.textName)).getText().toString());
            assertEquals(tips.getString(subs[i]), ((TextView) row.findViewById(R.id.textSub)).getText().toString());
            ImageView image = row.findViewById(R.id.image);
            assertEquals(R.drawable.item1, shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        assertTrue(banner(tips) instanceof com.google.android.gms.ads.AdView);
    }

    @Test
    public void tappingRowsOpensTheirTipPagesAfterTheInterstitial() {
        TipsActivity tips = open(TipsActivity.class);
        Class<?>[] pages = {Tips1.class, Tips2.class, Tips3.class, Tips4.class};
        for (int i = 0; i < 4; i++) {
            // This is a copy of i that the lambda can capture, since i itself changes.
            int position = i;
            assertOpensAfterAd(tips, () -> tips.listView.performItemClick(row(tips, position), position, position), pages[i]);
        }
    }

    @Test
    public void backOnTipsListClosesAfterTheInterstitial() {
        assertClosesAfterAd(open(TipsActivity.class));
    }

    @Test
    public void tipPagesShowBannerAndOnlyPagesOneAndThreeGoThroughAnInterstitial() {
        for (Class<? extends Activity> page : List.of(Tips1.class, Tips2.class, Tips3.class, Tips4.class)) {
            Activity activity = open(page);
            assertTrue(banner(activity) instanceof com.google.android.gms.ads.AdView);
            // Only these two pages wait for an ad on back. For the others, clearing the log first
            // lets an empty AdMob tag show that no interstitial was shown, and the page finishes
            // at once.
            if (page == Tips1.class || page == Tips3.class) {
                assertClosesAfterAd(activity);
            } else {
                ShadowLog.clear();
                activity.onBackPressed();
                assertTrue(activity.isFinishing());
                assertTrue(ShadowLog.getLogsForTag("AdMob").isEmpty());
            }
        }
    }

    @Test
    public void admobInterstitialThatFailsToLoadStillLetsTheUserOn() {
        // An empty unit id makes the interstitial fail to load, so privacy must still open through
        // the failure callback.
        MyApp.InterstitialAdmob = "";
        MainActivity home = open(MainActivity.class);
        assertOpensAfterAd(home, home.cardprivacy::performClick, PrivacyActivity.class);
    }

    @Test
    public void audienceNetworkInterstitialsLeadOnWhenShownOrFailed() {
        // With "facebook", both a card tap and privacy's back go through the Audience Network
        // interstitial. Once its placement id is emptied the load fails, and privacy still opens.
        MyApp.NetworkAds = "facebook";
        MainActivity home = open(MainActivity.class);
        assertOpensAfterAd(home, home.cardtips::performClick, TipsActivity.class);
        assertClosesAfterAd(open(PrivacyActivity.class));
        MyApp.InterstitialFacebook = "";
        assertOpensAfterAd(home, home.cardprivacy::performClick, PrivacyActivity.class);
    }

    @Test
    public void interstitialNetworkIsChosenAtEachTap() {
        TipsActivity tips = open(TipsActivity.class);
        ShadowLog.clear();
        // The network changes between two taps on one list, and each tap must log exactly one show
        // under the matching tag, so the choice is made per tap. Mixed-case names are expected to
        // match too.
        MyApp.NetworkAds = "Facebook";
        tips.listView.performItemClick(row(tips, 0), 0, 0);
        idle();
        assertEquals(1, ShadowLog.getLogsForTag("AudienceNetwork").size());
        MyApp.NetworkAds = "ADMOB";
        tips.listView.performItemClick(row(tips, 1), 1, 1);
        idle();
        assertEquals(1, ShadowLog.getLogsForTag("AdMob").size());
    }

    /**
     * The action must not start anything by itself: the first read is null while the ad is still
     * queued, and after idling the next started intent must name expected. Each read takes its
     * intent off Robolectric's queue.
     */
    private static void assertOpensAfterAd(Activity from, Runnable action, Class<?> expected) {
        action.run();
        assertNull(shadowOf(from).getNextStartedActivity());
        idle();
        assertEquals(expected.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Back is expected to wait for the interstitial: the activity is not finishing right after the
     * press, and it is once the looper has run the ad's load and close.
     */
    private static void assertClosesAfterAd(Activity activity) {
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        idle();
        assertTrue(activity.isFinishing());
    }

    /**
     * Builds a row straight from the adapter with no view to recycle, so no layout pass of the
     * list is needed.
     */
    private static View row(TipsActivity tips, int position) {
        return tips.listView.getAdapter().getView(position, null, tips.listView);
    }

    /**
     * Expects the banner as the first child of adLayout in every screen checked.
     */
    private static View banner(Activity activity) {
        return ((ViewGroup) activity.findViewById(R.id.adLayout)).getChildAt(0);
    }

    /**
     * setup() takes the activity through create, start, postCreate, resume and visible, so
     * onCreate's banner and push setup are done on return.
     */
    private static <T extends Activity> T open(Class<T> activity) {
        return Robolectric.buildActivity(activity).setup().get();
    }

    /**
     * Runs the tasks queued on the main looper, which is where posted ad callbacks and database
     * deliveries wait.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Names each MyApp field by the ADS key it is expected to come from, so this map compares
     * directly with one written to the database.
     */
    private static Map<String, Object> settings() {
        Map<String, Object> settings = new HashMap<>();
        settings.put("banner_id", MyApp.BannerAdmob);
        settings.put("inter_id", MyApp.InterstitialAdmob);
        settings.put("native_id", MyApp.NativeAdmob);
        settings.put("fb_banner", MyApp.BannerFacebook);
        settings.put("fb_inter", MyApp.InterstitialFacebook);
        settings.put("fb_native", MyApp.NativeFacebook);
        settings.put("ads_network", MyApp.NetworkAds);
        return settings;
    }
}
