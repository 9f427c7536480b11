/*
 * ButterKnife binding for ProductListFragment. The constructor finds the required RecyclerView,
 * stores it in the fragment's field and sends its touch events to focusRecyclerView. unbind undoes
 * both and may run only once: a second call finds target already null and throws
 * IllegalStateException.
 */
package com.elmerex.iverify.product.ui.list;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elmerex.iverify.R;

public class ProductListFragment_ViewBinding implements Unbinder {
  private ProductListFragment target;

  /**
   * Kept so that unbind can remove the touch listener from the same view.
   */
  private View recyclerViewField;

  public ProductListFragment_ViewBinding(final ProductListFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing, using this description in the error message.
    view = Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView' and method 'focusRecyclerView'");
    target.recyclerView = Utils.castView(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    recyclerViewField = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The fragment's return value decides whether the touch is consumed.
        return target.focusRecyclerView();
      }
    });
  }

  @Override
  public void unbind() {
    ProductListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    recyclerViewField.setOnTouchListener(null);
    recyclerViewField = null;
  }
}
