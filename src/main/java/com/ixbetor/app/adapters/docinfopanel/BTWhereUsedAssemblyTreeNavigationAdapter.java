/*
 * Shows a breadcrumb path of where-used items, one row per entry in the list passed to
 * setGlobalTreeResponseList, each showing the entry's name under a length cap. Tapping a row's
 * name or its arrow sends that row's adapter position to the listener given at construction.
 */
package com.ixbetor.app.adapters.docinfopanel;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.rest.data.BTWhereUsedItems;
import com.pelratia.app.databinding.ItemResultsWherusedAssemblytreeBinding;

import java.util.List;

/**
 * Adapter for the navigation path of the where used assembly tree.
 */
public class BTWhereUsedAssemblyTreeNavigationAdapter extends RecyclerView.Adapter<BTWhereUsedAssemblyTreeNavigationAdapter.ViewHolder> {

    /**
     * Null until setGlobalTreeResponseList is called. It holds the caller's own list reference,
     * not a separate list.
     */
    private List<BTWhereUsedItems> globalTreeResponseList_;
    private final onNavigationItemClickListener mListener;

    /**
     * The context argument is not stored or used.
     */
    public BTWhereUsedAssemblyTreeNavigationAdapter(Context context,
                                                    onNavigationItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Method to pass global tree response list to adapter.
     */

    public void setGlobalTreeResponseList(List<BTWhereUsedItems> globalTreeResponseList) {
        // No notify method is called here, so rows already on screen stay unchanged until the
        // adapter is notified.
        globalTreeResponseList_ = globalTreeResponseList;
    }

    @Override
    public int getItemCount() {
        // Returns 0 while no list has been set, so nothing is bound before the first
        // setGlobalTreeResponseList call.
        return globalTreeResponseList_ == null ? 0 : globalTreeResponseList_.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemResultsWherusedAssemblytreeBinding binding = ItemResultsWherusedAssemblytreeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BTWhereUsedAssemblyTreeNavigationAdapter.ViewHolder holder, int position) {
        BTWhereUsedItems globalTreeResponse = globalTreeResponseList_.get(position);
        holder.binding_.tvAssemblyName.setText(globalTreeResponse.getName());
        // Setting character filter for the text 'tvAssemblyName'
        if (position == (globalTreeResponseList_.size() - 1)) {
            holder.binding_.ivArrow.setVisibility(View.VISIBLE);
            // The text is set again after the filter so this row's cap applies. A recycled view
            // still carried its previous cap when the name was first set above.
            holder.binding_.tvAssemblyName.setFilters(new InputFilter[]
                    {new InputFilter.LengthFilter(50)});
            holder.binding_.tvAssemblyName.setText(globalTreeResponse.getName());
        } else {
            holder.binding_.tvAssemblyName.setFilters(new InputFilter[]
                    {new InputFilter.LengthFilter(10)});
            holder.binding_.tvAssemblyName.setText(globalTreeResponse.getName());
            holder.binding_.ivArrow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Listner interface for the Navigation page item click.
     */
    public interface onNavigationItemClickListener {
        void onNavigationItemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final View mView;
        public ItemResultsWherusedAssemblytreeBinding binding_;

        public ViewHolder(ItemResultsWherusedAssemblytreeBinding binding) {
            super(binding.getRoot());
            mView = binding.getRoot();
            binding_ = binding;
            setupListeners();
        }

        /**
         * The listeners are attached once per holder and read the position at click time. They
         * therefore stay correct as rows move, though the position can be NO_POSITION (-1) once
         * the holder has been removed.
         */
        private void setupListeners() {
            binding_.tvAssemblyName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onNavigationItemClick(getAdapterPosition());
                }
            });
            binding_.ivArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onNavigationItemClick(getAdapterPosition());
                }
            });
        }
    }
}
