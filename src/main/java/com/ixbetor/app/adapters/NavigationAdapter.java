/*
 * Shows a list of navigation entries in which each row takes an equal share of the parent's width,
 * and runs an entry's action when it is tapped. The adapter is given the navigation type of the
 * current screen. The entry whose type matches it is drawn disabled and ignores taps. Every other
 * entry calls performAction on its NavigationItem. Binding sets the text, the icon and a color
 * selector tint, so the enabled flag alone decides which tint state is shown.
 */
package com.ixbetor.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.models.NavigationItem;
import com.pelratia.app.R;
import com.pelratia.app.databinding.NavigationListItemBinding;

import java.util.List;

import timber.log.Timber;

public class NavigationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

    private Context context_;
    private List<NavigationItem> items_;
    /**
     * Navigation type of the screen hosting this adapter; it is compared with each item's type to
     * find the current entry.
     */
    private int navigationType_;
    
    public NavigationAdapter(Context context, List<NavigationItem> items, int navigationType){
        context_ = context;
        items_ = items;
        navigationType_ = navigationType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context_);
        NavigationListItemBinding navigationListItemBinding = NavigationListItemBinding.inflate(layoutInflater, parent, false);
        View v = navigationListItemBinding.getRoot();
        //set layout to fill an equal share of parent width
        int width = parent.getMeasuredWidth();
        // Equal split: a 600 px wide parent with 4 items gives each row 150 px, and integer
        // division drops any leftover pixels. The item count is above zero here because
        // RecyclerView only creates holders for existing rows.
        int itemWidth = width / getItemCount();
        v.getLayoutParams().width = itemWidth;
        return new NavigationViewHolder(navigationListItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final NavigationItem item = getItem(position);
        NavigationViewHolder holder = (NavigationViewHolder) viewHolder;
        holder.itemBinding_.navigationListItemText.setText(item.getNameResource());
        holder.itemBinding_.navigationListItemButton.setImageResource(item.getImageResource());
        // The tint is a color state list, so the setEnabled calls below pick which of its colors
        // is shown.
        holder.itemBinding_.navigationListItemButton.setImageTintList(BTApplication.getContext().getResources().getColorStateList(R.color.navigation_color_selector));
        // The entry for the current screen is disabled on all three views. The else branch
        // re-enables them because a recycled holder may last have shown the current entry.
        if(navigationType_ == item.getNavigationType()){
            holder.itemBinding_.navigationListItemLayout.setEnabled(false);
            holder.itemBinding_.navigationListItemText.setEnabled(false);
            holder.itemBinding_.navigationListItemButton.setEnabled(false);
        } else {
            holder.itemBinding_.navigationListItemLayout.setEnabled(true);
            holder.itemBinding_.navigationListItemText.setEnabled(true);
            holder.itemBinding_.navigationListItemButton.setEnabled(true);
        }
    }

    @Override
    public int getItemCount() {
        return items_.size();
    }

    public NavigationItem getItem(int position){
        return items_.get(position);
    }

    public class NavigationViewHolder extends BTBaseRecyclerViewHolder {

        NavigationListItemBinding itemBinding_;

        public NavigationViewHolder(NavigationListItemBinding binding) {
            super(binding.getRoot());
            itemBinding_ = binding;
            itemBinding_.navigationListItemLayout.setOnClickListener(v -> {
                // The item is read when the click happens, not captured at bind time, because the
                // holder may since have been rebound to another position.
                final NavigationItem item = getItem(getViewPosition());
                // Tapping the current screen's own entry does nothing.
                if(navigationType_ != item.getNavigationType()){
                        Timber.d("Click to navigate " + item.getNavigationType());
                        item.performAction();
                }
            });
        }

    }

}
