/*
 * Loads puzzle entries from asset files and joke strings from resources into static lists, and
 * picks random items from them. While sAllGames is empty, initGames parses five asset files line
 * by line into sAllGames and sPKGames, keeping the same filtered entries in both. It also copies
 * the jokes array into sAllJokes. Each asset line holds fields separated by "-----", and each joke
 * holds a title and content separated by "--". The notify list is loaded from its own asset file
 * only when first requested.
 */
package com.welvatix.android.braingame.util;

import android.content.Context;
import android.content.res.AssetManager;

import com.welvatix.android.braingame.BrainGameApplication;
import com.welvatix.android.braingame.R;
import com.welvatix.android.braingame.model.Game;
import com.welvatix.android.braingame.model.Joke;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 题型来源
 */

public class SourceHelper {

    public static List<Game> sPKGames = new ArrayList<Game>(); // pk用
    public static List<Game> sAllGames = new ArrayList<Game>(); // 头脑框，脑筋急转弯用
    public static List<String> sAllJokes = new ArrayList<String>(); // 冷笑话用
    private static List<Game> sNotifyGames = new ArrayList<Game>(); // 气泡用,只有题目

    public static void initGames() {
        // If no entry passes the answer filter, sAllGames stays empty and the next call repeats
        // the whole load.
        if (isNeedInitGame()) {
            List<Game> allGames = parseAllGames();
            
            for (Game game : allGames) {
                // A null answer is skipped before the length test is applied.
                if (game.answer != null && game.answer.length() <= 4) { // 只保留答案不超过4个字的题目
                    sAllGames.add(game);
                    sPKGames.add(game);
                }
            }

            Context context = BrainGameApplication.getInstance();

            String[] jokes = context.getResources().getStringArray(R.array.jokes);
            for (String jokeString : jokes) {
                sAllJokes.add(jokeString);
            }
        }
    }
    
    private static void check(Game game){
    	if (game.answer.length() > 10) {
    		L.e(game.toString());
    	}
    }


    private static final String[] dataNameV2 = {
            "datas/1000",
            "datas/2000",
            "datas/3000",
            "datas/4000",
            "datas/5000",

    };

    public static boolean isNeedInitGame() {
        return sAllGames.isEmpty();
    }

    public static List<Game> parseAllGames() {
        List<Game> games = new ArrayList<Game>();

        // A file that fails partway yields the entries read before the failure, possibly none, and
        // an empty result is not added.
        for (String name : dataNameV2) {
            List<Game> list = getFromAssets(name);
            if (list != null && !list.isEmpty()) {
                games.addAll(list);
            }
        }
        return games;
    }

    /**
     * A line needs at least two separators. With fewer fields the array index throws, and
     * getFromAssets catches and logs that, which stops reading that file. Text after a third
     * separator is ignored.
     */
    private static final Game parseGame(String str) {
        Game game = new Game();

        String[] s = str.split("-----"); // -----分割
        game.uniqueKey = s[0];
        game.subject = s[1];
        game.answer = s[2];
        return game;
    }

    public static List<Game> getFromAssets(String fileName) {
        List<Game> list = new ArrayList<Game>();

        Context context = BrainGameApplication.getInstance();

        AssetManager assets = context.getResources().getAssets();

        InputStream in = null;
        InputStreamReader input = null;
        try {
            in = assets.open(fileName);
            input = new InputStreamReader(in);
            BufferedReader br = new BufferedReader(input);
            String line = null;
            while ((line = br.readLine()) != null) {
                list.add(parseGame(line));
            }

        } catch (Exception e) {
            e.printStackTrace();
            L.e(e.toString());

        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (input != null) {
                try {
                    input.close();

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        return list;
    }

    public static Joke getRandomJoke() {
        Random random = new Random();
        // nextInt needs a positive bound, so initGames must have filled sAllJokes first; an empty
        // list throws IllegalArgumentException. A joke string without "--" gives one part, and
        // ss[1] then throws.
        int peek = random.nextInt(sAllJokes.size());
        String jokeStr = sAllJokes.get(peek);

        String[] ss = jokeStr.split("--");
        return new Joke(ss[0], ss[1]);
    }

    public static Game getRandomNotifyGame() {
        // The list is reloaded whenever it is empty. If the asset yields no lines it is read again
        // on every call, and nextInt then throws on a zero bound.
        if (sNotifyGames.isEmpty()) {
            sNotifyGames = getFromAssets("datas/0");
        }
        Random random = new Random();
        int peek = random.nextInt(sNotifyGames.size());
        return sNotifyGames.get(peek);
    }

}
