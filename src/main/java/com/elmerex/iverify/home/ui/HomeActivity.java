/*
 * Runs the search screen: each change to the search field restarts a one-second timer whose task
 * sends the phrase to HomePresenter. A scan result reaching onActivityResult is cut out of the
 * ZXing result text and parsed by ParseGS1. It is then written into the search field as a status
 * text, which fires that same delayed search carrying the scan's GS1 string and lot number. The
 * presenter answers through the HomeView methods, which either replace the fragment in
 * home_activity_container or lay an overlay into item_not_found_container, each committed with
 * commitAllowingStateLoss.
 */
package com.elmerex.iverify.home.ui;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.elmerex.iverify.R;
import com.elmerex.iverify.helpers.ParseGS1;
import com.elmerex.iverify.helpers.Util;
import com.elmerex.iverify.product.models.ExpiryData;
import com.elmerex.iverify.product.models.Product;
import com.elmerex.iverify.product.ui.list.ProductListFragment;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.hannesdorfmann.mosby.mvp.MvpActivity;

import dagger.android.AndroidInjection;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class HomeActivity extends MvpActivity<HomeView, HomePresenter> implements HomeView {
  
  /**
   * Delay in milliseconds between the last text change and the search request; typing "a", "ab",
   * "abc" within one second sends only "abc".
   */
  public static final long DELAY = 1000;
  String TAG = HomeActivity.class.getName();
  @Inject
  HomePresenter homePresenter;
  @Inject
  HomeFragment homeFragment;
  @Inject
  ProductListFragment productListFragment;
  @Inject
  ItemNotFoundFragment itemNotFoundFragment;
  @Inject
  InvalidGtinFragment invalidGtinFragment;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.report_success_container)
  View reportSuccessContainer;
  @BindView(R.id.loading)
  ProgressBar loadingView;
  /**
   * Holds the pending search; it is rebuilt on each change because a Timer that has been cancelled
   * cannot schedule tasks again.
   */
  private Timer timer = new Timer();
  
  @BindView(R.id.search_field)
  EditText searchField;
  
  @BindView(R.id.home_activity_layout)
  LinearLayout homeActivityLayout;
  
  /**
   * Serial-free GS1 text from the last accepted scan; it goes out with the next scheduled search
   * only and is then reset to empty.
   */
  private String gs1String = "";
  /**
   * Lot number of the last scan whose GTIN matched the prefix list below; empty otherwise, and
   * reset after the next search.
   */
  private String janssenLotNumber = "";
  
  // GS1 company prefixes; a scanned GTIN starting with one of them
  // also sends its lot number with the search.
  String[] janssenGs1Prefixes = {
      "0089666",
      "0350458",
      "0095981",
      "0850033569",
      "0359676",
      "0706320",
      "0718174",
      "5012946",
      "5012674",
      "5012674",
      "9317376",
      "937777805186",
      "93431050",
      "5413868"
  };
  
  /**
   * Cancels any search still waiting and schedules a new one, so only a phrase left unchanged for
   * DELAY is sent; the task runs on the Timer's own thread, not the UI thread.
   */
  @OnTextChanged(R.id.search_field)
  public void handleSearchInput(final CharSequence searchPhrase) {
    timer.cancel();
    timer = new Timer();
    timer.schedule(new TimerTask() {
      @Override
      public void run() {
        Log.i(TAG, searchPhrase.toString());
        // The scan fields are read here and cleared right after, so a later typed search sends
        // them empty.
        homePresenter.getProductsFromApi(searchPhrase.toString(), gs1String, janssenLotNumber);
        if (janssenLotNumber != "") {
          janssenLotNumber = "";
        }

        if (gs1String != "") {
          gs1String = "";
        }
      }
    }, DELAY);
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Injection comes before super.onCreate so homePresenter and the fragments are in place before
    // any base-class setup can use them; ButterKnife.bind must follow setContentView because it
    // looks the views up in that layout.
    AndroidInjection.inject(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    showHomeFragment();
  }
  
  @Override
  public HomePresenter createPresenter() {
    return homePresenter;
  }
  
  @Override
  public void notifyError(String errorMessage) {
    Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
  }
  
  @Override
  public void showHomeFragment() {
    // Posted to the UI thread so the method can be called from any thread; replace puts
    // homeFragment into home_activity_container in place of whatever fragment held it.
    runOnUiThread(() -> {
      FragmentManager fragmentManager = getSupportFragmentManager();
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      homeFragment.attachPlaceHolderImage();
      fragmentTransaction.show(homeFragment);
      fragmentTransaction.replace(R.id.home_activity_container, homeFragment);
      fragmentTransaction.commitAllowingStateLoss();
    });
  }
  
  @Override
  public void onBackPressed() {
    // findViewById returns null for views not in the current hierarchy, so these lookups tell
    // which screen is showing: overlays are dismissed first, then the scanner or product list
    // returns to home, and only the home screen falls through to the default back handling.
    View scanner = findViewById(R.id.surface_view);
    View productlist = findViewById(R.id.recyclerView);
    View itemNotFoundLayout = findViewById(R.id.item_not_found_layout);
    View gtinInvalidLayout = findViewById(R.id.invalid_gtin_layout);
    
    if (itemNotFoundLayout != null && itemNotFoundLayout.getVisibility() == View.VISIBLE) {
      hideItemNotFoundFragment();
    } else if (gtinInvalidLayout != null && gtinInvalidLayout.getVisibility() == View.VISIBLE) {
      hideGtinInvalidFragment();
    } else if (scanner != null || productlist != null) {
      showHomeFragment();
    } else {
      super.onBackPressed();
    }
  }
  
  @Override
  public void showLoadingView() {
    runOnUiThread(() -> loadingView.setVisibility(View.VISIBLE));
  }
  
  @Override
  public void hideLoadingView() {
    runOnUiThread(() -> loadingView.setVisibility(View.INVISIBLE));
  }
  
  @Override
  public void showReportSubmittedNotificationCard() {
    Util.animateNotification(this, reportSuccessContainer);
  }
  
  @Override
  public void showProducts(List<Product.ProductInfo> products,
                           Product.ProductPlus productPlus,
                           String gs1String,
                           String janssenLotNumber,
                           ExpiryData.Details expiryDetails) {
    // The data reaches the fragment before the transaction, so it is there when the fragment is
    // shown; slide_up plays on entry and slide_down when it is popped.
    productListFragment.setData(products, productPlus, gs1String, janssenLotNumber, expiryDetails);
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
    fragmentTransaction.setCustomAnimations(R.animator.slide_up, 0, 0, R.animator.slide_down);
    fragmentTransaction.show(productListFragment);
    fragmentTransaction.replace(R.id.home_activity_container, productListFragment);
    fragmentTransaction.commitAllowingStateLoss();
  }
  
  @Override
  public void showItemNotFoundFragment(boolean searchByGtin) {
    // Does nothing unless the main layout is visible; otherwise it lays the not-found overlay into
    // item_not_found_container, hides the product list, puts the home fragment back underneath and
    // asks the presenter to remove the overlay after a delay.
    if (homeActivityLayout.getVisibility() == View.VISIBLE) {
      itemNotFoundFragment.setSearchByGtin(searchByGtin);
      FragmentManager fragmentManager = getSupportFragmentManager();
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      fragmentTransaction.setCustomAnimations(R.anim.from_top, 0, 0, 0);
      fragmentTransaction.show(itemNotFoundFragment);
      fragmentTransaction.hide(productListFragment);
      fragmentTransaction.replace(R.id.item_not_found_container, itemNotFoundFragment);
      fragmentTransaction.commitAllowingStateLoss();
      showHomeFragment();
      homePresenter.hideItemNotFoundFragmentWithDelay();
    }
  }
  
  @Override
  public void hideItemNotFoundFragment() {
    // The visibility check makes a call a no-op once the overlay is already gone.
    if (itemNotFoundFragment.isVisible()) {
      FragmentManager fragmentManager = getSupportFragmentManager();
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      fragmentTransaction.setCustomAnimations(R.animator.to_top, 0);
      fragmentTransaction.remove(itemNotFoundFragment);
      fragmentTransaction.commitAllowingStateLoss();
    }
  }
  
  @Override
  public void showGtinInvalidFragment() {
    if (homeActivityLayout.getVisibility() == View.VISIBLE) {
      FragmentManager fragmentManager = getSupportFragmentManager();
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      fragmentTransaction.setCustomAnimations(R.anim.from_top, 0, 0, 0);
      fragmentTransaction.show(invalidGtinFragment);
      fragmentTransaction.hide(productListFragment);
      fragmentTransaction.replace(R.id.item_not_found_container, invalidGtinFragment);
      fragmentTransaction.commitAllowingStateLoss();
      showHomeFragment();
      homePresenter.hideGtinInvalidFragmentWithDelay();
    }
  }
  
  @Override
  public void hideGtinInvalidFragment() {
    if (invalidGtinFragment.isVisible()) {
      FragmentManager fragmentManager = getSupportFragmentManager();
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      fragmentTransaction.setCustomAnimations(R.animator.to_top, 0);
      fragmentTransaction.remove(invalidGtinFragment);
      fragmentTransaction.commitAllowingStateLoss();
    }
  }
  
  @Override
  public void clearSearch() {
    // setText fires the field's text watcher and so schedules a search, so an already empty field
    // is left untouched instead of sending a search for an empty phrase.
    if (!searchField.getText().toString().equals("")) {
      searchField.setText("");
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
    // The scan text is taken from the result's printed form, where the scanned contents sit on a
    // "Contents:" line followed by a "Raw bytes" line.
    String gs1Match = intentResult.toString();
    int iContentsStart = -1;
    int iContentsEnd = -1;
    
    // Parse through the raw QR/bar code and see if it follows
    // the GS1 encoding standard. A cancelled scan has no contents and changes nothing.
    if (gs1Match != null && intentResult.getContents() != null) {
      if (gs1Match.contains("Contents:") && gs1Match.contains("Raw bytes")) {
        // Finds C, o, n, t, e, n, t, s, each after the previous one, to reach the colon of
        // "Contents:", then adds 2 to step past the colon and the character after it.
        iContentsStart = gs1Match.indexOf(':', gs1Match.indexOf
            ('s', gs1Match.indexOf('t', gs1Match.indexOf('n', gs1Match.indexOf('e',
            gs1Match.indexOf('t', gs1Match.indexOf('n', gs1Match.indexOf('o', gs1Match.indexOf('C')))))))))
            + 2;
        
        // Finds the 's' of "Raw bytes" and steps back 9 characters, past its 'R' to the line break
        // before it, so the contents end just before that line.
        iContentsEnd = gs1Match.indexOf('s', gs1Match.indexOf('e', gs1Match.indexOf('t', gs1Match.indexOf('y',
            gs1Match.indexOf('b', gs1Match.indexOf(' ', gs1Match.indexOf('w', gs1Match.indexOf('a', gs1Match
                .indexOf('R')))))))))
            - 9;

//        if it contains the GS1 application identifier "01", parse
        if (gs1Match.substring(iContentsStart, iContentsEnd).contains("01")) {
          // The "01" test above matches anywhere in the text, but ParseGS1 only parses text whose
          // first character is character 29, so for other text getGtin stays empty and the
          // invalid-GTIN overlay is shown.
          ParseGS1 gs1 = new ParseGS1(gs1Match.substring(iContentsStart, iContentsEnd));
          
          if (!gs1.getGtin().equals("")) {

//          Remove the serial number from the GS1 string
            gs1String = gs1.removeSerialNumber();
            
            boolean searchingByJanssenGS1 = false;

//          check the GTIN against the known prefixes and, on a match,
//          take the lot number along to the search
            for (int i = 0; i < janssenGs1Prefixes.length; i++) {
              // substring(1) drops the GTIN's first digit before comparing; for a GTIN
              // 00350458123456 the text 0350458123456 starts with the listed 0350458, so that
              // scan's lot number is kept.
              if (gs1.getGtin().substring(1).startsWith(janssenGs1Prefixes[i])) {
                searchingByJanssenGS1 = true;
                janssenLotNumber = gs1.getLotNumber();
                break;
              }
            }
            
            // Setting the field's text fires handleSearchInput, so one second later this status
            // text is sent as the phrase, along with gs1String and, on a prefix match, the lot
            // number.
            if (searchingByJanssenGS1) {
              searchField.setText(getResources().getString(R.string.searching_by_qr_janssen));
            } else {
              searchField.setText(getResources().getString(R.string.searching_by_qr));
            }
          } else {
            showGtinInvalidFragment();
          }
        } else {
          showGtinInvalidFragment();
        }
      }
    }
  }
  
}
