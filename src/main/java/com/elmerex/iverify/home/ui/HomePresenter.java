/*
 * Runs product lookups for the home screen and moves HomeView through its loading, result,
 * not-found and error states. getProductsFromApi chooses a GTIN lookup when gs1String is not the
 * empty string, and a name search otherwise. When a lot number is present, the GTIN result is
 * chained into getJanssenExpiryDate so products and expiry details reach showProducts together.
 * Every lookup subscribes on the io scheduler and delivers on the Android main thread. The
 * constructor also listens to the report-event subject, and two helpers hide notice fragments
 * after a fixed wait.
 */
package com.elmerex.iverify.home.ui;

import com.elmerex.iverify.product.models.ExpiryData;
import com.elmerex.iverify.product.models.Product;
import com.elmerex.iverify.product.services.ProductService;
import com.elmerex.iverify.report.models.ReportEvent;
import com.hannesdorfmann.mosby.mvp.MvpNullObjectBasePresenter;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * With this base class, getView does not return null: while no view is attached, view calls go to
 * an empty implementation and do nothing. That covers async callbacks that arrive after the view
 * detaches.
 */
public class HomePresenter extends MvpNullObjectBasePresenter<HomeView> {

    private ProductService productService;

    @Inject
    HomePresenter(ProductService productService, PublishSubject<ReportEvent> reportEventPublishSubject) {
        this.productService = productService;
        // Each event reaches the view 500 ms after it is emitted, on the main thread. Only SUCCESS
        // shows the card; other events are ignored.
        reportEventPublishSubject.delay(500L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        reportEvent -> {
                            switch (reportEvent) {
                                case SUCCESS:
                                    getView().showReportSubmittedNotificationCard();
                                    break;
                                default:
                                    break;
                            }
                        }
                );
    }


