/*
 * Receives broadcasts and posts the daily-practice notification only for the train-alarm action. A
 * null intent, an empty action or any other action is ignored.
 */
package com.welvatix.android.braingame.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.welvatix.android.braingame.constant.Constants;
import com.welvatix.android.braingame.notifycation.NotifyManager;

public class RouterReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = fetchAction(intent);
        if (!TextUtils.isEmpty(action) && Constants.ROUTER_ACTION_TRAIN_ALARM.equals(action)) {
            NotifyManager.showTrainNofity();
        }
    }

    private String fetchAction(Intent intent) {
        // Returns null for a null intent, so onReceive does not need its own null check.
        return intent == null ? null : intent.getAction();
    }
}
