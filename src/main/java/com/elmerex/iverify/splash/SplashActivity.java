package com.elmerex.iverify.splash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elmerex.iverify.home.ui.HomeActivity;
import com.elmerex.iverify.splash.intro.IntroActivity;

/**
 * Launcher: the intro until its Done button has been pressed once, the home screen after.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean introSeen = getSharedPreferences("defaultSharedPreferences", Context.MODE_PRIVATE)
                .getBoolean("isIntroActivitySeen", false);
        startActivity(new Intent(this, introSeen ? HomeActivity.class : IntroActivity.class));
        finish();
    }
}
