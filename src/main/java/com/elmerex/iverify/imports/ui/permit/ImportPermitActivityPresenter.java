/*
 * Loads the import permits of a product and hands them to the view. The request runs on the io
 * scheduler, and its result is delivered on the Android main thread, where the view is updated.
 * The base presenter returns a do-nothing view from getView when no view is attached. A result
 * that arrives after the view has detached is therefore dropped without a null check.
 */
package com.elmerex.iverify.imports.ui.permit;

import android.util.Log;

import com.elmerex.iverify.imports.models.ImportPermit;
import com.elmerex.iverify.imports.services.ImportService;
import com.hannesdorfmann.mosby.mvp.MvpNullObjectBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ImportPermitActivityPresenter
        extends MvpNullObjectBasePresenter<ImportPermitActivityView> {

    private static final String TAG = ImportPermitActivityPresenter.class.getSimpleName();

    private ImportService importService;

    @Inject
    public ImportPermitActivityPresenter(ImportService importService) {
        this.importService = importService;
    }

    void fetchAndShowImportPermitsByProductId(int productId) {
        importService.getImportPermitsByProductId(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<ImportPermit>>() {
                    @Override
                    public void onSuccess(List<ImportPermit> importPermits) {
                        getView().showImportPermits(importPermits);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is reported, and no permits are listed
                        Log.i(TAG, "Couldn't find a network connection!");
                        // Every error, whatever its cause, shows this same network message.
                        getView().notifyError("Couldn't find a network connection!");
                        // The empty list still makes the view hide its loading shimmer and set an
                        // adapter, so the screen leaves its loading state.
                        getView().showImportPermits(new ArrayList<>());
                    }
                });
    }

}
