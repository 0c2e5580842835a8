/*
 * One launch checks the start-up wiring: an ad network has been chosen, exactly one alarm is set,
 * the first stats line is a start event, and the riddle shown is the first in
 * SourceHelper.sAllGames.
 */
package com.welvatix.android.braingame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.widget.TextView;

import com.welvatix.android.braingame.ad.AdHelper;
import com.welvatix.android.braingame.util.SourceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startPicksAdsSetsAlarmStartsStatsAndShowsARiddle() throws Exception {
        Activity activity = Launch.launch();
        assertNotNull(AdHelper.sAd);
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        // get(0) is the earliest MTA line, so the start event must be logged before any other
        // stat.
        assertTrue(ShadowLog.getLogsForTag("MTA").get(0).msg.startsWith("start "));
        CharSequence subject = ((TextView) activity.findViewById(R.id.subject)).getText();
        // A fresh test run is expected to show index 0 of the loaded riddles.
        assertEquals(SourceHelper.sAllGames.get(0).subject, subject.toString());
    }
}
