/*
 * Shows a live camera preview on a SurfaceView and lets the host take a picture from it. The
 * surface callbacks own the Camera: surfaceCreated opens it and starts the preview,
 * surfaceDestroyed stops and releases it, and capturePicture uses it only in between. mCamera is
 * the shared state, and null means no camera is held.
 */
package com.elmerex.iverify.report.ui;

import android.content.Context;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elmerex.iverify.R;

import dagger.android.support.AndroidSupportInjection;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Camera preview of the report screen. The camera opens when the preview surface exists and is
 * released when the surface goes away.
 */
public class ReportPictureFragment extends Fragment implements SurfaceHolder.Callback {

    private static final String TAG = ReportPictureFragment.class.getSimpleName();

    @BindView(R.id.report_picture_surface_view)
    SurfaceView mSurfaceView;

    Unbinder unbinder;
    /**
     * Null until surfaceCreated opens a camera and again after surfaceDestroyed; every use checks
     * it first.
     */
    Camera mCamera;

    @Inject
    public ReportPictureFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report_picture, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registering here ties the camera's lifetime to the surface's rather than to the
        // fragment's lifecycle.
        mSurfaceView.getHolder().addCallback(this);
        return view;
    }

    /**
     * Takes a picture into the callback. Nothing happens while the camera is not open.
     */
    public void capturePicture(Camera.PictureCallback pictureCallback) {
        if (mCamera != null) {
            // The two nulls skip the shutter and raw callbacks, so only the JPEG callback receives
            // data.
            mCamera.takePicture(null, null, pictureCallback);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open() with no argument opens the first back-facing camera; it throws
            // RuntimeException when the camera is busy or access is not allowed, which the catch
            // handles.
            mCamera = Camera.open();
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            // If setPreviewDisplay or startPreview threw, mCamera still holds the opened camera,
            // and surfaceDestroyed releases it because it only checks for null.
            Log.w(TAG, "Camera could not be opened", e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mCamera != null) {
            // The preview is stopped before release; a released Camera cannot be used again.
            mCamera.stopPreview();
            mCamera.release();
            // Clearing it makes a later capturePicture do nothing until the surface is created
            // again.
            mCamera = null;
        }
    }

    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
