package com.elmerex.iverify.home.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elmerex.iverify.R;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Overlay for a scanned code that is not a GS1 code with a GTIN.
 */
public class InvalidGtinFragment extends Fragment {

    @Inject
    public InvalidGtinFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_invalid_gtin, container, false);
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
