/*
 * Shows the score of a finished quiz round. prepareData reads the GameResult parcelled by
 * startTrainResultActivity, and updateView shows it as correct/total with a message chosen by
 * percentage, so updateView relies on prepareData having run first. A list is filled with five
 * joke items, and an interstitial ad is requested after the score is shown. Try again opens a
 * fresh TrainActivity and closes this screen.
 */
package com.welvatix.android.braingame.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welvatix.android.braingame.R;
import com.welvatix.android.braingame.ad.AdHelper;
import com.welvatix.android.braingame.constant.ReportConstants;
import com.welvatix.android.braingame.model.GameResult;
import com.welvatix.android.braingame.model.NativeAd;
import com.welvatix.android.braingame.ui.adapter.NativeAdTencentAdapter;
import com.welvatix.android.braingame.util.ReportHelper;
import com.welvatix.android.braingame.util.SourceHelper;

import java.util.ArrayList;
import java.util.List;

public class TrainResultActivity extends BaseActivity {

    private static final String EXTRA_KEY_GAME_RESULT = "extra_key_game_result";

    private GameResult mGameResult;

    private ListView mListView;
    private TextView mScore;
    private TextView mResult;

    /**
     * Puts the result under this class's own extra key, which parseGameResult reads back.
     */
    public static void startTrainResultActivity(Context context, GameResult gameResult) {
        Intent intent = new Intent(context, TrainResultActivity.class);
        intent.putExtra(EXTRA_KEY_GAME_RESULT, gameResult);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_train_result;
    }

    @Override
    protected void initView() {
        mListView = findViewById(R.id.list_view);
        mScore = findViewById(R.id.score);
        mResult = findViewById(R.id.result);
    }

    @Override
    protected void registerViewListener() {
        registerOnClickListener(R.id.try_again);
    }

    @Override
    protected void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.try_again:
                startTrain();
                ReportHelper.event(ReportConstants.ID_RESULT_RETRY, "1");
                break;
        }
    }

    private void startTrain() {
        // The new quiz intent carries no extras, so that round has no extra game and reports no
        // notification click.
        TrainActivity.startTrainActivity(this);
        finish();
    }

    @Override
    protected void prepareData() {
        initGDTNativeAd();
        mGameResult = parseGameResult();
    }

    private GameResult parseGameResult() {
        return getIntent().getParcelableExtra(EXTRA_KEY_GAME_RESULT);
    }

    /**
     * Each call to getRandomJoke fills one item, and the five items feed the list adapter.
     */
    private void initGDTNativeAd() {
        List<NativeAd> nativeAds = new ArrayList<>(5);
        // Fills the list with five joke items, each holding a random joke.
        for (int i = 0; i < 5; i++) {
            NativeAd ad = new NativeAd();
            ad.type = NativeAd.TYPE_JOKE;
            ad.adModel = SourceHelper.getRandomJoke();
            nativeAds.add(ad);
        }
        NativeAdTencentAdapter nativeAdAdapter = new NativeAdTencentAdapter(this, nativeAds);
        mListView.setAdapter(nativeAdAdapter);
    }

    @Override
    protected void updateView() {
        // For example, 7 correct of 10 shows as 7/10.
        mScore.setText(mGameResult.correct + "/" + mGameResult.total);
        String result = buildResultText();
        mResult.setText(result);
        showInterstitialAd();
    }

    private String buildResultText() {
        StringBuilder builder = new StringBuilder();
        // Integer percentage: 7 of 10 gives 70, which lands in the 60 band, 5 gives 50 for the
        // half band, and 8 reaches the top band.
        int rate = mGameResult.correct * 100 / mGameResult.total;
        if (rate >= 80) {
            builder.append("太棒了，答对率惊人的超过了80%");
        } else if (rate >= 60) {
            builder.append("很厉害嘛，答对率的超过了60%");
        } else if (rate >= 50) {
            builder.append("还不错哟，答对了一半以上");
        } else {
            builder.append("还要努力哟，再挑战一次应该更好");
        }
        return builder.toString();
    }

    private void showInterstitialAd() {
        AdHelper.showInterstitial(this);
    }
}
