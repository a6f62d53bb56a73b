/*
 * Lists report groups from a sorted map, one row per key in key order, and each row shows the
 * group's display name. Tapping a row hands that group's items to the reports fragment and pushes
 * a node for the group onto the shared analytics navigation stack. A position is turned into a key
 * by walking the key set, so each lookup takes time linear in the position.
 */
package com.ixbetor.app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.fragments.BTAnalyticsReportsFragments;
import com.ixbetor.app.models.singletons.BTAnalyticsNavigationStack;
import com.ixbetor.app.rest.data.BTReportItem;
import com.ixbetor.app.rest.data.BTReportsNode;
import com.pelratia.app.databinding.StandardReportItemRowBinding;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class BTAnalyticsReportAllListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final BTAnalyticsReportsFragments context;
    /**
     * A TreeMap keeps keys sorted, which fixes the row order.
     */
    private TreeMap<String, List<BTReportItem>> reportsGroups;

    public BTAnalyticsReportAllListAdapter(BTAnalyticsReportsFragments context,
                                           TreeMap<String, List<BTReportItem>> reportsGroups) {
        this.context = context;
        this.reportsGroups = reportsGroups;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        StandardReportItemRowBinding bindingView = StandardReportItemRowBinding.inflate(inflater,
                parent,
                false);
        return new StandardReportItemHolder(bindingView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String groupName = getItem(position);
        StandardReportItemHolder viewHolder = (StandardReportItemHolder) holder;
        viewHolder.binding.itemName.setText(groupName);
    }

    @Override
    public int getItemCount() {
        return reportsGroups.size();
    }

    /**
     * Shows the first item's group display name, or the raw key when the group has no items; a key
     * mapped to null would throw here.
     */
    public String getItem(int position) {
        String key  = getKeyAtIndex(reportsGroups, position);
        List<BTReportItem> itemList = reportsGroups.get(key);
        if(itemList.isEmpty()) return key;
        return itemList.get(0).getGroupDisplayName();
    }

    /**
     * Walks the keys in iteration order. Example: keys {"A", "B", "C"} and index 2 return "C"
     * after two steps; an index below 0 or at or past the size throws IndexOutOfBoundsException.
     */
    public static <K, V> K getKeyAtIndex(Map<K, V> map, int index) {
        if (index < 0 || index >= map.size()) {
            throw new IndexOutOfBoundsException("Invalid index: " + index);
        }

        int currentIndex = 0;
        for (K key : map.keySet()) {
            if (currentIndex == index) {
                return key;
            }
            currentIndex++;
        }

        // This should not happen if the index is valid, but adding a safeguard.
        throw new IllegalStateException("Key not found at index: " + index);
    }

    /**
     * Swaps the map without notifying, so shown rows keep the old data until a notify call is
     * made.
     */
    public void updateReportItems(TreeMap<String, List<BTReportItem>> reportsGroups) {
        this.reportsGroups = reportsGroups;
    }

    private class StandardReportItemHolder extends BTBaseRecyclerViewHolder {

        private final StandardReportItemRowBinding binding;

        public StandardReportItemHolder(StandardReportItemRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.reportListRowContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so the key matches the current map, not
                    // the one present when the row was bound.
                    String key  = getKeyAtIndex(reportsGroups, getViewPosition());
                    List<BTReportItem> itemList = reportsGroups.get(key);
                    BTReportsNode node = new BTReportsNode(getItem(getViewPosition()), true, key, itemList);
                    // The fragment gets the group's items before the node goes onto the navigation
                    // stack.
                    context.setReportItemList(itemList, reportsGroups, key);
                    BTAnalyticsNavigationStack.getInstance().pushIntoStack(node);
                }
            });
        }
    }
}
