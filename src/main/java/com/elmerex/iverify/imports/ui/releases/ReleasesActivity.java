/*
 * Screen that lists the release dates of one product under one import permit. onCreate reads the
 * product name, permit id and product id from the launching intent, sets up the toolbar and list,
 * then asks the injected presenter to load releases. Shimmer placeholders animate while loading;
 * showReleaseDates hides them and shows the list, and notifyError pops a toast.
 */
package com.elmerex.iverify.imports.ui.releases;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elmerex.iverify.R;
import com.elmerex.iverify.imports.models.ReleaseDates;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.hannesdorfmann.mosby.mvp.MvpActivity;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

public class ReleasesActivity extends MvpActivity<ReleasesActivityView, ReleasesActivityPresenter>
    implements ReleasesActivityView{

    @BindView(R.id.releases_recycler)
    RecyclerView releaseRecycler;

    @BindView(R.id.releases_product_name_title)
    TextView brandNameTitle;

    @BindView(R.id.releases_shimmer_container)
    LinearLayout releaseShimmerConatiner;

    @Inject
    ReleasesActivityPresenter releasesActivityPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so the presenter field is already set when the MVP
        // base class calls createPresenter.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_releases);
        ButterKnife.bind(this);

        // An empty title keeps the toolbar label blank, since the product name goes in its own
        // text view.
        setTitle("");

        Toolbar myToolbar = findViewById(R.id.toolbar_overlay_releases);
        setSupportActionBar(myToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        myToolbar.setNavigationOnClickListener(v -> finish());

        Intent intent = getIntent();
        String productName = intent.getStringExtra("productName");
        // A missing id extra falls back to 0, which is still passed on to the presenter.
        int permitId = intent.getIntExtra("importPermitId", 0);
        int productId = intent.getIntExtra("productId", 0);

        brandNameTitle.setText(productName);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        releaseRecycler.setLayoutManager(layoutManager);

        releasesActivityPresenter.getReleaseDates(permitId, productId);
    }

    @NonNull
    @Override
    public ReleasesActivityPresenter createPresenter() {
        return releasesActivityPresenter;
    }

    /**
     * The toolbar arrow and the back button both route here, so either exit plays the same slide
     * transition.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.animator.left_to_right, R.animator.right_to_left);
    }

    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each child of the placeholder container is started as a shimmer; a child of another type
        // throws ClassCastException, which is printed and skipped so the remaining children still
        // animate.
        int numberOfShimmers = releaseShimmerConatiner.getChildCount();
        for (int i = 0; i < numberOfShimmers; i++) {
            try {
                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) releaseShimmerConatiner.getChildAt(i);
                shimmerLayout.startShimmerAnimation();
            } catch(ClassCastException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showReleaseDates(List<ReleaseDates> releaseDatesList) {
        // This is also reached with an empty list after a failed load, so the placeholders stop
        // either way.
        releaseShimmerConatiner.setVisibility(View.GONE);
        releaseRecycler.setVisibility(View.VISIBLE);
        ReleaseListAdapter releaseAdapter = new ReleaseListAdapter(releaseDatesList);
        // On a later load, swapAdapter replaces the old adapter and, with true, drops its recycled
        // views; the first load simply sets the adapter.
        if (releaseRecycler.getAdapter() != null) {
            releaseRecycler.swapAdapter(releaseAdapter, true);
        } else {
            releaseRecycler.setAdapter(releaseAdapter);
        }
    }

    @Override
    public void notifyError(String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
    }
}
