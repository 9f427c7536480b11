/*
 * Binds the shimmer_view_container view to ShimmerProductDetailFragment's shimmerContainer field,
 * throwing if the view is missing or is not a ShimmerFrameLayout. unbind clears that field and may
 * run only once, because a second call throws.
 */
package com.elmerex.iverify.product.ui.detail;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elmerex.iverify.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ShimmerProductDetailFragment_ViewBinding implements Unbinder {
  private ShimmerProductDetailFragment target;

  public ShimmerProductDetailFragment_ViewBinding(ShimmerProductDetailFragment target,
      View source) {
    this.target = target;

    target.shimmerContainer = Utils.findRequiredViewAsType(source, R.id.shimmer_view_container, "field 'shimmerContainer'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    ShimmerProductDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shimmerContainer = null;
  }
}
