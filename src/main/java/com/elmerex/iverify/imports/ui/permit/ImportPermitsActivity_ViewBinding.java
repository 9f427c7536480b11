/*
 * Finds the recycler, the product name title and the shimmer container in the activity's view tree
 * and stores them in its fields; unbind nulls those fields and the binding's own target. The
 * one-argument constructor searches from the window's decor view, the root that
 * ButterKnife.bind(activity) uses.
 */
package com.elmerex.iverify.imports.ui.permit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elmerex.iverify.R;

public class ImportPermitsActivity_ViewBinding implements Unbinder {
  private ImportPermitsActivity target;

  public ImportPermitsActivity_ViewBinding(ImportPermitsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImportPermitsActivity_ViewBinding(ImportPermitsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has the wrong view type, so a layout
    // without these views fails at bind time.
    target.importPermitRecyclerView = Utils.findRequiredViewAsType(source, R.id.import_permits_recycler, "field 'importPermitRecyclerView'", RecyclerView.class);
    target.productBrandName = Utils.findRequiredViewAsType(source, R.id.product_name_title, "field 'productBrandName'", TextView.class);
    target.importPermitShimmerContainer = Utils.findRequiredViewAsType(source, R.id.import_permits_shimmer_container, "field 'importPermitShimmerContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ImportPermitsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.importPermitRecyclerView = null;
    target.productBrandName = null;
    target.importPermitShimmerContainer = null;
  }
}
