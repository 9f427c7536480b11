package com.elmerex.iverify.home.ui;

import com.elmerex.iverify.product.models.ExpiryData;
import com.elmerex.iverify.product.models.Product;
import com.hannesdorfmann.mosby.mvp.MvpView;

import java.util.List;

interface HomeView extends MvpView {

    void showHomeFragment();

    /**
     * products may be null when only expiry details are available. productPlus is null on the name
     * search. expiryDetails is null unless the lot lookup succeeded.
     */
    void showProducts( List<Product.ProductInfo> products, Product.ProductPlus productPlus, String gs1String,String janssenLotNumber, ExpiryData.Details expiryDetails);

    void showLoadingView();

    void hideLoadingView();

    /**
     * true is passed from the GTIN and expiry paths, false from the name search.
     */
    void showItemNotFoundFragment(boolean searchByGtin);

    void showGtinInvalidFragment();

    void hideItemNotFoundFragment();

    void clearSearch();

    void hideGtinInvalidFragment();

    void showReportSubmittedNotificationCard();

    void notifyError(String message);

}
