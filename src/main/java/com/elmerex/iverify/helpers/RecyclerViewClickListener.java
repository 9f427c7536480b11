package com.elmerex.iverify.helpers;

import android.view.View;

/**
 * Callback for a tap on a list item, given the tapped view and the item's position.
 */
public interface RecyclerViewClickListener {
  public void itemClicked(View view, int position);
}
