/*
 * A screen whose only working control is the back button in its title bar. The three setup steps
 * are empty, and the one handled click finishes the activity.
 */
package com.welvatix.android.braingame.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.welvatix.android.braingame.R;

public class CollectActivity extends BaseActivity {

    /**
     * The main screen's collect entry starts this screen, as MainScreenTest shows.
     */
    public static void startCollectActivity(Context context) {
        Intent intent = new Intent(context, CollectActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_collect;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void prepareData() {

    }

    @Override
    protected void updateView() {

    }

    @Override
    protected void registerViewListener() {
        registerOnClickListener(R.id.title_back);
    }

    @Override
    protected void onViewClick(View view) {
        // Clicks on any id other than title_back fall through to default and do nothing.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;

            default:
                break;
        }
    }
}
