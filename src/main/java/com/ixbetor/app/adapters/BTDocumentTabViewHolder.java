/*
 * Abstract base for a document tab's view holder; bind sizes and styles the tab according to the
 * tabs panel's size and the listener's edit and export rights. A long press either starts
 * multi-select through the shared MultiSelectable or, when selection is blocked, asks the
 * DocumentTabEventListener to show the subclass's tooltip text. While the container is in
 * selection mode, a checkbox replaces the collaborators view.
 */
package com.ixbetor.app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixbetor.app.fragments.BTDocumentTabsFragment;
import com.ixbetor.serialize.document.BTAbstractDocumentComponent;
import com.ixbetor.serialize.document.BTDocumentElementReference;
import com.ixbetor.serialize.document.BTElementGroup;
import com.pelratia.app.R;
import com.pelratia.app.databinding.DocumentTabBinding;

import java.util.List;

/**
 * An abstract class to represent a viewholder for the tabs.
 */
public abstract class BTDocumentTabViewHolder extends BTBaseRecyclerViewHolder
        implements View.OnLongClickListener {
    public DocumentTabBinding binding_;
    protected final MultiSelectable multiSelectable_;
    /**
     * Collapsed and expanded tabs use tabParams, which have a small fixed width and the parent's
     * height; the Full size uses fullParams, which have content width and a fixed height.
     */
    final ViewGroup.LayoutParams tabParams;
    final ViewGroup.LayoutParams fullParams;
    private void setUpListeners() {
        // The listener reads multiSelectable_ and documentTabEventListener_ only when it fires, so
        // their assignment after this call in the constructor is in place before any long press.
        binding_.elementTab.setOnLongClickListener(new View.OnLongClickListener(){
            public boolean onLongClick (View v) {
                // Outside selection mode and with multi-select allowed, a long press selects this
                // tab; otherwise, if selection is blocked, it shows the tooltip; in any other case
                // it returns false, letting the view's default long-click handling run.
                if (!multiSelectable_.isSelectable() &&
                        multiSelectable_.shouldAllowMultiSelect()) {
                    multiSelectable_.setSelected(getViewPosition(), true);
                    return true;
                }
                else if (multiSelectable_.isSelectionBlocked() &&
                        documentTabEventListener_ != null) {
                    documentTabEventListener_.onElementLongClick(getTooltip(), v);
                    return true;
                }
                return false;
            }
        });
    }

    // Whether the element tab is selectable.
    protected boolean isSelectable_;

    /**
     * The text handed to onElementLongClick when selection is blocked.
     */
    protected abstract String getTooltip();

    protected final DocumentTabEventListener documentTabEventListener_;


    public BTDocumentTabViewHolder(final DocumentTabBinding binding,
                                   DocumentTabEventListener documentTabEventListener,
                                   MultiSelectable multiSelectable){
        super(binding.getRoot());
        binding_ = binding;
        setUpListeners();
        multiSelectable_ = multiSelectable;

        final Context context = binding_.getRoot().getContext();
        documentTabEventListener_ = documentTabEventListener;
        isSelectable_ = false;

        // getDimension returns pixels, which are truncated to int for the layout params.
        int smallWidth = (int) context.getResources().getDimension(R.dimen.tab_width_small);
        tabParams = new ViewGroup.LayoutParams(smallWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        int fullHeight = (int) context.getResources().getDimension(R.dimen.tab_height_full);
        fullParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, fullHeight);

    }

    public void bind(boolean selected, BTDocumentTabsFragment.BTDocumentTabsSize curTabSize){
        boolean canEdit = false;
        boolean canExport = false;
        if (documentTabEventListener_ != null) {
            canEdit = documentTabEventListener_.canEditDocument();
            canExport = documentTabEventListener_.canExport();
        }

        // Any size other than Collapsed counts as expanded.
        boolean isExpanded = curTabSize != BTDocumentTabsFragment.BTDocumentTabsSize.Collapsed;

        // Set whether the document tab menu is visible
        boolean showTabMenu = !isExpanded && (canEdit || canExport);

        // For example, Collapsed with edit rights gives tabParams, black text and the small menu;
        // Full gives fullParams, white text and no small menu.
        ViewGroup.LayoutParams params = curTabSize == BTDocumentTabsFragment.BTDocumentTabsSize.Full ?
                fullParams : tabParams;
        itemView.setLayoutParams(params);
        Context context = itemView.getContext();
        int color = R.color.black;
        if (isExpanded) {
            color = R.color.white;
        }
        binding_.tabName.setTextColor(context.getResources().getColor(color));
        binding_.tabMenuSmall.setVisibility(showTabMenu ? View.VISIBLE : View.GONE);

        // hide or show the image depending on whether the document can be edited or exported
        binding_.imageExpandedTabMenu.setVisibility((canEdit || canExport) ? View.VISIBLE : View.GONE);
        if(selected){
            binding_.containerTabSelectBox.setChecked(true);
        }
        else {
            binding_.containerTabSelectBox.setChecked(false);
        }
        // In selection mode the checkbox takes the collaborators view's place; outside selection
        // mode it is the reverse.
        binding_.containerTabSelectBox.setVisibility(multiSelectable_.isSelectable()? View.VISIBLE : View.GONE);
        binding_.containerTabCollaborators.setVisibility(multiSelectable_.isSelectable() ? View.GONE : View.VISIBLE);
    }

    @Override
    public String toString() {
        // Describes the holder by its current tab name.
        return String.format("ViewHolder{%s}", binding_.tabName.getText());
    }

    /**
     * Listens for Document tab changes on click events on the tabs.
     */
    public interface DocumentTabEventListener {
        /**
         * Receives the tooltip text from getTooltip and the long-pressed view.
         */
        void onElementLongClick(String element, View v);
        void onElementClick(BTAbstractDocumentComponent td);
        void onElementOverflowClick(BTDocumentElementReference tab, View v);
        void onGroupOverflowClick(String groupId, View v);
        /**
         * canEditDocument and canExport decide in bind whether the tab menus are shown.
         */
        boolean canEditDocument();
        boolean canEditTab();
        boolean canExport();
    }

    public interface DocumentTabGroupEventListener {
        void onGroupClick(BTElementGroup group);
    }

    /**
     * An interface that defines capabilities of containers for multi-select tabs.
     */
    public interface MultiSelectable {
        boolean isSelectionBlocked();
        boolean isSelected(int position);
        boolean shouldAllowMultiSelect();

        List<Integer> getSelectedPositions();

        boolean tapSelection(int position);

        /**
         * Reports whether selection mode is on; both bind and the long-press handler read it.
         */
        boolean isSelectable();

        void setSelected(int position, boolean selected);

        void setSelectable(boolean selectable);
    }
}
