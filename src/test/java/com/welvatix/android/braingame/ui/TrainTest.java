/*
 * Plays training rounds through the grid: a full ten-question round with right, wrong and
 * timed-out answers that leads to the result and joke screens, then the answer-box and grid rules,
 * then the message chosen for each correct rate. Rounds open from the main screen's sidebar. pick
 * finds a character in the grid adapter and clicks its cell, and the main looper is advanced by
 * hand to drive the 25-second clock and the pause between questions.
 */
package com.welvatix.android.braingame.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.welvatix.android.braingame.Launch;
import com.welvatix.android.braingame.R;
import com.welvatix.android.braingame.ad.AdHelper;
import com.welvatix.android.braingame.ad.TencentAd;
import com.welvatix.android.braingame.model.GameResult;
import com.welvatix.android.braingame.model.Joke;
import com.welvatix.android.braingame.ui.activity.JokeDetailActivity;
import com.welvatix.android.braingame.ui.activity.TrainActivity;
import com.welvatix.android.braingame.ui.activity.TrainResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TrainTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Starts from the main screen so the round is built from the intent the sidebar sends.
     */
    private Activity openRound() throws Exception {
        Launch.launch().findViewById(R.id.sidebar_train).performClick();
        return Robolectric.buildActivity(TrainActivity.class, next()).setup().get();
    }

    /** Picks the grid cell that holds this character. */
    private static void pick(Activity train, String word) {
        GridView grid = train.findViewById(R.id.words_grid);
        // Takes the first cell holding the character, so a character repeated in the answer
        // selects that same cell each time.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (word.equals(grid.getAdapter().getItem(i))) {
                grid.performItemClick(null, i, i);
                return;
            }
        }
        // Fails the test when the character is not in the grid.
        throw new AssertionError(word + " is not in the grid");
    }

    /**
     * The answer view holds its text while still invisible, so the answer can be read before it is
     * shown.
     */
    private static String answer(Activity train) {
        return text(train, R.id.answer);
    }

    @Test
    public void aRoundIsPlayedToTheResult() throws Exception {
        Activity train = openRound();
        assertEquals(View.INVISIBLE, train.findViewById(R.id.answer).getVisibility());
        for (int i = 1; i <= 10; i++) {
            assertEquals(i + "/10", text(train, R.id.number_tip));
            // Every question restarts the clock at 00:25 with the first answer box empty.
            assertEquals("00:25", text(train, R.id.time));
            assertEquals("", text(train, R.id.word_1));
            String answer = answer(train);
            if (i == 2) {
                // This character is expected to be wrong for the second riddle, and the error
                // toast follows.
                pick(train, "哈"); // wrong
                train.findViewById(R.id.ok).performClick();
                assertEquals(app.getString(R.string.activity_train_error), ShadowToast.getTextOfLatestToast());
            } else if (i == 3) {
                // Twenty-five one-second idles run the clock from 00:25 down to 00:00. The
                // question then ends without a confirm.
                for (int t = 0; t < 25; t++) {
                    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                }
                // the time ran out: judged as it stands
                assertEquals("00:00", text(train, R.id.time));
            } else {
                for (char c : answer.toCharArray()) {
                    pick(train, String.valueOf(c));
                }
                train.findViewById(R.id.ok).performClick();
                if (i == 1) {
                    // The second confirm falls in the pause and must not count again. The final
                    // 8/10 depends on it.
                    train.findViewById(R.id.ok).performClick(); // again in the pause: judged once
                }
                assertEquals(app.getString(R.string.activity_train_correct), ShadowToast.getTextOfLatestToast());
            }
            // Every outcome reveals the answer. One idle second then moves on, and after the tenth
            // question the activity finishes.
            assertEquals(View.VISIBLE, train.findViewById(R.id.answer).getVisibility());
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertTrue(train.isFinishing());

        // TencentAd is set before the result screen is built, so the screen's interstitial request
        // appears in the GDT log.
        AdHelper.sAd = new TencentAd();
        Activity result = Robolectric.buildActivity(TrainResultActivity.class, next()).setup().get();
        // Questions 2 and 3 fail, so 10 - 2 = 8 are correct, which is 80% and the top message
        // band.
        assertEquals("8/10", text(result, R.id.score));
        assertEquals("太棒了，答对率惊人的超过了80%", text(result, R.id.result));
        assertTrue(ShadowLog.getLogsForTag("GDT").toString().contains("interstitial YOUR_TENCENT_SPOT_POS_ID"));

        ListView list = result.findViewById(R.id.list_view);
        // The result screen lists five jokes. populateItems lays out the rows so the first row's
        // action can be clicked.
        assertEquals(5, list.getAdapter().getCount());
        shadowOf(list).populateItems();
        list.getChildAt(0).findViewById(R.id.joke_action).performClick();
        Intent detail = next();
        // The joke travels under this full key, and the detail screen must show its title and
        // content.
        Joke joke = detail.getParcelableExtra("com.welvatix.android.braingame.EXTRA_KEY_JOKE");
        Activity jokeScreen = Robolectric.buildActivity(JokeDetailActivity.class, detail).setup().get();
        assertEquals(joke.title, text(jokeScreen, R.id.title));
        assertEquals(joke.content, text(jokeScreen, R.id.content));
        assertEquals(joke.title, text(list.getChildAt(0), R.id.joke_title));
        jokeScreen.findViewById(R.id.title_back).performClick();
        assertTrue(jokeScreen.isFinishing());

        // Try again starts a new round and finishes the result screen.
        result.findViewById(R.id.try_again).performClick();
        assertEquals(TrainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(result.isFinishing());
    }

    /**
     * The same lookup as the other text helper, but on a list row view instead of an activity.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void gridAndAnswerBoxesFollowTheAnswer() throws Exception {
        Activity train = openRound();
        GridView grid = train.findViewById(R.id.words_grid);
        String answer = answer(train);
        // The grid offers at most 18 characters.
        assertTrue(grid.getAdapter().getCount() <= 18);
        View[] boxes = {train.findViewById(R.id.word_1), train.findViewById(R.id.word_2),
                train.findViewById(R.id.word_3), train.findViewById(R.id.word_4)};
        for (int i = 0; i < 4; i++) {
            // Box i shows only while i is below the answer length. A two-character answer, for
            // example, shows the first two boxes and hides the other two.
            assertEquals(i < answer.length() ? View.VISIBLE : View.GONE, boxes[i].getVisibility());
        }
        // Confirming with empty boxes asks for input and keeps the answer hidden.
        train.findViewById(R.id.ok).performClick();
        assertEquals(app.getString(R.string.activity_train_input_answer), ShadowToast.getTextOfLatestToast());
        assertFalse(train.findViewById(R.id.answer).isShown());

        // picking past the last box in use overwrites the last box
        String last = answer.substring(answer.length() - 1);
        // Fills every box in use with a filler, so the extra pick after this loop must land in the
        // last box.
        for (int i = 0; i < answer.length(); i++) {
            pick(train, "哈");
        }
        pick(train, last);
        assertEquals(last, ((TextView) boxes[answer.length() - 1]).getText().toString());
        // a tapped box takes the next pick
        boxes[0].performClick();
        pick(train, answer.substring(0, 1));
        assertEquals(answer.substring(0, 1), ((TextView) boxes[0]).getText().toString());
        train.findViewById(R.id.title_back).performClick();
        assertTrue(train.isFinishing());
    }

    @Test
    public void theResultMessageFollowsTheRate() {
        // Each pair is correct then total, on either side of 80%, 60% and 50%. 8/10 = 80% gets the
        // top message and 79/100 drops a band. 6/10 stays at 60% and 59/100 drops a band. 5/10
        // stays at 50% and 49/100 drops to the lowest. Each band therefore includes its lower
        // bound.
        int[][] cases = {{8, 10}, {79, 100}, {6, 10}, {59, 100}, {5, 10}, {49, 100}};
        String[] messages = {"太棒了，答对率惊人的超过了80%", "很厉害嘛，答对率的超过了60%",
                "很厉害嘛，答对率的超过了60%", "还不错哟，答对了一半以上", "还不错哟，答对了一半以上",
                "还要努力哟，再挑战一次应该更好"};
        for (int i = 0; i < cases.length; i++) {
            GameResult score = new GameResult();
            score.correct = cases[i][0];
            score.total = cases[i][1];
            Intent intent = new Intent(app, TrainResultActivity.class).putExtra("extra_key_game_result", score);
            Activity result = Robolectric.buildActivity(TrainResultActivity.class, intent).setup().get();
            assertEquals(messages[i], text(result, R.id.result));
        }
    }
}
