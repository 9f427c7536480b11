package com.elmerex.iverify.helpers;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import com.elmerex.iverify.R;

public class Util {
  public static void hideKeyboard(Activity activity) {
    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
    //Find the currently focused view, so we can grab the correct window token from it.
    View view = activity.getCurrentFocus();
    //If no view currently has focus, create a new one, just so we can grab a window token from it
    if (view == null) {
      view = new View(activity);
    }
    // getSystemService may return null, and then nothing is hidden.
    if (imm != null) {
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
  }
  
  /**
   * Slides the view in, then slides it out and sets it GONE after 4000 ms. The delayed step runs
   * even if the view was hidden meanwhile.
   */
  public static void animateNotification(Context context, View view) {
    Animation from_top = AnimationUtils.loadAnimation(context, R.anim.from_top);
    final Animation to_top = AnimationUtils.loadAnimation(context, R.anim.to_top);
    view.setVisibility(View.VISIBLE);
    view.startAnimation(from_top);
  
    view.postDelayed(() -> {
      view.startAnimation(to_top);
      view.setVisibility(View.GONE);
    }, 4000);
  }
  
  public static boolean isNullOrEmpty(String str) {
    return str == null || str.isEmpty();
  }

}
