package com.elmerex.iverify.home.ui;

import com.elmerex.iverify.product.models.ExpiryData;
import com.elmerex.iverify.product.models.Product;
import com.hannesdorfmann.mosby.mvp.MvpView;

import java.util.List;

interface HomeView extends MvpView {

    void showHomeFragment();

    /**
     * data may be null when only expiry details are available. pluses is null on the name search.
     * details is null unless the lot lookup succeeded.
     */
    void showProducts( List<Product.ProductInfo> data, Product.ProductPlus pluses, String search_query,String janssenLotNumber, ExpiryData.Details details);

    void showLoadingView();

    void hideLoadingView();

    /**
     * true is passed from the GTIN and expiry paths, false from the name search.
     */
    void showItemNotFoundFragment(boolean byName);

    void showGtinInvalidFragment();

    void hideItemNotFoundFragment();

    void clearSearch();

    void hideGtinInvalidFragment();

    void showReportSubmittedNotificationCard();

    void notifyError(String message);

}
