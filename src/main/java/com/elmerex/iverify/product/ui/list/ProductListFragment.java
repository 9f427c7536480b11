/*
 * Hosts the product RecyclerView and rebuilds its adapter from the data last passed to setData.
 * setData may run before or after the view exists: values are kept in fields for onCreateView, and
 * if an adapter is already installed a new one is swapped in at once. Dagger injects on attach,
 * ButterKnife binds views in onCreateView and unbinds them in onDestroyView. Touching the list
 * hides the keyboard, and tapping a row opens ProductDetailActivity with that record.
 */
package com.elmerex.iverify.product.ui.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTouch;
import butterknife.Unbinder;

import com.elmerex.iverify.R;
import com.elmerex.iverify.helpers.RecyclerViewClickListener;
import com.elmerex.iverify.helpers.Util;
import com.elmerex.iverify.product.models.ExpiryData;
import com.elmerex.iverify.product.models.Product;
import com.elmerex.iverify.product.ui.detail.ProductDetailActivity;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

/**
 * Shows the list of products and opens the detail screen for a selected one
 */

public class ProductListFragment extends Fragment implements RecyclerViewClickListener {
    private static final String TAG = ProductListFragment.class.getSimpleName();

    /**
     * Null until ButterKnife binds it and again after unbind; setData relies on this to skip the
     * swap when there is no view.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Returned by bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Null means the adapter's single-row mode, in which row clicks do nothing.
     */
    List<Product.ProductInfo> productInfoList;
    Product.ProductPlus productPlus;
    String janssenLotNumber;
    ExpiryData.Details expiryDetails;
    String encodedParsed;

    @Inject
    public ProductListFragment() {
        // Requires empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before the base class attach code.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }


    public void setData(List<Product.ProductInfo> productInfoList, Product.ProductPlus productPlus, String encodedParsed, String janssenLotNumber, ExpiryData.Details expiryDetails) {
        this.productInfoList = productInfoList;
        this.productPlus = productPlus;
        this.encodedParsed = encodedParsed;
        this.janssenLotNumber = janssenLotNumber;
        this.expiryDetails = expiryDetails;

        if (recyclerView != null) {
            // Without an installed adapter nothing is built here; onCreateView later builds one
            // from the stored fields.
            if (recyclerView.getAdapter() != null) {
                ProductListAdapter adapter = new ProductListAdapter(productInfoList, productPlus, encodedParsed, janssenLotNumber,  expiryDetails, this);
                // Passing true makes RecyclerView recycle the old adapter's views instead of
                // rebinding them.
                recyclerView.swapAdapter(adapter, true);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.product_list, container, false);
        // Must run before recyclerView is touched, since binding is what assigns it.
        unbinder = ButterKnife.bind(this, rootView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ProductListAdapter adapter = new ProductListAdapter(productInfoList, productPlus, encodedParsed, janssenLotNumber, expiryDetails, this);
        // Either way the same new adapter, built from the current fields, is installed.
        if (recyclerView.getAdapter() != null) {
            recyclerView.swapAdapter(adapter, true);
        } else {
            recyclerView.setAdapter(adapter);
        }

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Unbinding nulls recyclerView, so later setData calls only store their data.
        unbinder.unbind();
        super.onDestroyView();
        // Clears the host activity's search field when the list view goes away, so the activity
        // layout must contain search_field.
        EditText searchField = getActivity().findViewById(R.id.search_field);
        searchField.setText("");
    }

    /**
     * Returns false so the touch still reaches the RecyclerView for scrolling and row clicks.
     */
    @OnTouch(R.id.recyclerView)
    public boolean focusRecyclerView() {
        recyclerView.requestFocus();
        if (getActivity() != null) {
            Util.hideKeyboard(getActivity());
        }
        return false;
    }

    @Override
    public void itemClicked(View view, int position) {
        if (productInfoList != null) {
            // The position comes from the row's layout position and indexes the same list object
            // the adapter displays.
            Product.ProductInfo productInfo = productInfoList.get(position);

            Intent intent = new Intent(getContext(), ProductDetailActivity.class);
            // The models go into Intent extras under fixed keys, so they must be Serializable or
            // Parcelable.
            intent.putExtra("productInfo", productInfo);
            intent.putExtra("productPlus", productPlus);
            intent.putExtra("encodedString", encodedParsed);
            startActivity(intent);
            if (getActivity() != null) {
                getActivity().overridePendingTransition(R.animator.enter, R.animator.exit);
            }

            Log.i(TAG, productInfo.getBrandName());
        }
    }
}
