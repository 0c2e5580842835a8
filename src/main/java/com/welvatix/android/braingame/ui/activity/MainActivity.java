/*
 * Browses the game list one entry at a time, showing each entry's subject with previous, next and
 * show-answer buttons. A side drawer links to training, collection, about, feedback and more apps,
 * and the current subject can be shared. The list comes from SourceHelper; when it still needs
 * initializing it loads on a background thread, and a cover layer hides the screen until it
 * arrives. The current index is saved to Config on every change and restored in prepareData, so
 * browsing resumes where it stopped. Most clicks also report an analytics event.
 */
package com.welvatix.android.braingame.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welvatix.android.braingame.R;
import com.welvatix.android.braingame.ad.AdHelper;
import com.welvatix.android.braingame.constant.ReportConstants;
import com.welvatix.android.braingame.model.Game;
import com.welvatix.android.braingame.util.Config;
import com.welvatix.android.braingame.util.ReportHelper;
import com.welvatix.android.braingame.util.SourceHelper;
import com.welvatix.android.braingame.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    /**
     * Starts empty and, in updateGames, is set to the same list object as SourceHelper.sAllGames.
     */
    private List<Game> mGames = new ArrayList<>();
    /**
     * Index of the shown game. It is restored from Config in prepareData and written back by
     * updateOneGame.
     */
    private int mCurPosition;
    private DrawerLayout mMainDrawer;
    private TextView mSubjectView;
    private TextView mAnswerView;
    private Button mLastButton;
    private Button mNextButton;
    private Button mAnswerButton;
    private FrameLayout mADContainer;

    private DrawerLayout.DrawerListener mDrawerListener = new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerStateChanged(int newState) {

        }

        @Override
        public void onDrawerSlide(View drawerView, float slideOffset) {

        }

        @Override
        public void onDrawerOpened(View drawerView) {
        }

        @Override
        public void onDrawerClosed(View drawerView) {

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // updateGames may run right here and reads the views and mCurPosition, so this call must
        // come after super.onCreate.
        initGames();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        mMainDrawer = findViewById(R.id.main_drawer);
        mSubjectView = findViewById(R.id.subject);
        mAnswerView = findViewById(R.id.answer);
        mLastButton = findViewById(R.id.button_last);
        mNextButton = findViewById(R.id.button_next);
        mAnswerButton = findViewById(R.id.button_answer);
        mADContainer = findViewById(R.id.main_ad);

    }

    @Override
    protected void prepareData() {
        // An out-of-range saved index is corrected later: updateGames resets it to 0, and
        // updateOneGame ignores negative values.
        mCurPosition = Config.getInt(Config.CONFIG_KEY_MAIN_LAST_POSITION);
    }

    @Override
    protected void updateView() {
        mMainDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        mMainDrawer.setDrawerShadow(R.drawable.main_drawer_shadow, Gravity.LEFT);
        mMainDrawer.setFocusable(false);

        refreshDrawerDotState();
        initAppWall();
    }

    private void initAppWall() {
        // The app wall row shows only when AdHelper enables it, and GONE leaves no space for it.
        int visibility = AdHelper.isAppWallEnable() ? View.VISIBLE : View.GONE;
        findViewById(R.id.app_wall_layout).setVisibility(visibility);
    }

    private void refreshDrawerDotState() {
        // The dot stays visible until the drawer icon has been tapped once. INVISIBLE keeps its
        // layout space so nothing shifts.
        boolean isTouched = Config.isBoolean(Config.CONFIG_KEY_TOUCHED_MAIN_DRAWER_DOT);
        findViewById(R.id.main_drawer_dot).setVisibility(isTouched ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    protected void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.drawer_icon:
                // The flag is saved before the refresh, so the dot hides now and on later
                // launches.
                Config.setBoolean(Config.CONFIG_KEY_TOUCHED_MAIN_DRAWER_DOT, true);
                refreshDrawerDotState();
                changeDrawerState();
                ReportHelper.event(ReportConstants.ID_MAIN_DRAWER_BUTTON, "1");
                break;

            case R.id.share:
                share();
                ReportHelper.event(ReportConstants.ID_MAIN_SHARE, "1");
                break;

            case R.id.button_last:
                changeLast();
                ReportHelper.event(ReportConstants.ID_MAIN_LAST, "1");
                break;

            case R.id.button_answer:
                changeAnswerVisibilty();
                ReportHelper.event(ReportConstants.ID_MAIN_ANSWER, "1");
                break;

            case R.id.button_next:
                changeNext();
                ReportHelper.event(ReportConstants.ID_MAIN_NEXT, "1");
                break;

            case R.id.sidebar_train:
                startTrain();
                ReportHelper.event(ReportConstants.ID_MAIN_DRAWER_TRAIN, "1");
                break;

            case R.id.sidebar_collect:
                CollectActivity.startCollectActivity(this);
                break;

            case R.id.sidebar_about:
                AboutActivity.startAboutActivity(this);
                ReportHelper.event(ReportConstants.ID_MAIN_DRAWER_ABOUT, "1");
                break;

            case R.id.sidebar_feedback:
                feedback();
                ReportHelper.event(ReportConstants.ID_MAIN_DRAWER_FEEDBACK, "1");
                break;

            case R.id.sidebar_more:
                showAppWall();
                ReportHelper.event(ReportConstants.ID_MAIN_DRAWER_MORE, "1");
                break;

            default:
                break;
        }
    }

    @Override
    protected void registerViewListener() {
        registerOnClickListener(R.id.button_last);
        registerOnClickListener(R.id.button_answer);
        registerOnClickListener(R.id.button_next);

        registerOnClickListener(R.id.drawer_icon);
        registerOnClickListener(R.id.sidebar_train);
        registerOnClickListener(R.id.sidebar_collect);
        registerOnClickListener(R.id.sidebar_about);
        registerOnClickListener(R.id.sidebar_more);
        registerOnClickListener(R.id.share);
        registerOnClickListener(R.id.sidebar_feedback);

        mMainDrawer.setDrawerListener(mDrawerListener);
    }

    private void initGames() {
        if (!SourceHelper.isNeedInitGame()) {
            updateGames();
        } else {
            // The Handler is created on the main thread, so handleMessage, and with it
            // updateGames, runs on the UI thread while loading happens on the worker thread.
            final Handler handler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    updateGames();
                }
            };

            new Thread(new Runnable() {
                @Override
                public void run() {
                    SourceHelper.initGames();
                    // The message's what value is never checked, so any message triggers the
                    // update.
                    handler.sendEmptyMessage(1);
                }
            }).start();
        }
    }

    private void updateGames() {
        mGames = SourceHelper.sAllGames;
        // Resets a saved index that is past the end. For example, saved 12 with 10 games gives 13
        // > 10, so game 0 is shown.
        if (mCurPosition + 1 > mGames.size())
            mCurPosition = 0;

        updateOneGame(mCurPosition);
        // The cover layer is hidden only after a game is shown, on both the synchronous and the
        // background-loaded path.
        findViewById(R.id.cover_layer).setVisibility(View.GONE);
    }

    private void updateOneGame(int position) {
        // Rejects indexes outside 0 to size-1 without changing state, which is how changeLast and
        // changeNext stop at the ends. With 5 games, position 5 gives 5 < 6 and returns.
        if (mGames == null || mGames.size() < position + 1 || position < 0) {
            return;
        }

        mCurPosition = position;
        // Saving on every change is what lets prepareData restore the position on the next launch.
        Config.setInt(Config.CONFIG_KEY_MAIN_LAST_POSITION, mCurPosition);

        Game game = mGames.get(position);
        mSubjectView.setText(game.subject);
        mAnswerView.setText(game.answer);
        // Each new game starts with its answer hidden, and INVISIBLE keeps the layout from
        // shifting when the answer is revealed.
        mAnswerView.setVisibility(View.INVISIBLE);

        // Previous is disabled on the first game and next on the last, so a one-game list disables
        // both.
        if (mCurPosition == 0) {
            mLastButton.setEnabled(false);
        } else {
            mLastButton.setEnabled(true);
        }

        if (mGames.size() == mCurPosition + 1) {
            mNextButton.setEnabled(false);
        } else {
            mNextButton.setEnabled(true);
        }

        // Each position change requests a banner, subject to the even-index rule in showBannerAD.
        showBannerAD();
    }

    private void changeAnswerVisibilty() {
        if (mAnswerView == null)
            return;

        // isShown also needs every ancestor to be visible, not only this view. Revealing the
        // answer requests a banner again.
        if (mAnswerView.isShown()) {
            mAnswerView.setVisibility(View.INVISIBLE);
        } else {
            mAnswerView.setVisibility(View.VISIBLE);
            showBannerAD();
        }
    }

    private void changeLast() {
        if (mGames == null || mGames.isEmpty())
            return;
        updateOneGame(mCurPosition - 1);
    }

    private void changeNext() {
        if (mGames == null || mGames.isEmpty())
            return;
        updateOneGame(mCurPosition + 1);
    }

    private void startTrain() {
        TrainActivity.startTrainActivity(this);
    }

    private void changeDrawerState() {
        if (mMainDrawer.isDrawerOpen(Gravity.LEFT)) {
            mMainDrawer.closeDrawer(Gravity.LEFT);
        } else {
            mMainDrawer.openDrawer(Gravity.LEFT);
        }
    }

    private void showAppWall() {
        AdHelper.showAppWall(this);
    }

    private void showBannerAD() {
        // Only even indexes request a banner. Index 4 asks AdHelper to fill the container; index 5
        // does not.
        if (mCurPosition % 2 == 0) {
            AdHelper.showPanner(this, mADContainer);
        }
    }

    private void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
        intent.putExtra(Intent.EXTRA_TEXT, buildShareExtra());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The chooser uses the activity title as its heading; NEW_TASK is set on the inner send
        // intent.
        startActivity(Intent.createChooser(intent, getTitle()));
    }

    private String buildShareExtra() {
        // The share text is the current game's subject followed by a fixed store page reference in
        // parentheses.
        Game game = mGames.get(mCurPosition);
        return game.subject + "（答案详情：" + "http://www.wandoujia.com/apps/com.welvatix.android.braingame " + "）";
    }

    private void feedback() {
        String subject = getString(R.string.activity_main_feedback_title);
        // The feedback email gets the localized title as its subject and an empty body; Utils does
        // the sending.
        Utils.sendEmail(subject, "");
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mMainDrawer.isDrawerOpen(Gravity.LEFT)) {
                mMainDrawer.closeDrawer(Gravity.LEFT);
                handled = true;
            }
        }

        if (!handled) {
            return super.onKeyUp(keyCode, event);
        }
        return handled;
    }
}
