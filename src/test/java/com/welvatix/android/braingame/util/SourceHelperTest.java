/*
 * Checks SourceHelper under Robolectric, which lets it read asset files and string resources. The
 * tests cover parsing the first line of an asset, rejecting a malformed line through the private
 * parseGame, keeping only answers of up to four characters after initGames, and splitting jokes.
 * The expected keys, counts and texts hold only for the bundled data.
 */
package com.welvatix.android.braingame.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welvatix.android.braingame.R;
import com.welvatix.android.braingame.model.Game;
import com.welvatix.android.braingame.model.Joke;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SourceHelperTest {

    @Test
    public void parsesLinesAndFailsOnALineWithoutAnAnswer() throws Exception {
        Game game = SourceHelper.getFromAssets("datas/1000").get(0);
        assertEquals("1001", game.uniqueKey);
        assertEquals("什么东西越洗越脏？", game.subject);
        assertEquals("水", game.answer);

        // parseGame is found with getDeclaredMethod and made accessible, so it need not be public;
        // invoke with a null receiver works only because it is static.
        Method parse = SourceHelper.class.getDeclaredMethod("parseGame", String.class);
        parse.setAccessible(true);
        try {
            parse.invoke(null, "7-----Q-----");
            // An AssertionError is not an InvocationTargetException, so it escapes the catch and
            // fails the test if parseGame returns normally.
            throw new AssertionError("a line without an answer parsed");
        } catch (InvocationTargetException e) {
            // Reflection wraps whatever parseGame throws, so the cause is checked: a line with no
            // answer must throw rather than give a Game with an empty answer.
            assertTrue(e.getCause() instanceof ArrayIndexOutOfBoundsException);
        }
    }

    @Test
    public void keepsOnlyAnswersOfAtMostFourCharacters() {
        List<Game> file = SourceHelper.getFromAssets("datas/4000");
        assertEquals(4, file.size());
        SourceHelper.initGames();
        assertEquals(19, SourceHelper.sPKGames.size());
        for (Game game : SourceHelper.sAllGames) {
            // length() counts UTF-16 units, so the answer 水 counts as 1; the answer is also the
            // failure message, so an overlong one is named in the report.
            assertTrue(game.answer, game.answer.length() <= 4);
        }
    }

    @Test
    public void splitsAJokeIntoTitleAndContent() {
        // initGames is called here too, since JUnit fixes no order among tests.
        SourceHelper.initGames();
        Joke joke = SourceHelper.getRandomJoke();
        List<String> jokes = Arrays.asList(
                RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.jokes));
        // An entry such as "A--B" must come back as title A and content B, so rejoining with "--"
        // gives the entry back.
        assertTrue(jokes.contains(joke.title + "--" + joke.content));
    }
}
