/*
 * Shows a four-slide AppIntro carousel whose fragments are injected by Dagger when the activity is
 * created. Pressing done opens HomeActivity, records in private shared preferences that the intro
 * was seen, and closes this activity.
 */
package com.elmerex.iverify.splash.intro;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.elmerex.iverify.R;
import com.elmerex.iverify.home.ui.HomeActivity;
import com.github.paolorotolo.appintro.AppIntro;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class IntroActivity extends AppIntro {

    @Inject TextSearchFragment textSearchFragment;
    @Inject CameraSearchFragment cameraSearchFragment;
    @Inject
    MedicineInfoFragment medicineInfoFragment;
    @Inject
    ReportIssueFragment reportIssueFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection has to run before addSlide below, or the four fragment fields would still be
        // null when the slides are added.
        AndroidInjection.inject(this);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // Slides appear in the order they are added: text search, camera search, medicine info,
        // then report issue.
        addSlide(textSearchFragment);
        addSlide(cameraSearchFragment);
        addSlide(medicineInfoFragment);
        addSlide(reportIssueFragment);
        showSkipButton(false);
        showSeparator(false);
    }

    @Override
    public void onDonePressed(Fragment currentFragment) {
        super.onDonePressed(currentFragment);
        startActivity(new Intent(this, HomeActivity.class));
        overridePendingTransition(R.animator.enter, R.animator.exit);
        // Sets the isIntroActivitySeen flag in the defaultSharedPreferences file; apply() saves it
        // in the background rather than blocking the finish.
        SharedPreferences.Editor editor =
                getSharedPreferences("defaultSharedPreferences", Context.MODE_PRIVATE).edit();
        editor.putBoolean("isIntroActivitySeen", true);
        editor.apply();
        finish();
    }
}
