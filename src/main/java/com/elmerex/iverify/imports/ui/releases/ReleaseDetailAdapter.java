/*
 * Shows one row per release detail of a single release date, with its batch number and formatted
 * expiry date. ReleaseListAdapter creates one of these each time it binds a release date and hands
 * it that date's nested list, so the caller owns the list and its contents.
 */
package com.elmerex.iverify.imports.ui.releases;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerex.iverify.R;
import com.elmerex.iverify.imports.models.ReleaseDates;
import com.elmerex.iverify.imports.ui.permit.ImportPermitsAdapter;

import java.util.List;

public class ReleaseDetailAdapter extends RecyclerView.Adapter<ReleaseDetailAdapter.ViewHolder>{

    private List<ReleaseDates.ReleaseDetail> releaseDetailList;

    /**
     * The list is stored as given, not copied, so later changes to it appear only after a notify
     * call on this adapter.
     */
    ReleaseDetailAdapter(List<ReleaseDates.ReleaseDetail> releaseDetailList) {
        this.releaseDetailList = releaseDetailList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.release_detail_list_item, viewGroup,  false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        ReleaseDates.ReleaseDetail releaseDetail = releaseDetailList.get(position);
        // Expiry uses the date format shared from the import permits adapter, so both screens show
        // expiry dates the same way.
        viewHolder.expiry.setText(ImportPermitsAdapter.dateFormat.format(releaseDetail.expiryDate));
        viewHolder.batchNumber.setText(releaseDetail.batchNumber);
    }

    @Override
    public int getItemCount() {
        return releaseDetailList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView batchNumber, expiry;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            batchNumber = itemView.findViewById(R.id.release_batch_number);
            expiry = itemView.findViewById(R.id.release_expiry);
        }
    }
}
