/*
 * Covers the main screen: stepping through riddles and showing the answer, the saved position and
 * its limits, sharing, the side drawer and its entries, feedback mail and the collect screen. Each
 * test reaches the screen through Launch.launch, with Config values or AdHelper.sAd set first to
 * choose the starting state. next pops the intents the screen starts so each can be checked or
 * built.
 */
package com.welvatix.android.braingame.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.welvatix.android.braingame.Launch;
import com.welvatix.android.braingame.R;
import com.welvatix.android.braingame.ad.AdHelper;
import com.welvatix.android.braingame.ad.BaiduAd;
import com.welvatix.android.braingame.ad.TencentAd;
import com.welvatix.android.braingame.ui.activity.AboutActivity;
import com.welvatix.android.braingame.ui.activity.CollectActivity;
import com.welvatix.android.braingame.ui.activity.TrainActivity;
import com.welvatix.android.braingame.util.Config;
import com.welvatix.android.braingame.util.SourceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * DrawerLayout slides open and shut. Sixty steps of 16 ms, about 960 ms in all, each followed
     * by computeScroll, let the slide settle before isDrawerOpen is asked.
     */
    private static boolean drawerOpen(Activity activity) {
        DrawerLayout drawer = activity.findViewById(R.id.main_drawer);
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        return drawer.isDrawerOpen(Gravity.LEFT);
    }

    /**
     * Pops the next intent the app started, or null when none is pending.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void browseStepsShowsAnswerAndResumes() throws Exception {
        Activity main = Launch.launch();
        assertEquals("什么东西越洗越脏？", text(main, R.id.subject));
        // On the first riddle the previous button is disabled and the answer is hidden.
        assertFalse(main.findViewById(R.id.button_last).isEnabled());
        assertEquals(View.INVISIBLE, main.findViewById(R.id.answer).getVisibility());
        main.findViewById(R.id.button_answer).performClick();
        assertEquals("水", text(main, R.id.answer));
        assertEquals(View.VISIBLE, main.findViewById(R.id.answer).getVisibility());
        // The answer button toggles, so a second tap hides the answer again.
        main.findViewById(R.id.button_answer).performClick();
        assertEquals(View.INVISIBLE, main.findViewById(R.id.answer).getVisibility());
        main.findViewById(R.id.button_next).performClick();
        assertTrue(main.findViewById(R.id.button_last).isEnabled());
        List<ShadowLog.LogItem> stats = ShadowLog.getLogsForTag("MTA");
        // The last MTA line records event 7 with the argument 1 and a channel value.
        assertEquals("event 7 [1] channel wandoujia", stats.get(stats.size() - 1).msg);

        // A new launch resumes at the position saved by the earlier next press. The second riddle
        // shows, and previous leads back to the first.
        Activity again = Launch.launch();
        assertEquals("什么门永远关不上？", text(again, R.id.subject));
        again.findViewById(R.id.button_last).performClick();
        assertEquals("什么东西越洗越脏？", text(again, R.id.subject));
    }

    @Test
    public void nextIsDisabledOnTheLastAndAStalePositionFallsBack() throws Exception {
        // Saving the last index puts the screen on the final riddle, where next must be disabled.
        Config.setInt("main_last_position", SourceHelper.sAllGames.size() - 1);
        Activity main = Launch.launch();
        assertFalse(main.findViewById(R.id.button_next).isEnabled());

        // 999 is past the end, so the screen falls back to the first riddle instead of failing.
        Config.setInt("main_last_position", 999);
        main = Launch.launch();
        assertEquals("什么东西越洗越脏？", text(main, R.id.subject));
    }

    @Test
    public void shareSendsTheRiddleThroughAChooser() throws Exception {
        Activity main = Launch.launch();
        main.findViewById(R.id.share).performClick();
        // Sharing wraps an ACTION_SEND text/plain intent in a chooser, and its text begins with
        // the current subject.
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("什么东西越洗越脏？"));
    }

    @Test
    public void drawerOpensClosesAndLosesItsDotForGood() throws Exception {
        AdHelper.sAd = new BaiduAd();
        Activity main = Launch.launch();
        // With BaiduAd the dot shows and the app-wall row is gone. Opening the drawer hides the
        // dot.
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_drawer_dot).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.app_wall_layout).getVisibility());
        main.findViewById(R.id.drawer_icon).performClick();
        assertTrue(drawerOpen(main));
        assertEquals(View.INVISIBLE, main.findViewById(R.id.main_drawer_dot).getVisibility());
        main.findViewById(R.id.drawer_icon).performClick();
        assertFalse(drawerOpen(main));

        main.findViewById(R.id.drawer_icon).performClick();
        assertTrue(drawerOpen(main));
        // Back while the drawer is open only closes it. A second back finishes the activity.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(drawerOpen(main));
        assertFalse(main.isFinishing());
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());

        AdHelper.sAd = new TencentAd();
        // After the new launch the dot stays invisible, so opening the drawer once hid it for
        // good. The app-wall row is visible because TencentAd enables it.
        Activity again = Launch.launch();
        assertEquals(View.INVISIBLE, again.findViewById(R.id.main_drawer_dot).getVisibility());
        assertEquals(View.VISIBLE, again.findViewById(R.id.app_wall_layout).getVisibility());
        again.findViewById(R.id.sidebar_more).performClick();
        assertTrue(ShadowLog.getLogsForTag("GDT").toString().contains("app wall"));
        // The train and about entries each start their activity, and next reads those intents in
        // the order they were started.
        again.findViewById(R.id.sidebar_train).performClick();
        assertEquals(TrainActivity.class.getName(), next().getComponent().getClassName());
        again.findViewById(R.id.sidebar_about).performClick();
        assertEquals(AboutActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void feedbackMailsOrToastsWithoutAMailApp() throws Exception {
        Activity main = Launch.launch();
        main.findViewById(R.id.sidebar_feedback).performClick();
        // No app handles mailto yet, so nothing starts and the no-mail toast shows.
        assertNull(next());
        assertEquals(app.getString(R.string.no_have_mail_software), ShadowToast.getTextOfLatestToast());

        // An activity with an ACTION_SENDTO filter for the mailto scheme in CATEGORY_DEFAULT lets
        // resolveActivity match, so the second click starts the mail intent.
        ComponentName mail = new ComponentName("mail.app", "mail.app.Compose");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SENDTO);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("mailto");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(mail);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(mail, filter);
        main.findViewById(R.id.sidebar_feedback).performClick();
        Intent email = next();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals(app.getString(R.string.activity_main_feedback_title),
                email.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void collectOpensWithItsTitleAndCloses() throws Exception {
        Launch.launch().findViewById(R.id.sidebar_collect).performClick();
        Activity collect = Robolectric.buildActivity(CollectActivity.class, next()).setup().get();
        // innerText gathers all text in the window, so the title is found without knowing its view
        // id.
        String shown = shadowOf(collect.getWindow().getDecorView()).innerText();
        assertTrue(shown.contains(app.getString(R.string.activity_collect_title)));
        collect.findViewById(R.id.title_back).performClick();
        assertTrue(collect.isFinishing());
    }
}
