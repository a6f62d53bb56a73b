/*
 * Shows report items in a list, with each row giving the name, description, creator and an access
 * label taken from the item's permission set. Tapping a row passes that report's id to the reports
 * fragment's getWebviewUrl. updateReportItems swaps the backing list and redraws every row. The
 * class also exposes public integer and permission-name constants.
 */
package com.ixbetor.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.fragments.BTAnalyticsReportsFragments;
import com.ixbetor.app.rest.data.BTReportItem;
import com.pelratia.app.R;
import com.pelratia.app.databinding.AnalyticsReportsItemRowBinding;

import java.util.List;

public class BTAnalyticsReportsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int MY = 0;
    public static final int CREATE_BY_ME = 1;
    public static final int SHARED_WITH_ME = 2;
    public static final int ALL = 3;

    /**
     * Permission names must equal the entries of a report's permission set exactly, since they are
     * matched with contains.
     */
    public static final String OWNER = "OWNER";
    public static final String DELETE = "DELETE";
    public static final String WRITE = "WRITE";
    public static final String READ = "READ";


    private final BTAnalyticsReportsFragments context;
    private List<BTReportItem> reportItems;

    public BTAnalyticsReportsListAdapter(BTAnalyticsReportsFragments context,
                                         List<BTReportItem> reportItems) {
        this.context = context;
        this.reportItems = reportItems;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AnalyticsReportsItemRowBinding bindingView = AnalyticsReportsItemRowBinding.inflate(inflater,
                parent,
                false);
        return new AnalyticsReportsItemViewHolder(bindingView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BTReportItem reportItem = getItem(position);
        AnalyticsReportsItemViewHolder viewHolder = (AnalyticsReportsItemViewHolder) holder;
        viewHolder.binding.itemName.setText(reportItem.getName());
        viewHolder.binding.itemDesc.setText(reportItem.getDescription());
        // The creator must be non-null, or binding this row throws.
        viewHolder.binding.itemCreateBy.setText(reportItem.getCreatedBy().getName());


        // The strongest permission wins, in the order OWNER, DELETE, WRITE, READ. Example: a set
        // of READ and WRITE shows the write label. With none of the four, the access text is
        // cleared on this bind.
        if(reportItem.getPermissionSet().contains(OWNER)) {
            viewHolder.binding.itemAccess.setText(context.getResources().getString(R.string.permission_owner));
        } else if(reportItem.getPermissionSet().contains(DELETE)) {
            viewHolder.binding.itemAccess.setText(context.getResources().getString(R.string.permission_delete));
        } else if(reportItem.getPermissionSet().contains(WRITE)) {
            viewHolder.binding.itemAccess.setText(context.getResources().getString(R.string.permission_write));
        } else if(reportItem.getPermissionSet().contains(READ)) {
            viewHolder.binding.itemAccess.setText(context.getResources().getString(R.string.permission_read));
        } else {
            viewHolder.binding.itemAccess.setText("");
        }

        // Colors are set on every bind, so each row uses the header text color whatever a recycled
        // view held before.
        viewHolder.binding.itemName.setTextColor(context.getResources().getColor(R.color.header_text_color));
        viewHolder.binding.itemDesc.setTextColor(context.getResources().getColor(R.color.header_text_color));
        viewHolder.binding.itemCreateBy.setTextColor(context.getResources().getColor(R.color.header_text_color));
        viewHolder.binding.itemAccess.setTextColor(context.getResources().getColor(R.color.header_text_color));
    }

    /**
     * There is no bounds check; a position outside the list throws IndexOutOfBoundsException.
     */
    public BTReportItem getItem(int position) {
        return reportItems.get(position);
    }

    public void updateReportItems(List<BTReportItem> reportItems) {
        this.reportItems = reportItems;
        // Redraws all rows at once, with no per-item change animations.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return reportItems.size();
    }

    private class AnalyticsReportsItemViewHolder extends BTBaseRecyclerViewHolder {

        private final AnalyticsReportsItemRowBinding binding;

        public AnalyticsReportsItemViewHolder(AnalyticsReportsItemRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.reportListRowContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so the tap acts on the item now at that
                    // row.
                    BTReportItem reportItem = getItem(getViewPosition());
                    context.getWebviewUrl(reportItem.getId());

                }
            });
        }
    }
}
