/*
 * Builds and posts the daily-practice notification for a randomly chosen game, and cancels
 * notifications by id. Both methods use the application instance as their Context and ask it for
 * the system NotificationManager. Tapping the notification opens the training screen, with the
 * chosen game and a from-notification flag in the intent extras.
 */
package com.welvatix.android.braingame.notifycation;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.welvatix.android.braingame.BrainGameApplication;
import com.welvatix.android.braingame.R;
import com.welvatix.android.braingame.constant.Constants;
import com.welvatix.android.braingame.constant.ReportConstants;
import com.welvatix.android.braingame.model.Game;
import com.welvatix.android.braingame.ui.activity.TrainActivity;
import com.welvatix.android.braingame.util.ReportHelper;
import com.welvatix.android.braingame.util.SourceHelper;

public class NotifyManager {
    public static void cancelNotify(int notifyId) {
        NotificationManager manager = getNotificationManager();
        manager.cancel(notifyId);
    }

    public static void showTrainNofity() {
        ReportHelper.event(ReportConstants.ID_NOTIFY_SHOW);

        // The chosen game is passed to the training screen, and its subject is shown as the
        // notification text.
        Game game = SourceHelper.getRandomNotifyGame();

        NotificationCompat.Builder builder = new NotificationCompat.Builder(getContext());
        Intent intent = TrainActivity.buildTrainIntent(getContext());
        intent.putExtra(Constants.EXTRA_KEY_FROM_NOTIFY, true);
        intent.putExtra(Constants.EXTRA_KEY_GAME, game);
        // NEW_TASK is needed because the activity is started from the application context, not
        // from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with request code 1, so this game's
        // extras replace the old ones instead of the old intent being reused.
        PendingIntent pendingIntent = PendingIntent.getActivity(getContext(), 1, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        // Auto-cancel removes the notification once it is tapped.
        builder.setContentTitle("每日一练（点击进入）").setContentText(game.subject).setContentIntent(pendingIntent)
                .setTicker("每日一练").setWhen(System.currentTimeMillis()).setPriority(NotificationCompat.PRIORITY_DEFAULT).setAutoCancel(true)
                .setSmallIcon(R.drawable.app_icon);

        NotificationManager manager = getNotificationManager();
        // The fixed id 1 makes a new daily notification replace one still showing instead of
        // stacking; cancelNotify(NOTIFY_CODE_TRAIN_ALARM) removes it.
        manager.notify(Constants.NOTIFY_CODE_TRAIN_ALARM, builder.build());
    }

    private static NotificationManager getNotificationManager() {
        return (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static Context getContext() {
        return BrainGameApplication.getInstance();
    }
}
