/*
 * Binds the fragment's mSurfaceView field to the required SurfaceView inside the given root view.
 * unbind nulls the field once, and a second unbind throws.
 */
package com.elmerex.iverify.report.ui;

import android.view.SurfaceView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elmerex.iverify.R;

public class ReportPictureFragment_ViewBinding implements Unbinder {
    private ReportPictureFragment target;

    public ReportPictureFragment_ViewBinding(ReportPictureFragment target, View source) {
        this.target = target;

        // Throws at bind time if source lacks the id or the view found there is not a SurfaceView.
        target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.report_picture_surface_view, "field 'mSurfaceView'", SurfaceView.class);
    }

    @Override
    public void unbind() {
        ReportPictureFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        target.mSurfaceView = null;
    }
}
