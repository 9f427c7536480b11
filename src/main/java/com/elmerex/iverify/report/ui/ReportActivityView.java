/*
 * Callbacks that a Mosby MVP presenter uses to drive the report screen: result messages and the
 * state of the submit button.
 */
package com.elmerex.iverify.report.ui;

import com.hannesdorfmann.mosby.mvp.MvpView;

public interface ReportActivityView extends MvpView {

    void showSuccess();

    void showValidationError();

    void showNetworkError();

    void showAmbiguousError();

    void enableSubmitButton();

    void disableSubmitButton();
}
