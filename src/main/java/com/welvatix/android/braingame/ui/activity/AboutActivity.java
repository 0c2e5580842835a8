/*
 * Shows the about screen with the installed app version and a back button. A long press on the app
 * icon switches ad mode and reinitializes ads. From the tenth tap on the icon onward, each tap
 * shows an interstitial ad. Clicks registered through registerOnClickListener arrive in
 * onViewClick.
 */
package com.welvatix.android.braingame.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.welvatix.android.braingame.R;
import com.welvatix.android.braingame.ad.AdHelper;
import com.welvatix.android.braingame.util.L;
import com.welvatix.android.braingame.util.ToastUtils;

public class AboutActivity extends BaseActivity {
    private TextView mVersion;

    public static void startAboutActivity(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        mVersion = findViewById(R.id.version);
    }

    @Override
    protected void prepareData() {

    }

    @Override
    protected void updateView() {
        // The version falls back to an empty string, so the text is blank if the package lookup or
        // the formatting throws.
        String version = "";
        try {
            PackageInfo pi = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = getString(R.string.activity_about_version, pi.versionName);
        } catch (Exception e) {
            //ignore
        }

        mVersion.setText(version);
    }

    @Override
    protected void registerViewListener() {
        registerOnClickListener(R.id.title_back);
        registerOnClickListener(R.id.app_icon);

        findViewById(R.id.app_icon).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // changeAd runs before initAd, and initAd gets the application context rather than
                // the activity.
                AdHelper.changeAd();
                AdHelper.initAd(getApplicationContext());
                ToastUtils.show("已切换模式");
                // Returning false leaves the long press unconsumed, so releasing it can also
                // deliver a click that counts toward showSpotAD.
                return false;
            }
        });
    }

    @Override
    protected void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;

            case R.id.app_icon:
                showSpotAD();
                break;

            default:
                break;
        }
    }

    /**
     * Counts icon taps for the activity's lifetime and is never reset. Taps 1 to 9 return early,
     * and tap 10 and every later tap show the interstitial.
     */
    private int clickCount;
    private void showSpotAD() {
        clickCount ++;
        if (clickCount < 10) {
            return;
        }
        L.e("caidan");
        AdHelper.showInterstitial(this);
    }
}
