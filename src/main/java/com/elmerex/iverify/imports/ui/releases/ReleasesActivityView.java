/*
 * Contract the releases screen offers its presenter: show a list of release dates, or report an
 * error message.
 */
package com.elmerex.iverify.imports.ui.releases;

import com.elmerex.iverify.imports.models.ReleaseDates;
import com.hannesdorfmann.mosby.mvp.MvpView;

import java.util.List;

public interface ReleasesActivityView extends MvpView {

    void showReleaseDates(List<ReleaseDates> releaseDates);

    void notifyError(String message);
}
