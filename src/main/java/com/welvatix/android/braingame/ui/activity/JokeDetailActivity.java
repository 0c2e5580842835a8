/*
 * Displays one joke's title and content, passed in through the intent, and a banner ad in the ad
 * container. startJokeActivity puts the joke into the extra that prepareData reads back.
 * updateView reads mJoke, so it depends on prepareData having run first.
 */
package com.welvatix.android.braingame.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welvatix.android.braingame.R;
import com.welvatix.android.braingame.ad.AdHelper;
import com.welvatix.android.braingame.constant.Constants;
import com.welvatix.android.braingame.model.Joke;

public class JokeDetailActivity extends BaseActivity {
    private TextView mTitle;
    private TextView mContent;
    private FrameLayout mAdContainer;

    private Joke mJoke;

    public static void startJokeActivity(Context context, Joke joke) {
        Intent intent = new Intent();
        intent.setClass(context, JokeDetailActivity.class);
        intent.putExtra(Constants.EXTRA_KEY_JOKE, joke);
        // NEW_TASK lets callers start this screen from a non-activity Context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_joke_detail;
    }

    @Override
    protected void initView() {
        mTitle = findViewById(R.id.title);
        mContent = findViewById(R.id.content);
        mAdContainer = findViewById(R.id.ad_container);
    }

    @Override
    protected void registerViewListener() {
        registerOnClickListener(R.id.title_back);
    }

    @Override
    protected void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    protected void prepareData() {
        // mJoke is null when the intent carries no joke extra.
        mJoke = getIntent().getParcelableExtra(Constants.EXTRA_KEY_JOKE);
    }

    @Override
    protected void updateView() {
        mTitle.setText(mJoke.title);
        mContent.setText(mJoke.content);

        // The banner is requested after the text is set, each time updateView runs.
        showPannerAd();
    }

    /**
     * Hands this activity and its ad container to AdHelper, which fills the container with a
     * banner.
     */
    private void showPannerAd() {
        AdHelper.showPanner(this, mAdContainer);
    }
}
