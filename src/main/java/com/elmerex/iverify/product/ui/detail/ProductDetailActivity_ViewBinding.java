/*
 * Looks up the activity's header text views and report success container by id, stores them in its
 * fields, and clears them again on unbind. The one-argument constructor searches from the window's
 * decor view, which holds the content set by setContentView. Each lookup throws an exception
 * naming the field if the view is missing or has the wrong type.
 */
package com.elmerex.iverify.product.ui.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elmerex.iverify.R;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  private ProductDetailActivity target;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target, View source) {
    this.target = target;

    target.brandNameTitle = Utils.findRequiredViewAsType(source, R.id.brand_name_title, "field 'brandNameTitle'", TextView.class);
    target.genericNameTitle = Utils.findRequiredViewAsType(source, R.id.generic_name_title, "field 'genericNameTitle'", TextView.class);
    target.reportSuccessContainer = Utils.findRequiredView(source, R.id.report_success_container, "field 'reportSuccessContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailActivity target = this.target;
    // unbind works only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.brandNameTitle = null;
    target.genericNameTitle = null;
    target.reportSuccessContainer = null;
  }
}
