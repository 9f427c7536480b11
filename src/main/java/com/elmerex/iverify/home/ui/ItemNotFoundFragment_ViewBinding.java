/*
 * Wires the report button in the not-found layout to the fragment's reportItemNotFoundForm through
 * a debouncing click listener. On unbind it removes that listener and drops its references to both
 * the button and the fragment.
 */
package com.elmerex.iverify.home.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmerex.iverify.R;

public class ItemNotFoundFragment_ViewBinding implements Unbinder {
  private ItemNotFoundFragment target;

  private View reportItemNotFoundBtn;

  public ItemNotFoundFragment_ViewBinding(final ItemNotFoundFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.report_item_not_found_btn, "method 'reportItemNotFoundForm'");
    reportItemNotFoundBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportItemNotFoundForm();
      }
    });
  }

  @Override
  public void unbind() {
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    reportItemNotFoundBtn.setOnClickListener(null);
    reportItemNotFoundBtn = null;
  }
}
