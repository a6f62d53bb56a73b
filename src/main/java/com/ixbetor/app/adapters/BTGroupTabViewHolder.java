/*
 * Binds one tab in the document tab list that stands for an element group, adding group styling
 * and taps on top of the shared document tab holder. The constructor wires the click listeners
 * once, and each bind call stores the group they read when tapped, so a tap acts on the group from
 * the latest bind. Styling branches on whether the tab strip is collapsed or expanded, and only
 * the expanded layout loads a thumbnail and shows the expanded container.
 */
package com.ixbetor.app.adapters;

import android.content.Context;
import android.view.View;

import com.ixbetor.app.fragments.BTDocumentTabsFragment;
import com.ixbetor.app.rest.data.Thumbnail;
import com.ixbetor.serialize.document.BTElementGroup;
import com.pelratia.app.R;
import com.pelratia.app.databinding.DocumentTabBinding;
import com.squareup.picasso.Picasso;

public class BTGroupTabViewHolder extends BTDocumentTabViewHolder {

    /**
     * This listener is called when the user taps on the various areas of a group tab.
     * See {@link DocumentTabGroupEventListener}
     */
    private final DocumentTabGroupEventListener documentTabGroupEventListener_;
    /**
     * Kept as the concrete tab binding type so the listeners and bind can reach its child views
     * directly.
     */
    private DocumentTabBinding binding_;
    /**
     * Set by bind and read by the listeners at tap time, so a recycled holder reports the group it
     * currently shows; it stays null until the first bind.
     */
    private BTElementGroup group_;

    /**
     * Listeners are attached here once per holder rather than in bind, which works because they
     * read group_ when tapped instead of capturing it.
     */
    public BTGroupTabViewHolder(DocumentTabBinding binding, DocumentTabEventListener documentTabEventListener,
                                DocumentTabGroupEventListener documentTabGroupEventListener,
                                MultiSelectable multiSelectable) {
        super(binding, documentTabEventListener, multiSelectable);
        binding_ = binding;
        documentTabGroupEventListener_ = documentTabGroupEventListener;

        setupListeners();
    }

    @Override
    protected String getTooltip() {
        return group_.getGroupName();
    }

    public void setupListeners() {
        binding_.elementTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Multi-select gets the tap first: when tapSelection returns true the tap was used
                // for selection and no group click is raised; otherwise the group listener, if one
                // was given, receives the group.
                if (!multiSelectable_.tapSelection(getAdapterPosition()) && documentTabGroupEventListener_ != null) {
                    documentTabGroupEventListener_.onGroupClick(group_);
                }
            }
        });

        // This overflow button and the expanded-layout one below both report the same group id,
        // passing the tapped view so the receiver can anchor its menu to it.
        binding_.tabMenuSmall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (documentTabEventListener_ != null) {
                    documentTabEventListener_.onGroupOverflowClick(group_.getGroupId(), v);
                }
            }
        });

        binding_.imageExpandedTabMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (documentTabEventListener_ != null) {
                    documentTabEventListener_.onGroupOverflowClick(group_.getGroupId(), v);
                }
            }
        });
    }

    @Override
    public boolean onLongClick(View v) {
        // Long presses on a group tab are not consumed here.
        return false;
    }

    public void bind(BTElementGroup group, boolean isActive,
                     boolean isExpandedModeEnabled, BTDocumentTabsFragment.BTDocumentTabsSize documentSize, Thumbnail groupThumbnail) {
        super.bind(isExpandedModeEnabled, documentSize);
        this.group_ = group;

        Context context = itemView.getContext();
        // Any size other than Collapsed counts as expanded.
        boolean isExpanded = documentSize != BTDocumentTabsFragment.BTDocumentTabsSize.Collapsed;
        if (isExpanded) {
            // In expanded layout the expanded-mode flag outranks isActive: an active tab with the
            // mode on still gets the selected drawable and white text, not the active drawable and
            // black text.
            if(isExpandedModeEnabled) {
                itemView.setBackground(context.getResources().getDrawable(R.drawable.document_tab_container_selected));
                binding_.tabName.setTextColor(context.getResources().getColor(R.color.white));
            } else if (isActive) {
                itemView.setBackground(context.getResources().getDrawable(R.drawable.document_tab_container_active));
                binding_.tabName.setTextColor(context.getResources().getColor(R.color.black));
            } else {
                itemView.setBackgroundColor(context.getResources().getColor(R.color.element_tab_expanded_background_inactive));
                binding_.tabName.setTextColor(context.getResources().getColor(R.color.white));
            }
        } else {
            // Collapsed tabs only switch the background colour between active and inactive; the
            // text colour is not set in this branch.
            final int backgroundColor = isActive ? R.color.element_tab_background_active : R.color.element_tab_background_inactive;
            itemView.setBackgroundColor(context.getResources().getColor(backgroundColor));
        }

        final String groupIdStr = group_.getGroupId();
        // Tagging the row view with the group id lets code that holds only the view tell which
        // group it shows.
        itemView.setTag(groupIdStr);

        binding_.tabName.setText(group_.getGroupName());
        binding_.tabImage.setImageResource(R.drawable.ic_tab_element_new_group);
        final int tabSelectorColor = isActive ? R.color.element_tab_indicator_active : R.color.element_tab_indicator_inactive;
        binding_.tabSelector.setBackgroundColor(context.getResources().getColor(tabSelectorColor));
        // The indicator strip is shown only in collapsed layout, where its colour marks the active
        // tab.
        binding_.tabSelector.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
        binding_.tabSelector.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
        if (isExpanded) {
            // A missing thumbnail gives a null URL, and Picasso then shows the placeholder, as it
            // also does while a real URL is loading; the URL is asked for at 300 by 300.
            final String thumbnailUrl = groupThumbnail == null ? null : groupThumbnail.getBestThumbnailUrl(300, 300);
            Picasso.with(itemView.getContext())
                    .load(thumbnailUrl)
                    .placeholder(R.drawable.ic_tab_element_thumbnail_new_group)
                    .into(binding_.imageDocumentElementPreview);
        }
        binding_.containerExpandedElementTab.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
    }
}
