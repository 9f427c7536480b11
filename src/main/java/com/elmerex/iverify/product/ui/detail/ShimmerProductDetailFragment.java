/*
 * View-only fragment whose shimmer animation follows the resume and pause cycle, started in
 * onResume and stopped in onPause. The ButterKnife binding made in onCreateView is undone in
 * onDestroyView, so shimmerContainer may only be used between those two points.
 */
package com.elmerex.iverify.product.ui.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elmerex.iverify.R;
import com.facebook.shimmer.ShimmerFrameLayout;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Placeholder shown while the product detail loads. The shimmer runs while the fragment is shown.
 */
public class ShimmerProductDetailFragment extends Fragment {

    @BindView(R.id.shimmer_view_container)
    ShimmerFrameLayout shimmerContainer;

    /**
     * Keeps the binding from onCreateView so onDestroyView can release it and the fragment holds
     * no reference to a discarded view.
     */
    Unbinder unbinder;

    @Inject
    public ShimmerProductDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shimmer_product_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume always follows onCreateView, so the bound container is set here.
        shimmerContainer.startShimmerAnimation();
    }

    @Override
    public void onPause() {
        // Stopping before super.onPause keeps the animation from running while the fragment is out
        // of the foreground.
        shimmerContainer.stopShimmerAnimation();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // After unbind the bound field is cleared, so it must not be touched until a new view is
        // created.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }
}
