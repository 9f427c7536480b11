/*
 * Puts the fragment's camera SurfaceView from the inflated layout into its mCameraView field, and
 * clears that field on unbind; the binding keeps the fragment only until unbind runs.
 */
package com.elmerex.iverify.home.ui;

import android.view.SurfaceView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elmerex.iverify.R;

public class ImageRecognitionFragment_ViewBinding implements Unbinder {
  private ImageRecognitionFragment target;

  public ImageRecognitionFragment_ViewBinding(ImageRecognitionFragment target, View source) {
    this.target = target;

    target.mCameraView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'mCameraView'", SurfaceView.class);
  }

  @Override
  public void unbind() {
    ImageRecognitionFragment target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCameraView = null;
  }
}
