/*
 * Callbacks the presenter uses to push applicants, the packaging attachment or image, or a
 * not-available state into the screen.
 */
package com.elmerex.iverify.product.ui.detail;

import android.graphics.Bitmap;

import com.elmerex.iverify.product.models.Applicant;
import com.elmerex.iverify.product.models.FileType;
import com.hannesdorfmann.mosby.mvp.MvpView;

import java.util.List;

public interface ProductDetailContentFragmentView extends MvpView {
    void showProductApplicants(List<Applicant> applicants);
    void showPackageImageView(Bitmap image);
    void showAttachment(String url, FileType fileType);
    void showAttachmentNotAvailableText();
}
