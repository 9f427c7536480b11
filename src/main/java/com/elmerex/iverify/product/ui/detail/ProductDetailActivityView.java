/*
 * Callbacks the detail presenter uses to switch the screen between placeholder, loaded detail and
 * report confirmation.
 */
package com.elmerex.iverify.product.ui.detail;

import com.elmerex.iverify.product.models.ProductDetail;
import com.hannesdorfmann.mosby.mvp.MvpView;

public interface ProductDetailActivityView extends MvpView {

    void showShimmerFragment();
    void showProductDetailFragment(ProductDetail productDetail);
    void showReportSubmittedNotificationCard();
}
