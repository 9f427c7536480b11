/*
 * Connects HomeActivity to its layout: the constructor looks up each view by id, casts it to the
 * field's type and assigns it. It also registers a TextWatcher on the search field that forwards
 * every text change to handleSearchInput. unbind reverses all of this, clearing the fields and
 * removing the watcher, and can succeed only once per binding.
 */
package com.elmerex.iverify.home.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elmerex.iverify.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View searchFieldView;

  private TextWatcher searchFieldTextWatcher;

  /**
   * Uses the window's decor view as the root, so ids anywhere in the activity's window are found.
   */
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.reportSuccessContainer = Utils.findRequiredView(source, R.id.report_success_container, "field 'reportSuccessContainer'");
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loadingView'", ProgressBar.class);
    // A missing id makes the lookup throw, with this description naming the field and method in
    // the message.
    view = Utils.findRequiredView(source, R.id.search_field, "field 'searchField' and method 'handleSearchInput'");
    target.searchField = Utils.castView(view, R.id.search_field, "field 'searchField'", EditText.class);
    searchFieldView = view;
    searchFieldTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only this callback forwards; the other two are required by TextWatcher and do nothing.
        target.handleSearchInput(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(searchFieldTextWatcher);
    target.homeActivityLayout = Utils.findRequiredViewAsType(source, R.id.home_activity_layout, "field 'homeActivityLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // Nulling target first makes a second unbind throw here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.reportSuccessContainer = null;
    target.loadingView = null;
    target.searchField = null;
    target.homeActivityLayout = null;

    ((TextView) searchFieldView).removeTextChangedListener(searchFieldTextWatcher);
    searchFieldTextWatcher = null;
    searchFieldView = null;
  }
}