    /**
     * The first branch searches by GTIN with gs1String. The else branch searches by name with
     * searchPhrase.
     */
    void getProductsFromApi(String searchPhrase,String gs1String,String janssenLotNumber) {
        // "".equals(null) is false, so a null gs1String enters this branch and is caught by the
        // null check below. Only the exact empty string leads to the name search.
        if (!"".equals(gs1String)) {
            // Codes shorter than 3 characters reset the screen without any request. For example,
            // "01" shows the home fragment and hides both notices.
            if (gs1String == null || gs1String.isEmpty() || gs1String.length() < 3) {
                getView().showHomeFragment();
                getView().hideItemNotFoundFragment();
                getView().hideGtinInvalidFragment();
                return;
            }

            // \p{C} removes Unicode "other" characters before the request: control characters such
            // as the ASCII group separator, plus format and private-use characters. The unstripped
            // gs1String is still what the view receives.
            productService.getProductsByGtin(gs1String.replaceAll("\\p{C}", ""))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableSingleObserver<Product.ProductPlus>() {
                @Override
                public void onStart() {
                    super.onStart();
                    getView().showLoadingView();
                }

                @Override
                public void onSuccess(Product.ProductPlus productPlus) {
                    // When a lot number is present, the loading view stays up and this observer is
                    // not disposed. getJanssenExpiryDate shows the combined outcome and hides the
                    // loading view.
                    if(!"".equals(janssenLotNumber)){
                        getJanssenExpiryDate(janssenLotNumber,productPlus,gs1String,janssenLotNumber);
                    } else{
                        // A null or empty product list shows the not-found notice flagged as a
                        // GTIN search.
                        if (productPlus.getProduct() != null && !productPlus.getProduct().isEmpty()) {
                            getView().showProducts(productPlus.getProduct(),productPlus,gs1String,janssenLotNumber,null);
                            getView().hideItemNotFoundFragment();
                            getView().hideGtinInvalidFragment();
                        } else {
                            getView().showItemNotFoundFragment(true);
                        }
                        getView().hideLoadingView();
                        dispose();
                    }


                }

                @Override
                public void onError(Throwable e) {
                    // A failed GTIN lookup still tries the lot lookup, passing a null product so
                    // that expiry details alone can be shown.
                    if(!"".equals(janssenLotNumber)){
                        getJanssenExpiryDate(janssenLotNumber,null,gs1String,janssenLotNumber);
                    } else{

                        // Without a lot number, any failure is reported as a missing connection
                        // and the search field is cleared.
                        getView().notifyError("Couldn't find a network connection!");
                        getView().hideLoadingView();
                        getView().hideItemNotFoundFragment();
                        getView().hideGtinInvalidFragment();
                        getView().clearSearch();
                        dispose();
                    }
                }
            });
        } else{
            // The name search uses the same rule: null, empty or fewer than 3 characters returns
            // to home without a request.
            if (searchPhrase == null || searchPhrase.isEmpty() || searchPhrase.length() < 3) {
                getView().showHomeFragment();
                getView().hideItemNotFoundFragment();
                getView().hideGtinInvalidFragment();
                return;
            }
            productService.getProductsByName(searchPhrase,
                    0,
                    50,
                    1,
                    "MED").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableSingleObserver<Product>() {
                @Override
                public void onStart() {
                    super.onStart();
                    getView().showLoadingView();
                }

                @Override
                public void onSuccess(Product product) {
                    if (product != null && product.getData() != null && !product.getData().isEmpty()) {
                        // The name search supplies no productPlus and no expiry details. gs1String
                        // here is always the empty string, because that is what selected this
                        // branch.
                        getView().showProducts(product.getData(),null,gs1String,janssenLotNumber,null);
                        getView().hideItemNotFoundFragment();
                        getView().hideGtinInvalidFragment();
                    } else {
                        // false marks the not-found notice as coming from a name search.
                        getView().showItemNotFoundFragment(false);
                    }
                    getView().hideLoadingView();
                    dispose();
                }

                @Override
                public void onError(Throwable e) {
                    // Unlike the GTIN path, a failed name search keeps the search text.
                    getView().notifyError("Couldn't find a network connection!");
                    getView().hideLoadingView();
                    getView().hideItemNotFoundFragment();
                    getView().hideGtinInvalidFragment();
                    dispose();
                }
            });
        }

    }

    /**
     * The lot is looked up with janssenLotNumber, while shownLotNumber is what the view
     * receives. A null productPlus means the product lookup failed.
     */
    void getJanssenExpiryDate(String janssenLotNumber, Product.ProductPlus productPlus,String gs1String,String shownLotNumber) {
                // Subscribing shows the loading view again. The outcome depends on both this lot
                // lookup and the productPlus handed in.
                productService.getExpiryDetail(janssenLotNumber).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableSingleObserver<ExpiryData>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        getView().showLoadingView();
                    }

                    @Override
                    public void onSuccess(ExpiryData expiryData) {
                        // The expiry details are passed to showProducts even when no product list
                        // is available, so the view can show lot data without products.
                        ExpiryData.Details details = expiryData.getDetails();
                        if(productPlus!=null) {
                            if (productPlus.getProduct() != null && !productPlus.getProduct().isEmpty()) {
                                getView().showProducts(productPlus.getProduct(),productPlus, gs1String, shownLotNumber,details);
                                getView().hideItemNotFoundFragment();
                                getView().hideGtinInvalidFragment();
                            } else {
                                // productPlus is present but its list is empty, so products is
                                // passed as null and only the details are shown.
                                getView().showProducts(null,null, gs1String, shownLotNumber,details);
                            }
                        }else{
                            getView().showProducts(null,null, gs1String, shownLotNumber,details);

                        }

                        getView().hideLoadingView();
                        dispose();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // If the lot lookup fails but productPlus exists, the product result is
                        // shown on its own: a non-empty list without expiry data, or an empty list
                        // as the GTIN not-found notice. A null productPlus means both lookups
                        // failed, so a connection error is shown and the search is cleared.
                        if(productPlus!=null) {
                            if (productPlus.getProduct() != null && !productPlus.getProduct().isEmpty()) {
                                getView().showProducts(productPlus.getProduct(),productPlus, gs1String, shownLotNumber,null);
                                getView().hideItemNotFoundFragment();
                                getView().hideGtinInvalidFragment();
                            } else {
                                getView().showItemNotFoundFragment(true);
                            }
                            getView().hideLoadingView();
                        } else {


                            getView().notifyError("Couldn't find a network connection!");
                            getView().hideLoadingView();
                            getView().hideItemNotFoundFragment();
                            getView().hideGtinInvalidFragment();
                            getView().clearSearch();
                            dispose();
                        }
                    }
                });


    }

    /**
     * Hides the not-found notice about 4 seconds after the call: the sleep runs on an io thread
     * and the hide is delivered on the main thread. If the sleep is interrupted, onError does
     * nothing and the notice stays.
     */
    void hideItemNotFoundFragmentWithDelay() {
        Single.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                Thread.sleep(4000);
                return "";
            }
        })
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe(new DisposableSingleObserver<Object>() {

                    @Override
                    public void onSuccess(Object o) {
                        getView().hideItemNotFoundFragment();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Same timing as hideItemNotFoundFragmentWithDelay, applied to the invalid-GTIN notice.
     */
    void hideGtinInvalidFragmentWithDelay() {
        Single.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                Thread.sleep(4000);
                return "";
            }
        })
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe(new DisposableSingleObserver<Object>() {

                    @Override
                    public void onSuccess(Object o) {
                        getView().hideGtinInvalidFragment();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
}
