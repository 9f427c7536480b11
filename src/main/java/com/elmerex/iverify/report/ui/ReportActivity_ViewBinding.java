/*
 * Connects a ReportActivity's view fields and handlers to its layout, and later undoes that. The
 * constructor looks up each required view by id and stores it in the activity's field. For four
 * views it also keeps its own reference and attaches a listener: a touch listener on the scroll
 * view calls hideKeyBoard, and debounced click listeners on the capture, picture and submit
 * buttons call their methods. unbind clears those fields and listeners once; a second call throws.
 * The activity's fields and methods are written and called directly, so they must be reachable
 * from this package.
 */
package com.elmerex.iverify.report.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import br.com.simplepass.loadingbutton.customViews.CircularProgressButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elmerex.iverify.R;
import com.github.chrisbanes.photoview.PhotoView;

public class ReportActivity_ViewBinding implements Unbinder {
    private ReportActivity target;

    /**
     * Views that carry listeners are kept here so that unbind can detach the listeners after the
     * activity's own fields are nulled.
     */
    private View scrollViewTouchView;
    private View capturePictureButtonView;
    private View itemPictureButtonView;
    private View submitButtonView;

    public ReportActivity_ViewBinding(ReportActivity target) {
        // The window's decor view is the root for every lookup, so the activity's content must
        // already be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public ReportActivity_ViewBinding(final ReportActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if source lacks the id, and each typed lookup also throws if
        // the view has another class. The quoted text names the field in that error.
        target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name_field, "field 'itemName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.report_issue_scroll_view, "field 'nestedScrollView' and method 'hideKeyBoard'");
        target.nestedScrollView = Utils.castView(view, R.id.report_issue_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
        scrollViewTouchView = view;
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The listener returns the activity's result, so hideKeyBoard decides whether the
                // touch is consumed. If it returns true, the scroll view's own touch handling does
                // not run for that event.
                return target.hideKeyBoard();
            }
        });
        target.footer = Utils.findRequiredView(source, R.id.footer, "field 'footer'");
        view = Utils.findRequiredView(source, R.id.capture_picture_button, "field 'capturePictureButton' and method 'capturePicture'");
        target.capturePictureButton = Utils.castView(view, R.id.capture_picture_button, "field 'capturePictureButton'", Button.class);
        capturePictureButtonView = view;
        // DebouncingOnClickListener ignores clicks until the current click has been handled on the
        // main loop, so a fast double tap runs capturePicture once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.capturePicture();
            }
        });
        view = Utils.findRequiredView(source, R.id.item_picture_button, "field 'itemPictureButton' and method 'showReportPictureFragment'");
        target.itemPictureButton = Utils.castView(view, R.id.item_picture_button, "field 'itemPictureButton'", Button.class);
        itemPictureButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showReportPictureFragment();
            }
        });
        target.photoView = Utils.findRequiredViewAsType(source, R.id.report_picture_image_view, "field 'photoView'", PhotoView.class);
        target.organizationNameField = Utils.findRequiredViewAsType(source, R.id.organization_name_field, "field 'organizationNameField'", EditText.class);
        target.remarkField = Utils.findRequiredViewAsType(source, R.id.remark_field, "field 'remarkField'", EditText.class);
        target.reportLabel = Utils.findRequiredViewAsType(source, R.id.report_label, "field 'reportLabel'", TextView.class);
        target.organizationAddressField = Utils.findRequiredViewAsType(source, R.id.organization_address_field, "field 'organizationAddressField'", EditText.class);
        target.networkErrorContainer = Utils.findRequiredView(source, R.id.network_error_container, "field 'networkErrorContainer'");
        target.unknownErrorContainer = Utils.findRequiredView(source, R.id.unknown_error_container, "field 'unknownErrorContainer'");
        target.validationErrorContainer = Utils.findRequiredView(source, R.id.validation_error_container, "field 'validationErrorContainer'");
        // The submit button is cast to CircularProgressButton, so binding fails at once if the
        // layout uses another view class for this id.
        view = Utils.findRequiredView(source, R.id.report_submitButton, "field 'reportSubmitButton' and method 'submitReport'");
        target.reportSubmitButton = Utils.castView(view, R.id.report_submitButton, "field 'reportSubmitButton'", CircularProgressButton.class);
        submitButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.submitReport();
            }
        });
    }

    @Override
    public void unbind() {
        ReportActivity target = this.target;
        // A null target marks a binding that is already cleared, so unbind can succeed at most
        // once per instance.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The target reference is cleared before the fields, so any later unbind call fails the
        // check above.
        this.target = null;
        target.itemName = null;
        target.nestedScrollView = null;
        target.footer = null;
        target.capturePictureButton = null;
        target.itemPictureButton = null;
        target.photoView = null;
        target.organizationNameField = null;
        target.remarkField = null;
        target.reportLabel = null;
        target.organizationAddressField = null;
        target.networkErrorContainer = null;
        target.unknownErrorContainer = null;
        target.validationErrorContainer = null;
        target.reportSubmitButton = null;

        // The anonymous handlers hold a final reference to target. Detaching them stops touches
        // and taps from reaching the activity after unbind.
        scrollViewTouchView.setOnTouchListener(null);
        scrollViewTouchView = null;
        capturePictureButtonView.setOnClickListener(null);
        capturePictureButtonView = null;
        itemPictureButtonView.setOnClickListener(null);
        itemPictureButtonView = null;
        submitButtonView.setOnClickListener(null);
        submitButtonView = null;
    }
}
