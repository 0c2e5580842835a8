/*
 * Checks the reminder path end to end. A second app start still leaves one daily alarm. Firing it
 * posts a notification with a riddle from datas/0, and tapping it opens a round that begins with
 * that riddle. Ten answers then hand a result of ten to the next screen. Unknown actions and a
 * null intent must post nothing, and stats events are read back from the MTA log tag.
 */
package com.welvatix.android.braingame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.welvatix.android.braingame.model.GameResult;
import com.welvatix.android.braingame.receiver.RouterReceiver;
import com.welvatix.android.braingame.ui.activity.TrainActivity;
import com.welvatix.android.braingame.util.SourceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications =
            (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

    private String lastEvent() {
        // Returns the latest MTA log line, and throws IndexOutOfBoundsException when nothing has
        // been logged under that tag.
        return ShadowLog.getLogsForTag("MTA").get(ShadowLog.getLogsForTag("MTA").size() - 1).msg;
    }

    @Test
    public void theDailyAlarmPostsANotificationThatOpensARound() throws Exception {
        // Running onCreate again reschedules the alarm. Because the PendingIntent is the same, the
        // count below must still be one.
        app.onCreate(); // a second start replaces the alarm
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().get(0);
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // The trigger must lie about one day ahead. The 60,000 ms slack covers the time spent
        // between scheduling and this check.
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis() + AlarmManager.INTERVAL_DAY - 60000);

        // Sending the operation delivers the broadcast as the alarm would, and idling the looper
        // lets the receiver run and post.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        // The notification is expected under id 1.
        Notification notification = shadowOf(notifications).getNotification(1);
        assertEquals("每日一练（点击进入）", shadowOf(notification).getContentTitle());
        String subject = shadowOf(notification).getContentText().toString();
        // The text only has to be the subject of some riddle in datas/0, so the test holds
        // whichever riddle is picked.
        assertTrue(SourceHelper.getFromAssets("datas/0").stream().anyMatch(g -> g.subject.equals(subject)));
        assertEquals(R.drawable.app_icon, notification.getSmallIcon().getResId());
        // The FLAG_AUTO_CANCEL bit makes a tap remove the notification, which the zero count after
        // opening the round confirms.
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // Posting logs event 12, and opening the round later logs event 13.
        assertTrue(lastEvent().startsWith("event 12 "));

        // getSavedIntent yields the intent inside the content PendingIntent, so the round is built
        // exactly as a tap would start it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        Activity train = Robolectric.buildActivity(TrainActivity.class, tap).setup().get();
        // The subject loads asynchronously, so the test polls until it is non-empty before
        // comparing. The poll has no time limit.
        while (((TextView) train.findViewById(R.id.subject)).length() == 0) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(subject, ((TextView) train.findViewById(R.id.subject)).getText().toString());
        // 1/10 shows that the reminder riddle opens a ten-question round.
        assertEquals("1/10", ((TextView) train.findViewById(R.id.number_tip)).getText().toString());
        assertTrue(lastEvent().startsWith("event 13 "));
        assertEquals(0, shadowOf(notifications).size());

        // the reminder riddle is one of ten
        GridView grid = train.findViewById(R.id.words_grid);
        for (int i = 0; i < 10; i++) {
            // Each pass picks cell 0 and confirms. Right or wrong does not matter because only the
            // total is checked, and one idle second brings up the next question.
            grid.performItemClick(null, 0, 0);
            train.findViewById(R.id.ok).performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        // The result activity is never built. The GameResult is read straight from the started
        // intent's extra_key_game_result.
        GameResult result = shadowOf(app).getNextStartedActivity().getParcelableExtra("extra_key_game_result");
        assertEquals(10, result.total);
    }

    @Test
    public void otherActionsPostNothing() {
        new RouterReceiver().onReceive(app, new Intent("another.ACTION"));
        // A null intent must neither throw nor post.
        new RouterReceiver().onReceive(app, null);
        assertEquals(0, shadowOf(notifications).size());
    }
}
