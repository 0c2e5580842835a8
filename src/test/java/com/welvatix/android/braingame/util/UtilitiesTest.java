/*
 * Checks the small helpers under Robolectric: Config's one-shot isTouched flag and its integer
 * store, ToastUtils' shared toast whose duration each call sets again, and ReportHelper's events
 * as read back from the log tag MTA.
 */
package com.welvatix.android.braingame.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilitiesTest {

    @Test
    public void isTouchedIsFalseOnceThenTrueForGood() {
        assertFalse(Config.isTouched("key"));
        // The first isTouched call stores true under the key, which isBoolean then reads back.
        assertTrue(Config.isTouched("key"));
        assertTrue(Config.isBoolean("key"));
        Config.setInt("count", 3);
        assertEquals(3, Config.getInt("count"));
        // An integer that was never set reads as 0.
        assertEquals(0, Config.getInt("never"));
    }

    @Test
    public void theSharedToastTurnsShortAgainAfterALongOne() {
        ToastUtils.showLongDuration("long");
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
        ToastUtils.show("short");
        assertEquals("short", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
        // getToast must return the very Toast that was last shown.
        assertEquals(ToastUtils.getToast(), ShadowToast.getLatestToast());
    }

    @Test
    public void statsLogEachEventWithTheChannel() {
        ReportHelper.event("3");
        ReportHelper.event("10", "2");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MTA");
        // The first MTA entry is the start line, so ReportHelper starts the service before its
        // first event is logged.
        assertEquals("start YOUR_MTA_APP_KEY 2.0.2", logs.get(0).msg);
        // With one argument, ReportHelper passes the attribute 1, which Arrays.toString shows as
        // [1]; event("10", "2") passes 2 and logs [2].
        assertEquals("event 3 [1] channel wandoujia", logs.get(1).msg);
        assertEquals("event 10 [2] channel wandoujia", logs.get(2).msg);
    }
}
