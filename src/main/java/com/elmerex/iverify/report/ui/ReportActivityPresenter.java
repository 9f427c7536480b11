/*
 * Validates and uploads a report for ReportActivity. sendReport checks the text fields, builds
 * multipart bodies on a computation thread, submits them through ReportService on an io thread,
 * and reports the result to the view on the main thread. On success it also publishes
 * ReportEvent.SUCCESS on the injected subject, which the singleton component shares, so other
 * subscribers learn of the new report. Because it extends MvpNullObjectBasePresenter, getView
 * never returns null, and calls made after the view detaches do nothing.
 */
package com.elmerex.iverify.report.ui;

import android.graphics.Bitmap;

import com.elmerex.iverify.helpers.Util;
import com.elmerex.iverify.report.models.ReportEvent;
import com.elmerex.iverify.report.models.ReportRequest;
import com.elmerex.iverify.report.services.ReportService;
import com.hannesdorfmann.mosby.mvp.MvpNullObjectBasePresenter;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.io.ByteArrayOutputStream;
import java.net.ConnectException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ReportActivityPresenter extends MvpNullObjectBasePresenter<ReportActivityView> {

    private static final String TAG = ReportActivityPresenter.class.getSimpleName();

    @Inject
    ReportService reportService;

    @Inject
    PublishSubject<ReportEvent> reportEventPublishSubject;

    @Inject
    ReportActivityPresenter() {
    }

    /**
     * A report is valid when remark, facility name and address, report type and product name are
     * all non-null and non-empty. For example, an empty remark fails no matter what else is filled
     * in.
     */
    private boolean isReportValid(Bitmap bitmap, String remark, String facilityName, String facilityAddress, String reportType, String productName, Integer productId) {
        return !Util.isNullOrEmpty(remark) &&
                !Util.isNullOrEmpty(facilityName) &&
                !Util.isNullOrEmpty(facilityAddress) &&
                !Util.isNullOrEmpty(reportType) &&
                !Util.isNullOrEmpty(productName);
    }

    void sendReport(String deviceUniqueKey,
                    Bitmap bitmap,
                    String remark,
                    String facilityName,
                    String facilityAddress,
                    String reportType,
                    String productName,
                    Integer productId) {

        // The button enters its busy state first, so every path below must either restore it or
        // leave the screen.
        getView().disableSubmitButton();

        if (!isReportValid(
                bitmap,
                remark,
                facilityName,
                facilityAddress,
                reportType,
                productName,
                productId
        )) {
            getView().showValidationError();
            getView().enableSubmitButton();
            return;
        }

        // Building the bodies, including JPEG compression, runs off the main thread. Its result is
        // observed on io so the upload call starts there.
        Single.fromCallable(() -> {
            ReportRequest reportRequest = new ReportRequest();

            reportRequest.remark = RequestBody.create(MediaType.parse("text/plain"), remark);
            reportRequest.facilityName = RequestBody.create(MediaType.parse("text/plain"), facilityName);
            reportRequest.facilityAddress = RequestBody.create(MediaType.parse("text/plain"), facilityAddress);
            reportRequest.reportType = RequestBody.create(MediaType.parse("text/plain"), reportType);
            reportRequest.productName = RequestBody.create(MediaType.parse("text/plain"), productName);
            reportRequest.deviceUniqueKey = RequestBody.create(MediaType.parse("text/plain"), deviceUniqueKey);
            // A null product id gives a null part, which Retrofit leaves out of the request.
            reportRequest.productId = productId == null ? null : RequestBody.create(MediaType.parse("text/plain"), productId.toString());

            if (bitmap != null) {
                try {
                    ByteArrayOutputStream os = new ByteArrayOutputStream();
                    // Compressed as JPEG at quality 50; any failure is only logged, and the report
                    // then goes without an image.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, os);
                    byte[] bitmapByte = os.toByteArray();

                    reportRequest.image = MultipartBody.Part.createFormData("image", "filename.jpg",
                            RequestBody.create(MediaType.parse("image/jpeg"), bitmapByte));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return reportRequest;
        })
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.io())
                .subscribe(new DisposableSingleObserver<ReportRequest>() {
                    @Override
                    public void onSuccess(ReportRequest request) {
                        // Responses are observed on the main thread because the callbacks touch
                        // views.
                        reportService.submitReport(
                                request.image,
                                request.deviceUniqueKey,
                                request.remark,
                                request.productId,
                                request.productName,
                                request.facilityName,
                                request.facilityAddress,
                                request.reportType
                        )
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new DisposableSingleObserver<Object>() {
                                    @Override
                                    public void onSuccess(Object o) {
                                        // The view is asked to close before the event is
                                        // published, so subscribers see SUCCESS after the screen
                                        // has begun to finish.
                                        getView().showSuccess();
                                        reportEventPublishSubject.onNext(ReportEvent.SUCCESS);
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        getView().enableSubmitButton();
                                        // Only a ConnectException, such as an unreachable server,
                                        // counts as a network error. HTTP error statuses and all
                                        // other failures show the generic error.
                                        if (e instanceof ConnectException) {
                                            getView().showNetworkError();
                                        } else {
                                            getView().showAmbiguousError();
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached only if building the request throws outside the image block.
                        getView().showAmbiguousError();
                        getView().enableSubmitButton();
                    }
                });
    }
}
