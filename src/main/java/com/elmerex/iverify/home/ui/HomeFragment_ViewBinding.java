/*
 * Connects HomeFragment to its inflated layout. The constructor looks up four views by id and
 * casts three of them into the fragment's Button fields. It attaches click listeners that forward
 * to takePictureAction, takeGtinCode and detectedTextButtonClicked, and a touch listener on the
 * root layout that forwards to hideKeyboard. Each view is kept so unbind can detach its listener
 * and clear the fragment's fields. A second unbind fails.
 */
package com.elmerex.iverify.home.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmerex.iverify.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View homeFragmentLayoutView;

  private View useCameraView;

  private View useZxingView;

  private View detectedTextButtonView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing from the layout, so
    // renaming an id or field must be matched here.
    view = Utils.findRequiredView(source, R.id.use_camera, "field 'useCameraButton' and method 'takePictureAction'");
    target.useCameraButton = Utils.castView(view, R.id.use_camera, "field 'useCameraButton'", Button.class);
    useCameraView = view;
    // The debouncing listener ignores a click that arrives before an earlier one has been handled,
    // so a double tap does not run the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takePictureAction();
      }
    });
    view = Utils.findRequiredView(source, R.id.use_zxing, "field 'useGtin' and method 'takeGtinCode'");
    target.useGtin = Utils.castView(view, R.id.use_zxing, "field 'useGtin'", Button.class);
    useZxingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takeGtinCode();
      }
    });
    view = Utils.findRequiredView(source, R.id.detected_text_button, "field 'textDetectedButton' and method 'detectedTextButtonClicked'");
    target.textDetectedButton = Utils.castView(view, R.id.detected_text_button, "field 'textDetectedButton'", Button.class);
    detectedTextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detectedTextButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.home_fragment_layout, "method 'hideKeyboard'");
    homeFragmentLayoutView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The listener's result is whatever hideKeyboard returns, which is false, so the touch
        // still reaches the views inside the layout.
        return target.hideKeyboard();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes the check above throw on any repeated call.
    this.target = null;

    target.useCameraButton = null;
    target.useGtin = null;
    target.textDetectedButton = null;

    useCameraView.setOnClickListener(null);
    useCameraView = null;
    useZxingView.setOnClickListener(null);
    useZxingView = null;
    detectedTextButtonView.setOnClickListener(null);
    detectedTextButtonView = null;
    homeFragmentLayoutView.setOnTouchListener(null);
    homeFragmentLayoutView = null;
  }
}
