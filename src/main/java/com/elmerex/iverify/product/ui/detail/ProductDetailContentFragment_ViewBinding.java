/*
 * Binds the views of ProductDetailContentFragment's layout to its fields, wires its two buttons,
 * and undoes both in unbind. The constructor looks up each view by id under source and assigns it
 * to the target. The quoted field names appear only in the exception thrown when an id is missing
 * or has the wrong type. The import-permits and report buttons get debounced listeners that call
 * showImportPermitList and reportProductDiscrepancy on the target, and unbind, allowed once, nulls
 * every field and detaches both listeners.
 */
package com.elmerex.iverify.product.ui.detail;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmerex.iverify.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class ProductDetailContentFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null target is how a second unbind is detected.
   */
  private ProductDetailContentFragment target;

  /**
   * Kept apart from the target's importPermitBtn field so unbind can still remove the listener
   * after it has nulled the target's fields.
   */
  private View importPermitsBtnView;

  /**
   * The report button has no field on the target, so this is the only reference unbind has for
   * clearing its listener.
   */
  private View reportBtnView;

  public ProductDetailContentFragment_ViewBinding(ProductDetailContentFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view is not of the given class. A layout missing any of these views therefore fails here
    // rather than later through a null field.
    target.brandName = Utils.findRequiredViewAsType(source, R.id.brand_name_value, "field 'brandName'", TextView.class);
    target.fullItemName = Utils.findRequiredViewAsType(source, R.id.full_item_name_value, "field 'fullItemName'", TextView.class);
    target.validationPeriod = Utils.findRequiredViewAsType(source, R.id.validation_period_value, "field 'validationPeriod'", TextView.class);
    target.productDescription = Utils.findRequiredViewAsType(source, R.id.product_description_value, "field 'productDescription'", TextView.class);
    target.productType = Utils.findRequiredViewAsType(source, R.id.product_type_value, "field 'productType'", TextView.class);
    target.importPermit = Utils.findRequiredViewAsType(source, R.id.import_permit_value, "field 'importPermit'", TextView.class);
    target.manufacturerRecycler = Utils.findRequiredViewAsType(source, R.id.manufacturer_list_recycler, "field 'manufacturerRecycler'", RecyclerView.class);
    target.applicantRecycler = Utils.findRequiredViewAsType(source, R.id.applicant_list_recycler, "field 'applicantRecycler'", RecyclerView.class);
    target.storageCondition = Utils.findRequiredViewAsType(source, R.id.storage_conditions_value, "field 'storageCondition'", TextView.class);
    target.indicationForUse = Utils.findRequiredViewAsType(source, R.id.indication_for_use_value, "field 'indicationForUse'", TextView.class);
    target.proposedPosology = Utils.findRequiredViewAsType(source, R.id.propose_posology_value, "field 'proposedPosology'", TextView.class);
    target.statementOfSimilarity = Utils.findRequiredViewAsType(source, R.id.statement_of_similarity_value, "field 'statementOfSimilarity'", TextView.class);
    target.serialNumber = Utils.findRequiredViewAsType(source, R.id.serial_number_value, "field 'serialNumber'", TextView.class);
    target.productLevel = Utils.findRequiredViewAsType(source, R.id.product_level_value, "field 'productLevel'", TextView.class);
    target.gtin_number = Utils.findRequiredViewAsType(source, R.id.gtin_number_value, "field 'gtin_number'", TextView.class);
    target.applicantShimmer = Utils.findRequiredViewAsType(source, R.id.applicant_shimmer_container, "field 'applicantShimmer'", ShimmerFrameLayout.class);
    target.packagingShimmer = Utils.findRequiredViewAsType(source, R.id.shimmer_packaging, "field 'packagingShimmer'", ShimmerFrameLayout.class);
    target.packageNotFoundImage = Utils.findRequiredViewAsType(source, R.id.packaging_not_found, "field 'packageNotFoundImage'", ImageView.class);
    target.attachmentImage = Utils.findRequiredViewAsType(source, R.id.product_attachment_image, "field 'attachmentImage'", ImageView.class);
    target.webViewContainer = Utils.findRequiredViewAsType(source, R.id.product_attachment_web_view_container, "field 'webViewContainer'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.product_attachment_web_view, "field 'webView'", WebView.class);
    target.packagingNotAvailable = Utils.findRequiredViewAsType(source, R.id.packaging_value, "field 'packagingNotAvailable'", TextView.class);
    target.packageLoadingIndicator = Utils.findRequiredViewAsType(source, R.id.package_loading_indicator, "field 'packageLoadingIndicator'", ProgressBar.class);
    // The view is looked up once and used both for the typed field and as the click source. The
    // message names both uses, so a missing id reports them together.
    view = Utils.findRequiredView(source, R.id.import_permits_btn, "field 'importPermitBtn' and method 'showImportPermitList'");
    target.importPermitBtn = Utils.castView(view, R.id.import_permits_btn, "field 'importPermitBtn'", Button.class);
    importPermitsBtnView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs the reset it
    // posts after a click, so a fast double tap calls showImportPermitList only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This captures the constructor's target parameter, not this.target, so the listener keeps
        // a reference to the fragment until unbind removes it.
        target.showImportPermitList();
      }
    });
    // Only the click handler is bound here, and the view is kept only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.report_btn, "method 'reportProductDiscrepancy'");
    reportBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportProductDiscrepancy();
      }
    });
  }

  @Override
  public void unbind() {
    ProductDetailContentFragment target = this.target;
    // A second call throws because the first one already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view hierarchy from the fragment, which can outlive its
    // views.
    target.brandName = null;
    target.fullItemName = null;
    target.validationPeriod = null;
    target.productDescription = null;
    target.productType = null;
    target.importPermit = null;
    target.manufacturerRecycler = null;
    target.applicantRecycler = null;
    target.storageCondition = null;
    target.indicationForUse = null;
    target.proposedPosology = null;
    target.statementOfSimilarity = null;
    target.serialNumber = null;
    target.productLevel = null;
    target.gtin_number = null;
    target.applicantShimmer = null;
    target.packagingShimmer = null;
    target.packageNotFoundImage = null;
    target.attachmentImage = null;
    target.webViewContainer = null;
    target.webView = null;
    target.packagingNotAvailable = null;
    target.packageLoadingIndicator = null;
    target.importPermitBtn = null;

    // Removing the listeners drops the anonymous listeners that hold the fragment, and nulling the
    // stored views releases them as well.
    importPermitsBtnView.setOnClickListener(null);
    importPermitsBtnView = null;
    reportBtnView.setOnClickListener(null);
    reportBtnView = null;
  }
}
