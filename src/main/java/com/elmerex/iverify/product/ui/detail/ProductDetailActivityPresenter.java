package com.elmerex.iverify.product.ui.detail;

import android.util.Log;

import com.elmerex.iverify.product.models.ProductDetail;
import com.elmerex.iverify.product.services.ProductService;
import com.elmerex.iverify.report.models.ReportEvent;
import com.hannesdorfmann.mosby.mvp.MvpNullObjectBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Presenter for product detail activity
 */

public class ProductDetailActivityPresenter extends MvpNullObjectBasePresenter<ProductDetailActivityView> {

    private static final String TAG = ProductDetailActivityPresenter.class.getSimpleName();
    private static final int RETRY_DELAY_SECONDS = 5;
    private ProductService productService;
    /** Retries waiting out their delay. Disposed with the view, so none goes out after the screen closes. */
    private final CompositeDisposable retries = new CompositeDisposable();

    @Inject ProductDetailActivityPresenter(ProductService productService, PublishSubject<ReportEvent> reportEventPublishSubject) {
        this.productService = productService;

        // Only SUCCESS events show the notification card, 500 ms late and on the main thread. All
        // other events are ignored.
        reportEventPublishSubject
                .delay(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reportEvent -> {
                    switch (reportEvent) {
                        case SUCCESS:
                            // With the null-object base presenter, getView() returns a no-op view
                            // when none is attached. An event that arrives after the activity
                            // detached therefore does nothing and does not throw.
                            getView().showReportSubmittedNotificationCard();
                            break;
                        default:
                            break;
                    }
                });
    }

    // Go to the service and fetch some product details by id
    void getProductDetail(int productId)  {
        // The request runs on the io scheduler; results are delivered on the main thread.
        productService.getProductDetail(productId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<ProductDetail>() {
                    // Runs synchronously on the subscribing thread before the request starts, so
                    // the shimmer is shown first.
                    @Override
                    public void onStart() {
                        getView().showShimmerFragment();
                    }

                    @Override
                    public void onSuccess(ProductDetail productDetail) {
                        getView().showProductDetailFragment(productDetail);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every error is treated the same, network-related or not. After
                        // RETRY_DELAY_SECONDS a fresh request goes out with the same id, and its
                        // onStart shows the shimmer again.
                        Log.i(TAG, "Couldn't find a network connection!");
                        // Retry the request
                        retries.add(AndroidSchedulers.mainThread().scheduleDirect(
                                () -> getProductDetail(productId), RETRY_DELAY_SECONDS, TimeUnit.SECONDS));
                    }
                });
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        retries.dispose();
    }
}
