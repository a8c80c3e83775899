/*
 * Portrait-locked launch screen that routes the user on from stored preferences. Until the boolean
 * "private" has been stored as true, it first shows PrivacyDialog and waits for the user to
 * answer. Agreeing runs App.createApp, records consent and routes on; disagreeing finishes the
 * activity and ends the process. navigateNext picks between LoginActivity, LearningSectionActivity
 * and MainActivity, then finishes the splash.
 */
package com.velriria.aistudent.activity.login;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aistudent.App;
import com.velriria.aistudent.MainActivity;
import com.velriria.aistudent.R;
import com.velriria.aistudent.activity.learning.LearningSectionActivity;

import app.ui.dialog.PrivacyDialog;

import storage.SpHelper;

public class SplashActivity extends Activity {

    /**
     * If StringUtils.isEmpty holds for any of token, user_id or member_id, the user goes to login. Otherwise a
     * plate_id of "0" opens LearningSectionActivity, and any other value opens MainActivity.
     */
    public final void navigateNext() {
        if (StringUtils.isEmpty(SpHelper.getInstance().getString("token")) || StringUtils.isEmpty(SpHelper.getInstance().getString("user_id")) || StringUtils.isEmpty(SpHelper.getInstance().getString("member_id"))) {
            ActivityUtils.startActivity(LoginActivity.class);
        } else {
            if (SpHelper.getInstance().getString("plate_id").equals("0")) {
                ActivityUtils.startActivity(LearningSectionActivity.class);
            } else {
                ActivityUtils.startActivity(MainActivity.class);
            }
        }
        // The splash finishes after the next screen is started, so Back from that screen does not
        // return here.
        ActivityUtils.finishActivity(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_splash);

        if (!SpHelper.getInstance("private").getBoolean("private")) {
            PrivacyDialog privacy = new PrivacyDialog(this, new PrivacyDialog.Callback() {
                @Override
                public void onAgree() {
                    // On this path createApp runs only after consent, before the first navigation;
                    // a launch that finds consent already stored goes straight to navigateNext.
                    App.getInstance().createApp();
                    SpHelper.getInstance("private").put("private", true);
                    navigateNext();
                }

                @Override
                public void onDisagree() {
                    finish();
                    // finish alone would only close this activity; System.exit(0) then ends the
                    // whole process.
                    System.exit(0);
                }
            });
            privacy.show();
        } else {
            navigateNext();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.gc();
    }


}
