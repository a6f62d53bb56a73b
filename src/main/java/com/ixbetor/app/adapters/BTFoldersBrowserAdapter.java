/*
 * Flattens a tree of element groups into a depth-first list of folder rows for a RecyclerView and
 * keeps one checked row, stored as an index into that list. The constructor walks the tree from
 * the root and then finds the initial group by id, using an id-only row as the lookup key, because
 * row equality and hashing use only the group id. setElementTree rebuilds the list and finds the
 * previously checked folder again by id, so the selection follows the folder even if its index
 * changes. The view holders read and change the checked row through SingleSelectable, and saved
 * state keeps only the index.
 */
package com.ixbetor.app.adapters;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.models.elements.BTElementTree;
import com.ixbetor.serialize.document.BTElementGroup;
import com.ixbetor.serialize.document.BTGroupOrElementReference;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that keys off an underlying tree structure and expose an interface to select a single item
 * that is displayed.
 */
public class BTFoldersBrowserAdapter extends RecyclerView.Adapter<BTFoldersBrowserViewHolder>
        implements BTFoldersBrowserViewHolder.SingleSelectable
{

    /**
     * Bundle key under which the checked index is saved and restored.
     */
    private static final String CHECKED_ITEM_POSITION = "checked_item_position";
    /**
     * Index into folders_ of the single checked row, or NO_POSITION when no row is checked.
     */
    private int checkedItemPosition_ = RecyclerView.NO_POSITION;
    /**
     * Rows in preorder, each group followed by its subgroups and tagged with its depth; the root
     * is at depth 0.
     */
    private List<BTFolderDisplay> folders_ = new ArrayList<>();

    public BTFoldersBrowserAdapter(BTElementTree tree, String intialGroupId)
    {
        updateFoldersList(tree.getRootNode(), 0);
        // Only the id of this key row matters for contains and indexOf. For example, root A with
        // children B and C, where B has a child D, gives A(0), B(1), D(2), C(1), so an initial id
        // of "D" checks index 2.
        BTFolderDisplay selectedFolder = new BTFolderDisplay(intialGroupId);
        if (folders_.contains(selectedFolder)) {
            checkedItemPosition_ = folders_.indexOf(selectedFolder);
        }
   }

    @Override
    public BTFoldersBrowserViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LinearLayout v = (LinearLayout) LayoutInflater.from(parent.getContext())
        .inflate(R.layout.folder_browser_list_item_view, parent, false);
        return new BTFoldersBrowserViewHolder(v, this);
    }

    @Override
    public void onBindViewHolder(BTFoldersBrowserViewHolder holder, int position) {
        final BTFolderDisplay folder = folders_.get(position);
        holder.bind(folder);
    }


    @Override
    public int getItemCount() {
        return folders_.size();
    }

    public void setElementTree(BTElementTree tree) {
        // Captures the checked row before the list is cleared; the bounds check also covers
        // NO_POSITION and an index left over from an older list.
        BTFolderDisplay selectedFolder = (checkedItemPosition_ >= 0 && checkedItemPosition_ < folders_.size())
                ? folders_.get(checkedItemPosition_) : null;
        folders_.clear();
        updateFoldersList(tree.getRootNode(), 0);
        // indexOf returns -1 when the group is gone from the new tree, which leaves nothing
        // checked.
        checkedItemPosition_ = selectedFolder != null ? folders_.indexOf(selectedFolder) : RecyclerView.NO_POSITION;
        notifyDataSetChanged();
    }
    
    /**
     * Recurses depth first, so children follow their parent; only references that are
     * BTElementGroup are descended into.
     */
    private void updateFoldersList(BTElementGroup groupToAdd, int depth) {
        folders_.add(new BTFolderDisplay(groupToAdd, depth));
        for (BTGroupOrElementReference child : groupToAdd.getGroups()) {
            if(child instanceof BTElementGroup) {
                updateFoldersList(((BTElementGroup) child), depth + 1);
            }
        }
    }

    public void onSaveInstanceState(Bundle outState)
    {
        outState.putInt(CHECKED_ITEM_POSITION, checkedItemPosition_);
    }

    public void onRestoreInstanceState(Bundle savedInstanceState)
    {
        if (savedInstanceState != null) {
            // If the key is absent, the current index is kept.
            checkedItemPosition_ = savedInstanceState.getInt(CHECKED_ITEM_POSITION, checkedItemPosition_);
        }

    }

    @Override
    public void setItemChecked(int position)
    {
        // Both the old and the new rows are refreshed, so the old row's radio button clears and
        // only one row appears checked.
        int adapterPosition = checkedItemPosition_;
        checkedItemPosition_ = position;
        notifyItemChanged(adapterPosition);
        notifyItemChanged(position);
    }

    @Override
    public boolean isItemChecked(int position)
    {
        return checkedItemPosition_ == position;
    }

    public BTElementGroup getSelectedGroup() {
        // Indexes the list directly with the checked position, so a row must be checked before
        // this is called.
        return folders_.get(checkedItemPosition_).getGroup();
    }

    /**
     * Row model that holds the indent depth, the display name and the group; identity is the group
     * id alone.
     */
    static class BTFolderDisplay 
    {
        private final int depth_;
        private final String groupId_;
        private final String name_;
        private final BTElementGroup group_;

        /**
         * Creates a lookup key only; it has no group and an empty name.
         */
        BTFolderDisplay(String intialGroupId) {
            depth_ = 0;
            groupId_ = intialGroupId;
            name_ = "";
            group_ = null;
        }
        
        BTFolderDisplay(BTElementGroup group, int depth) {
            depth_ = depth;
            groupId_ = group.getGroupId();
            // Only an unnamed root gets the fallback name; unnamed subgroups keep their own name.
            if (depth == 0 && TextUtils.isEmpty(group.getGroupName())) {
                // an unnamed root group is shown as "no folder"
                name_ = BTApplication.getContext().getString(R.string.no_folder);
            } else {
                name_ = group.getGroupName();
            }
            group_ = group;
        }
        
        public int getDepth() {
            return depth_;
        }
        
        public String getName() {
            return name_;
        }
        
        public BTElementGroup getGroup() {
            return group_;
        }
        
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            
            BTFolderDisplay that = (BTFolderDisplay) o;
            
            // Depth, name and group are ignored, so any two rows with the same group id compare
            // equal.
            return groupId_.equals(that.groupId_);
        }
        
        @Override
        public int hashCode() {
            return groupId_.hashCode();
        }
    }

}
