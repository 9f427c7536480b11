/*
 * Loads a product's release dates from the import service off the main thread and delivers them to
 * the view on the main thread. On failure it shows an error message and then an empty list, so the
 * screen leaves its loading state whether or not the request succeeds.
 */
package com.elmerex.iverify.imports.ui.releases;

import com.elmerex.iverify.imports.models.ReleaseDates;
import com.elmerex.iverify.imports.services.ImportService;
import com.hannesdorfmann.mosby.mvp.MvpNullObjectBasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The null-object base hands back a do-nothing view when none is attached, so results arriving
 * after the screen is gone are ignored instead of failing.
 */
public class ReleasesActivityPresenter extends MvpNullObjectBasePresenter<ReleasesActivityView> {

    private ImportService importService;

    @Inject
    ReleasesActivityPresenter(ImportService importService) {
        this.importService = importService;
    }

    void getReleaseDates(int permitId, int productId) {

        importService.getReleaseDates(permitId, productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<ReleaseDates>>() {
                    @Override
                    public void onSuccess(List<ReleaseDates> releaseDatesList) {
                        getView().showReleaseDates(releaseDatesList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request is reported, and no releases are listed
                        getView().notifyError("Couldn't find a network connection!");
                        getView().showReleaseDates(new ArrayList<>());
                    }
                });
    }
}
