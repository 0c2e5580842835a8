/*
 * Drives the about screen and every ad network from the main screen. Each test assigns
 * AdHelper.sAd before launching, because that static field decides which network serves. Ad calls
 * are checked by searching the log text under each network's tag: BaiduAd, YoumiAd or GDT.
 */
package com.welvatix.android.braingame.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welvatix.android.braingame.Launch;
import com.welvatix.android.braingame.R;
import com.welvatix.android.braingame.ad.AdHelper;
import com.welvatix.android.braingame.ad.BaiduAd;
import com.welvatix.android.braingame.ad.IAd;
import com.welvatix.android.braingame.ad.TencentAd;
import com.welvatix.android.braingame.ad.YoumiAd;
import com.welvatix.android.braingame.ui.activity.AboutActivity;
import com.welvatix.android.braingame.ui.activity.TrainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AboutAndAdsTest {

    private static String logs(String tag) {
        // Joins all log items of a tag into one string so that tests can search it with contains.
        return ShadowLog.getLogsForTag(tag).toString();
    }

    private static Activity openAbout() throws Exception {
        // The sidebar click only records a start intent. The about activity is then built from
        // that intent.
        Launch.launch().findViewById(R.id.sidebar_about).performClick();
        return Robolectric.buildActivity(AboutActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aboutShowsTheVersionSwitchesAdsAndCloses() throws Exception {
        // Starting from BaiduAd, each long press on the icon moves BaiduAd to YoumiAd, YoumiAd to
        // TencentAd and TencentAd back to BaiduAd. The first switch shows a toast and logs
        // YoumiAd's init.
        AdHelper.sAd = new BaiduAd();
        Activity about = openAbout();
        assertEquals("版本 1.0", ((TextView) about.findViewById(R.id.version)).getText().toString());
        View icon = about.findViewById(R.id.app_icon);
        icon.performLongClick();
        assertTrue(AdHelper.sAd instanceof YoumiAd);
        assertEquals("已切换模式", ShadowToast.getTextOfLatestToast());
        assertTrue(logs("YoumiAd").contains("init"));
        icon.performLongClick();
        assertTrue(AdHelper.sAd instanceof TencentAd);
        icon.performLongClick();
        assertTrue(AdHelper.sAd instanceof BaiduAd);
        // With no network set, changeAd picks BaiduAd.
        AdHelper.sAd = null;
        AdHelper.changeAd();
        assertTrue(AdHelper.sAd instanceof BaiduAd);

        about.findViewById(R.id.title_back).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void theTenthTapOnTheIconAsksForAnInterstitial() throws Exception {
        AdHelper.sAd = new TencentAd();
        Activity about = openAbout();
        // Nine taps log no interstitial. Only the tenth requests one, on the spot position.
        for (int i = 0; i < 9; i++) {
            about.findViewById(R.id.app_icon).performClick();
        }
        assertFalse(logs("GDT").contains("interstitial"));
        about.findViewById(R.id.app_icon).performClick();
        assertTrue(logs("GDT").contains("interstitial YOUR_TENCENT_SPOT_POS_ID"));
    }

    @Test
    public void eachNetworkShowsBannersAndTakesInterstitials() throws Exception {
        IAd[] networks = {new BaiduAd(), new YoumiAd(), new TencentAd()};
        String[] tags = {"BaiduAd", "YoumiAd", "GDT"};
        for (int i = 0; i < networks.length; i++) {
            AdHelper.sAd = networks[i];
            // Each network is set and initialised before its own launch, so the banners below come
            // from it.
            AdHelper.initAd(RuntimeEnvironment.getApplication());
            Activity main = Launch.launch();
            ViewGroup banners = main.findViewById(R.id.main_ad);
            // One banner right after launch. The count stays one after the first next and reaches
            // two after the second, so the screen does not add a banner on every press.
            assertEquals(1, banners.getChildCount());
            assertEquals("广告", ((TextView) banners.getChildAt(0)).getText().toString());
            assertTrue(banners.getChildAt(0).isShown());
            main.findViewById(R.id.button_next).performClick();
            assertEquals(1, banners.getChildCount());
            main.findViewById(R.id.button_next).performClick();
            assertEquals(2, banners.getChildCount());
            AdHelper.showInterstitial(main);
            // Networks log interstitials in different words. One branch matches the word
            // interstitial in any case, and the other matches a showSpotAds call.
            assertTrue(logs(tags[i]).toLowerCase().contains("interstitial") || logs(tags[i]).contains("showSpotAds"));
            // Only TencentAd reports the app wall as enabled.
            assertEquals(networks[i] instanceof TencentAd, AdHelper.isAppWallEnable());
        }
        // TencentAd is still set after the loop, so the train screen's single banner is expected
        // on the train banner position.
        Activity train = Robolectric.buildActivity(TrainActivity.class).setup().get();
        FrameLayout container = train.findViewById(R.id.ad_container);
        assertEquals(1, container.getChildCount());
        assertTrue(logs("GDT").contains("banner YOUR_TENCENT_TRAIN_BANNER_POS_ID"));
    }
}
