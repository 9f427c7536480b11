/*
 * Binds a list of Applicant records to RecyclerView rows, one row per list element.
 * onCreateViewHolder inflates the applicant row layout, ViewHolder looks up its three text views
 * once, and onBindViewHolder fills them from the applicant at the given position. The list is held
 * by reference, so getItemCount and binding reflect whatever that list holds at call time.
 */
package com.elmerex.iverify.product.ui.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elmerex.iverify.R;
import com.elmerex.iverify.product.models.Applicant;

import java.util.List;

/**
 * Adapter for the applicants list recyclerview
 */

public class ApplicantListAdapter extends RecyclerView.Adapter<ApplicantListAdapter.ViewHolder> {

    private List<Applicant> applicants;

    ApplicantListAdapter(List<Applicant> applicants) {
        this.applicants = applicants;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.applicant_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Precondition: position lies in 0..getItemCount()-1 and the applicant has agent and
        // agentLevel set, because the name and active status are read from the agent and the type
        // text from the agent level.
        final Applicant applicant = applicants.get(position);
        holder.applicantName.setText(applicant.agent.name);
        holder.applicantType.setText(applicant.agentLevel.name);
        holder.applicantStatus.setText(applicant.agent.isActive ? "Active" : "Not Active");
    }

    @Override
    public int getItemCount() {
        return applicants.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView applicantName;
        TextView applicantType;
        TextView applicantStatus;


        ViewHolder(View itemView) {
            super(itemView);
            applicantName = itemView.findViewById(R.id.applicant_name_value);
            applicantType = itemView.findViewById(R.id.type_value);
            applicantStatus = itemView.findViewById(R.id.status_value);
        }
    }
}
