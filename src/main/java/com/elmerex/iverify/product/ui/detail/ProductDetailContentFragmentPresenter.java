/*
 * Loads a product's applicants and its packaging attachment from ProductService and passes the
 * results to the attached ProductDetailContentFragmentView. Both loads run the request on the io
 * scheduler and deliver results on the main thread. On failure, each load logs and schedules
 * itself again after RETRY_DELAY_SECONDS, keeping the pending retry in the shared retries
 * composite so detachView can cancel it. The attachment path picks one attachment, classifies its
 * type and builds a download URL for the view, while setImageBitmap separately fetches and decodes
 * an image from a URL. Calls made while no view is attached reach the Mosby base class's
 * null-object view and do nothing.
 */
package com.elmerex.iverify.product.ui.detail;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.elmerex.iverify.product.models.Applicant;
import com.elmerex.iverify.product.models.Attachment;
import com.elmerex.iverify.product.models.FileType;
import com.elmerex.iverify.product.services.ProductService;
import com.hannesdorfmann.mosby.mvp.MvpNullObjectBasePresenter;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ProductDetailContentFragmentPresenter extends MvpNullObjectBasePresenter<ProductDetailContentFragmentView> {
    private static final String TAG = ProductDetailContentFragmentPresenter.class.getSimpleName();
    /**
     * Seconds between a failed load and its next attempt. There is no retry limit, so a failing
     * load repeats every 5 seconds until it succeeds or the view is detached.
     */
    private static final int RETRY_DELAY_SECONDS = 5;
    private ProductService productService;
    /** Retries waiting out their delay. Disposed with the view, so none goes out after it is gone. */
    private final CompositeDisposable retries = new CompositeDisposable();

    @Inject
    ProductDetailContentFragmentPresenter(ProductService productService) {
        this.productService = productService;
    }

    /**
     * Requests the applicant list for productId. onSuccess hands the list to the view unchanged,
     * and onError runs this same method again on the main thread after the delay.
     */
    void getProductApplicants(int productId){
        productService.getProductApplicants(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<Applicant>>() {
                    @Override
                    public void onSuccess(List<Applicant> applicants) {
                        getView().showProductApplicants(applicants);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i(TAG,"Couldn't find a network connection!");
                        // scheduleDirect returns a Disposable for the pending run. Adding it to
                        // retries lets detachView cancel it, and once retries is disposed, the add
                        // cancels the retry at once.
                        retries.add(AndroidSchedulers.mainThread().scheduleDirect(
                                () -> getProductApplicants(productId), RETRY_DELAY_SECONDS, TimeUnit.SECONDS));
                    }
                });
    }

    /**
     * Fetches the product's attachment list, chooses one through getRelevantAttachment, and either
     * shows it with a URL and FileType or shows the not-available text. It retries on error the
     * same way getProductApplicants does.
     */
    void getProductAttachment(int productId) {
        productService.getProductAttachmentList(productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<List<Attachment>>() {
                    @Override
                    public void onSuccess(List<Attachment> attachments) {
                        // A null result means the list had neither a SecPack nor a PriPack
                        // attachment, which includes an empty list.
                        Attachment relevantAttachment = getRelevantAttachment(attachments);
                        FileType fileType = FileType.OTHER;

                        if(relevantAttachment != null) {
                            // Matching is a case-insensitive substring test, and image is checked
                            // first: "image/PNG" gives IMAGE, "application/pdf" gives PDF, and
                            // anything else, such as "text/plain", stays OTHER.
                            if (relevantAttachment.fileType.toLowerCase().contains("image")) {
                                fileType = FileType.IMAGE;
                            } else if (relevantAttachment.fileType.toLowerCase().contains("pdf")) {
                                fileType = FileType.PDF;
                            }
                            // The id replaces the attachmentId placeholder at the end of the
                            // template, so an attachment with id 42 yields a URL ending in
                            // /single/42.
                            getView().showAttachment("https://api.registry.example/api/attachment/single/attachmentId".replace("attachmentId", relevantAttachment.id + ""),fileType);
                        } else {
                            getView().showAttachmentNotAvailableText();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i(TAG,"Couldn't find a network connection!");
                        retries.add(AndroidSchedulers.mainThread().scheduleDirect(
                                () -> getProductAttachment(productId), RETRY_DELAY_SECONDS, TimeUnit.SECONDS));
                    }
                });
    }

    /**
     * Downloads the image at url off the main thread and decodes it into a Bitmap. If anything
     * fails, the view shows the not-available text instead.
     */
    void setImageBitmap(final String url) {
        Single.fromCallable(new Callable<Bitmap>() {
            public Bitmap call() throws Exception {
                // try-with-resources closes the stream whether decoding returns or throws.
                try (InputStream stream = new URL(url).openStream()) {
                    // decodeStream returns null for data it cannot decode. RxJava 2 rejects a null
                    // result from fromCallable, so undecodable data goes to onError rather than
                    // onSuccess.
                    return BitmapFactory.decodeStream(stream);
                }
            }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new DisposableSingleObserver<Bitmap>() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                getView().showPackageImageView(bitmap);
            }

            @Override
            public void onError(Throwable e) {
                // Reached for a malformed URL, a network error, or an image that could not be
                // decoded.
                getView().showAttachmentNotAvailableText();
            }
        });
    }

    // Prefers the secondary packaging document, falling back to the primary one
    private Attachment getRelevantAttachment(List<Attachment> attachments) {
        // Two separate passes make any SecPack win over every PriPack whatever the list order, so
        // [PriPack, SecPack] returns the second element. Among several attachments with the same
        // code, the first one wins.
        for(Attachment attachment: attachments) {
            if(attachment.moduleDocument.documentType.documentTypeCode.equals("SecPack")){
                return attachment;
            }
        }
        for(Attachment attachment: attachments) {
            if(attachment.moduleDocument.documentType.documentTypeCode.equals("PriPack")){
                return attachment;
            }
        }
        // Reached for an empty list or one holding only other document type codes.
        return null;
    }

    /**
     * super runs first to detach the view. Disposing retries then cancels every pending retry, and
     * any retry added afterwards is disposed on add, so nothing reloads after detaching.
     */
    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        retries.dispose();
    }
}
