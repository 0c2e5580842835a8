/*
 * Runs a timed ten-question word quiz. SourceHelper's games are loaded first, on a worker thread
 * if they still need initialising, and a run of ten is picked. Each question is shown with up to
 * four answer boxes and a grid of candidate characters. Tapping a box picks where grid taps write,
 * and each grid tap fills the current box and moves on. OK or the 25-second timer ends the
 * question through judgeResult, which scores it, reveals the answer and schedules onJudged a
 * second later. onJudged loads the next question or, after the tenth, hands the GameResult to
 * TrainResultActivity.
 */
package com.welvatix.android.braingame.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.welvatix.android.braingame.R;
import com.welvatix.android.braingame.ad.AdHelper;
import com.welvatix.android.braingame.constant.Constants;
import com.welvatix.android.braingame.constant.ReportConstants;
import com.welvatix.android.braingame.model.Game;
import com.welvatix.android.braingame.model.GameResult;
import com.welvatix.android.braingame.notifycation.NotifyManager;
import com.welvatix.android.braingame.ui.adapter.SelectWordAdapter;
import com.welvatix.android.braingame.util.ReportHelper;
import com.welvatix.android.braingame.util.SourceHelper;
import com.welvatix.android.braingame.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class TrainActivity extends BaseActivity {

    /**
     * Filler candidates for the grid. Entry i is used only when the answer has no character i, and
     * repeated entries collapse in the set, so the pool gives fewer distinct words than its
     * length.
     */
    private static final String TEMP_WORDS[] = {"一", "华", "中", "是", "你", "子", "近", "新", "好", "中", "过", "不", "及", "基", "我", "哈", "看", "情", "况", "测", "都", "小", "户", "数", "湖", "水", "钟", "嘛", "看", "应"};
    /**
     * Target number of distinct grid words per question.
     */
    private static final int SELECT_WORD_LENGTH = 18;
    /**
     * Questions per round; also sets the last index onJudged accepts and the denominator of the
     * progress tip.
     */
    private static final int PK_LENGTH = 10;

    private GridView mGridView;

    private TextView mTimeView;

    private TextView mNumberView;

    private TextView mSubjectView;

    private TextView mAnswerView;

    private FrameLayout mADContainer;

    /**
     * 用户填写答案
     */
    private List<TextView> mAnswerTextViews;

    private SelectWordAdapter mAdapter;

    private List<Game> mGames;
    /**
     * Scores the round: total is set once per round, correct rises in judgeResult, and the whole
     * object is passed to the result screen.
     */
    private GameResult mGameResult;
    /**
     * 当前做第几道题
     */
    private int mCurPosition;

    /**
     * 当前给选中对的word
     */
    private TextView mCurTextView;

    /**
     * Seconds left on the current question; initTime resets it to 25, and it drops below zero only
     * on the tick that ends the question.
     */
    private int mTime = 25;

    /**
     * A grid tap writes into the current answer box, then steps the cursor to the next box.
     */
    private AdapterView.OnItemClickListener mItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            String item = (String) parent.getItemAtPosition(position);
            setSelectText(item);
            moveToNextView();
        }
    };

    private Handler mHandler = new Handler();
    /**
     * Shows the time before counting down, so a question shows 00:25 down to 00:00. The tick that
     * shows 00:00 also takes mTime to -1 and judges at once, 25 seconds after the first tick. A
     * timeout judges whatever the boxes hold, even nothing.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            updateTime();
            mTime--;
            if (mTime < 0) {
                judgeResult();
            } else {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * 额外的游戏
     */
    private Game mExtraGame;

    /**
     * Read from the launching intent; used only to report a notification click once the quiz view
     * is built.
     */
    private boolean mIsFromNotify;

    public static void startTrainActivity(Context context) {
        context.startActivity(buildTrainIntent(context));
    }

    public static Intent buildTrainIntent(Context context) {
        return new Intent(context, TrainActivity.class);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_train;
    }

    @Override
    protected void initView() {
        mGridView = findViewById(R.id.words_grid);
        mTimeView = findViewById(R.id.time);
        mNumberView = findViewById(R.id.number_tip);
        mSubjectView = findViewById(R.id.subject);
        mAnswerView = findViewById(R.id.answer);
        mADContainer = findViewById(R.id.ad_container);
    }

    @Override
    protected void prepareData() {
        mAnswerTextViews = new ArrayList<>(4);
        mAnswerTextViews.add(findViewById(R.id.word_1));
        mAnswerTextViews.add(findViewById(R.id.word_2));
        mAnswerTextViews.add(findViewById(R.id.word_3));
        mAnswerTextViews.add(findViewById(R.id.word_4));
        // Clears the daily notification when the screen opens.
        NotifyManager.cancelNotify(Constants.NOTIFY_CODE_TRAIN_ALARM);
        mExtraGame = parseExtraGame();
        mIsFromNotify = parseFromNotify();
    }

    private Game parseExtraGame() {
        Intent intent = getIntent();
        if (intent == null) return null;
        return intent.getParcelableExtra(Constants.EXTRA_KEY_GAME);
    }

    private boolean parseFromNotify() {
        Intent intent = getIntent();
        return intent != null ? intent.getBooleanExtra(Constants.EXTRA_KEY_FROM_NOTIFY, false) : false;
    }

    @Override
    protected void updateView() {
        if (!SourceHelper.isNeedInitGame()) {
            updateTrainView();
        } else {
            // Created on the thread that calls updateView, so updateTrainView runs back on that
            // thread's looper, while the worker thread only loads the games.
            final Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    updateTrainView();
                }
            };
            new Thread(new Runnable() {
                @Override
                public void run() {
                    SourceHelper.initGames();
                    handler.sendEmptyMessage(1);
                }
            }).start();
        }
    }

    private void updateTrainView() {
        // 初始化题目
        mGames = new ArrayList<>();
        int sublength = PK_LENGTH;
        if (mExtraGame != null) {
            sublength = PK_LENGTH - 1;
            mGames.add(mExtraGame);
        }
        // Start falls in 0 to size minus 11, so a sublist of up to ten stays in range; for
        // example, size 100 gives a start of 0 to 89. nextInt needs a positive bound, so sPKGames
        // must hold more than ten games. With an extra game only nine are taken, keeping the round
        // at ten.
        int start = new Random().nextInt(SourceHelper.sPKGames.size() - PK_LENGTH);
        mGames.addAll(SourceHelper.sPKGames.subList(start, start + sublength));
        mGameResult = new GameResult();
        mGameResult.total = mGames.size();
        mGameResult.startTime = System.currentTimeMillis();

        // The grid starts empty; updateGameAnswer fills it for each question.
        List<String> list = new ArrayList<>();
        mAdapter = new SelectWordAdapter(this, list);
        mGridView.setAdapter(mAdapter);
        mGridView.setOnItemClickListener(mItemClickListener);

        updateOneGame();
        if (mIsFromNotify) {
            ReportHelper.event(ReportConstants.ID_NOTIFY_CLICK);
        }
    }

    @Override
    protected void registerViewListener() {
        registerOnClickListener(R.id.ok);
        registerOnClickListener(R.id.word_1);
        registerOnClickListener(R.id.word_2);
        registerOnClickListener(R.id.word_3);
        registerOnClickListener(R.id.word_4);
        registerOnClickListener(R.id.title_back);
    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.word_1:
            case R.id.word_2:
            case R.id.word_3:
            case R.id.word_4:
                // Picks which box the next grid tap writes into.
                mCurTextView = (TextView) v;
                break;
            case R.id.ok:
                doOk();
                break;
        }
    }

    private void doOk() {
        // A partly filled answer is accepted; only an all-empty one is refused.
        String answer = getUserAnswer();
        if (TextUtils.isEmpty(answer)) {
            ToastUtils.show(getString(R.string.activity_train_input_answer));
        } else {
            judgeResult();
        }
    }

    private void judgeResult() {
        // The answer is shown from a judgement until the next question, so a second OK is ignored.
        if (mAnswerView.getVisibility() == View.VISIBLE) return;
        String correctAnswer = mGames.get(mCurPosition).answer;
        // Unused boxes were cleared, so the joined text holds only the visible boxes' characters.
        String userAnswer = getUserAnswer();
        String tipMessage = null;
        if (TextUtils.equals(correctAnswer, userAnswer)) {
            // 答案正确
            mGameResult.correct++;
            tipMessage = getString(R.string.activity_train_correct);
        } else {
            tipMessage = getString(R.string.activity_train_error);
        }
        ToastUtils.show(tipMessage);
        mAnswerView.setVisibility(View.VISIBLE);
        // Stopping the timer here keeps a tick from judging this question again during the
        // one-second pause.
        mHandler.removeCallbacks(mRunnable);

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                onJudged();
            }
        }, 1000);
    }

    private void onJudged() {
        // mCurPosition counts from zero, so index 9 is the tenth and last question.
        if (mCurPosition >= PK_LENGTH - 1) {
            TrainResultActivity.startTrainResultActivity(this, mGameResult);
            finish();
        } else {
            mCurPosition++;
            updateOneGame();
        }
    }

    private void updateOneGame() {
        // initTime restarts the countdown for this question, and updateAnswer hides the answer
        // view, which lets judgeResult run again.
        Game game = mGames.get(mCurPosition);
        initTime();
        updateAnswer(game);
        updateGameAnswer(game);
        updateUserAnswer(game);
        updateSubject(game);
        updateNumberTip();
        showBannerAD();
    }

    private void setSelectText(String word) {
        if (mCurTextView == null) return;
        mCurTextView.setText(word);
    }

    /**
     * The cursor moves only within the boxes this answer uses. On the last box it stays put, so
     * later grid taps overwrite that box; for example, a three-character answer stops at index 2.
     */
    private void moveToNextView() {
        if (mCurTextView == null) return;
        int curIndex = mAnswerTextViews.indexOf(mCurTextView);
        int nextIndex = curIndex + 1;
        int lastIndex = mGames.get(mCurPosition).answer.length() - 1;
        if (nextIndex <= lastIndex) {
            mCurTextView = mAnswerTextViews.get(nextIndex);
        }
    }

    private void updateNumberTip() {
        // Progress such as 3/10 for the third question.
        mNumberView.setText((mCurPosition + 1) + "/" + PK_LENGTH);
    }

    private void updateSubject(Game game) {
        mSubjectView.setText(game.subject);
    }

    /**
     * Loads the answer text but keeps it hidden until judgeResult reveals it.
     */
    private void updateAnswer(Game game) {
        mAnswerView.setVisibility(View.INVISIBLE);
        mAnswerView.setText(game.answer);
    }

    /**
     * Clears all four boxes, shows one per answer character up to four, and puts the cursor back
     * on the first box.
     */
    private void updateUserAnswer(Game game) {
        int length = game.answer.length();
        for (int i = 0; i < 4; i++) {
            TextView textView = mAnswerTextViews.get(i);
            textView.setText("");
            if (i < length) {
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
        mCurTextView = mAnswerTextViews.get(0);
    }

    private String getUserAnswer() {
        StringBuilder builder = new StringBuilder();
        // Joins every box in order, including GONE ones, which hold empty text after
        // updateUserAnswer.
        for (TextView textView : mAnswerTextViews) {
            builder.append(textView.getText());
        }
        return builder.toString();
    }

    private void updateGameAnswer(Game game) {
        // For a four-character answer, indexes 0 to 3 give its characters and filler starts at
        // TEMP_WORDS[4]. The grid order then follows the HashSet's iteration, not this insertion
        // order.
        Set<String> words = new HashSet<>();
        char[] gameChars = game.answer.toCharArray();
        for (int i = 0; i < TEMP_WORDS.length; i++) {
            if (gameChars.length <= i) {
                words.add(TEMP_WORDS[i]);
            } else {
                words.add(String.valueOf(gameChars[i]));
            }
            // Stops at 18 distinct words. If all candidates give fewer, the grid shows fewer.
            if (words.size() == SELECT_WORD_LENGTH) {
                break;
            }
        }
        mAdapter.reload(new ArrayList<>(words));
    }

    private void initTime() {
        // mRunnable is null after onDestroy, so no countdown restarts then.
        if (mRunnable == null) return;
        mTime = 25;
        // Removing first keeps a single chain of ticks; otherwise two chains would count down
        // twice as fast.
        mHandler.removeCallbacks(mRunnable);
        mHandler.post(mRunnable);
    }

    private void updateTime() {
        // Pads one-digit seconds, so 7 shows as 00:07 and 25 as 00:25.
        mTimeView.setText("00:" + (mTime < 10 ? "0" + mTime : mTime));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also drops a queued advance, so no question or result screen follows a closed screen.
        mHandler.removeCallbacksAndMessages(null);
        mRunnable = null;
        mHandler = null;
    }

    private void showBannerAD() {
        AdHelper.showPanner(this, mADContainer);
    }
}
