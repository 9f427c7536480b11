/*
 * Callbacks the presenter uses to show a product's import permits, or to report a failed load with
 * a message.
 */
package com.elmerex.iverify.imports.ui.permit;

import com.elmerex.iverify.imports.models.ImportPermit;
import com.hannesdorfmann.mosby.mvp.MvpView;

import java.util.List;

public interface ImportPermitActivityView extends MvpView {

    void showImportPermits(List<ImportPermit> importPermits);

    void notifyError(String message);

}
