/*
 * Looks up the releases screen's three views by id and assigns them to its fields, then clears
 * those fields again on unbind.
 */
package com.elmerex.iverify.imports.ui.releases;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elmerex.iverify.R;

public class ReleasesActivity_ViewBinding implements Unbinder {
  private ReleasesActivity target;

  public ReleasesActivity_ViewBinding(ReleasesActivity target) {
    // With no root given, the lookup searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ReleasesActivity_ViewBinding(ReleasesActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is absent or the view has
    // another type.
    target.releaseRecycler = Utils.findRequiredViewAsType(source, R.id.releases_recycler, "field 'releaseRecycler'", RecyclerView.class);
    target.brandNameTitle = Utils.findRequiredViewAsType(source, R.id.releases_product_name_title, "field 'brandNameTitle'", TextView.class);
    target.releaseShimmerConatiner = Utils.findRequiredViewAsType(source, R.id.releases_shimmer_container, "field 'releaseShimmerConatiner'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReleasesActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.releaseRecycler = null;
    target.brandNameTitle = null;
    target.releaseShimmerConatiner = null;
  }
}
