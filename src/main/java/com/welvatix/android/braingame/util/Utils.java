/*
 * Two static helpers that work through the application instance instead of a caller's context. One
 * arms the daily reminder alarm that RouterReceiver handles. The other opens a mail composer, or
 * shows a toast when no mail app exists.
 */
package com.welvatix.android.braingame.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.welvatix.android.braingame.BrainGameApplication;
import com.welvatix.android.braingame.R;
import com.welvatix.android.braingame.constant.Constants;
import com.welvatix.android.braingame.receiver.RouterReceiver;

public class Utils {

    /**
     * Schedules the daily training reminder one day from now, repeating daily. The same request
     * code replaces an alarm set before.
     */
    public static void resetTrainAlarmTime() {
        Context context = BrainGameApplication.getInstance();
        Intent intent = new Intent(Constants.ROUTER_ACTION_TRAIN_ALARM);
        // setClass makes the broadcast explicit to RouterReceiver, and the action tells the
        // receiver which job to run.
        intent.setClass(context, RouterReceiver.class);
        // With the fixed request code and FLAG_UPDATE_CURRENT, a later call finds the same
        // PendingIntent instead of making a second one. The alarm is then replaced, which is why
        // ReminderTest still sees one alarm after a second start.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context,
                Constants.NOTIFY_CODE_TRAIN_ALARM, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // RTC_WAKEUP counts wall-clock time and wakes the device. The first trigger is now plus
        // 86,400,000 ms and the alarm then repeats daily, so each call pushes the next reminder a
        // full day out.
        manager.setRepeating(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + AlarmManager.INTERVAL_DAY,
                AlarmManager.INTERVAL_DAY, pendingIntent);
    }

    /**
     * Opens a mail app on a new mail; without one, a toast says so.
     */
    public static void sendEmail(String subject, String content) {
        Context context = BrainGameApplication.getInstance();
        // ACTION_SENDTO with mailto: data resolves only to apps that handle the mailto scheme.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        // NEW_TASK is needed because the application context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // resolveActivity returns null when no app matches. Calling startActivity in that case
        // would throw ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            ToastUtils.show(R.string.no_have_mail_software);
        }
    }
}
