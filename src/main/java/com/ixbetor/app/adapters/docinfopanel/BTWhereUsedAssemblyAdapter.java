package com.ixbetor.app.adapters.docinfopanel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.fragments.docinfopanel.BTDocumentInfoPanelWhereUsedFragment;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.rest.data.BTMetadataPropertyInfo;
import com.ixbetor.app.rest.data.BTMetadataStateType;
import com.ixbetor.app.rest.data.BTWhereUsedItems;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ItemResultsWherusedBinding;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Adapter for listing the Items where used on "BTDocumentInfoPanelWhereUsedFragment" page.
 */
public class BTWhereUsedAssemblyAdapter extends RecyclerView.Adapter<BTWhereUsedAssemblyAdapter.ViewHolder> {

    /**
     * These codes are compared with getElementType() and choose the type icon. Drawings also turn
     * off row clicks.
     */
    private final int ELEMENT_TYPE_PART_STUDIO = 0;
    private final int ELEMENT_TYPE_ASSEMBLY = 1;
    private final int ELEMENT_TYPE_DRAWING = 2;
    private List<BTWhereUsedItems> whereUsedItemList_;
    private List<BTWhereUsedItems> whereUsedItemListCopy_;
    private Context context_;
    private final onResultItemClickListener mListener;
    private final boolean isInDocumentActivity_;
    private final int[] releaseStateColors_;
    private boolean hideExpandIcon;

    public BTWhereUsedAssemblyAdapter(Context context, List<BTWhereUsedItems> whereUsedItemList,
                                      onResultItemClickListener listener, boolean isInDocumentActivity) {
        context_ = context;
        // The reference is kept rather than copied, while the copy is a snapshot taken now.
        whereUsedItemList_ = whereUsedItemList;
        whereUsedItemListCopy_ = new ArrayList<>();
        whereUsedItemListCopy_.addAll(whereUsedItemList_);
        mListener = listener;
        isInDocumentActivity_ = isInDocumentActivity;
        // Colors come from the application context, not the one passed in, and are indexed by
        // state ordinal.
        releaseStateColors_ = BTApplication.getContext().getResources().getIntArray(R.array.release_workflow_state);
        hideExpandIcon = false;
    }

    @Override
    public int getItemCount() {
        return whereUsedItemList_.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemResultsWherusedBinding binding = ItemResultsWherusedBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        final BTWhereUsedItems whereUsedItems = whereUsedItemList_.get(position);
        final int elementType = whereUsedItems.getElementType();
        // Set the Icon for item type
        holder.binding_.ivAssemblyType.setImageResource(getDrawableResource(elementType));
        holder.binding_.tvAssemblyName.setText(whereUsedItems.getName());
        // A version name, when present, takes priority over the workspace name.
        if (whereUsedItems.getVersionName() != null) {
            holder.binding_.tvWorkspace.setText(whereUsedItems.getVersionName());
        } else {
            holder.binding_.tvWorkspace.setText(whereUsedItems.getWorkspaceName());
        }
        // Show "trashed" label if the item is in trash
        if (whereUsedItems.getDocumentState() == BTGlobalTreeResponse.DOCUMENT_STATE_TRASH) {
            holder.binding_.tvTrashed.setVisibility(View.VISIBLE);
        } else {
            holder.binding_.tvTrashed.setVisibility(View.INVISIBLE);
        }

        BTMetadataStateType state = null;
        List<BTMetadataPropertyInfo> propertyInfo = whereUsedItems.getProperties();
        for (BTMetadataPropertyInfo btMetadataPropertyInfo : propertyInfo) {

            String propertyId = btMetadataPropertyInfo.getPropertyId();
            // Show the Part number, if Property Id is the part number id and value is not empty
            if (propertyId.equals("57f3fb8efa3416c06701d60f")) {
                if (btMetadataPropertyInfo.getValue() != null &&
                        !btMetadataPropertyInfo.getValue().toString().isEmpty()) {
                    holder.binding_.tvProductnumber.setText(btMetadataPropertyInfo.getValue().toString());
                    holder.binding_.tvProductnumber.setVisibility(View.VISIBLE);
                } else {
                    holder.binding_.tvProductnumber.setVisibility(View.GONE);
                }
            }
            // Set the state based on the state property Id. Else set visibility to "GONE"
            if (propertyId.equals("57f3fb8efa3416c06701d611")) {
                if (btMetadataPropertyInfo.getValue() != null) {
                    // The state value must parse as an integer ordinal. releaseStateColors_ needs
                    // one color for each BTMetadataStateType ordinal.
                    state = BTMetadataStateType.fromOrdinal(Integer.parseInt(
                            btMetadataPropertyInfo.getValue().toString()));
                    holder.binding_.tvState.setText(state.getDisplayName());
                    holder.binding_.tvState.setBackgroundColor(releaseStateColors_[state.ordinal()]);
                    holder.binding_.tvState.setVisibility(View.VISIBLE);
                } else {
                    holder.binding_.tvState.setVisibility(View.GONE);
                }
            }
            // Set the Revision based on the revision property Id, and also change
            // the icon to "Obsolete" icon, if state changed to obsolete.
            if (propertyId.equals("57f3fb8efa3416c06701d610")) {
                if (btMetadataPropertyInfo.getValue() != null) {
                    if (state != null && state.equals(BTMetadataStateType.OBSOLETE)) {
                        holder.binding_.ivWorkspace.setImageResource(R.drawable.ic_obsolete);
                    } else {
                        holder.binding_.ivWorkspace.setImageResource(R.drawable.ic_whereused_revision);
                    }
                    holder.binding_.tvWorkspace.setText(String.format("(%s)",
                            btMetadataPropertyInfo.getValue().toString()));
                } else {
                    holder.binding_.ivWorkspace.setImageResource(R.drawable.ic_whereused_version);
                }
            }
        }

        BTWhereUsedItems wheredUsedItem = whereUsedItemList_.get(position);
        // Thumbnail URL creation based on document ID, version Id and element Id of
        // "BTWhereUsedItems" object available at every position.
        String thumbnailURL = String.format(BTDocumentInfoPanelWhereUsedFragment.getBaseUrl() +
                        "/api/thumbnails/d/%s/%s/%s/e/%s/s/300x170",
                wheredUsedItem.getDocumentId(),
                wheredUsedItem.getPeerWvType() == 0 ?
                        "v" : "w",
                wheredUsedItem.getVersionId(),
                wheredUsedItem.getElementId());

        // Load the thumbnail image in "ImageView" using "Picasso" Library
        Picasso.with(context_)
                .load(thumbnailURL)
                .placeholder(R.drawable.default_document_element)
                .into(holder.binding_.ivAssemblyThumbnail);

        // Listner for the Whole item
        holder.mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mListener) {
                    // Show Where the used list on click of whole item
                    mListener.onResultItemClick(whereUsedItemList_.get(position));
                }
            }
        });
        // Visible the "Right Arrow" image for item and set Listner
        if (whereUsedItems.getElementType() == ELEMENT_TYPE_DRAWING) {
            // Hide the Right Arrow "down" icon, if element type is "Drawing"
            holder.binding_.ivExpandWhereusedResult.setVisibility(View.INVISIBLE);
            // Set the item as non-clickable, if type is "Drawing"
            holder.mView.setClickable(false);

        } else {
            holder.mView.setClickable(true);

            // Hide the Right Arrow icon based on the variable
            holder.binding_.ivExpandWhereusedResult.setVisibility(whereUsedItems.isHideExpandIcon() ? View.INVISIBLE : View.VISIBLE);
            holder.binding_.ivExpandWhereusedResult.setOnClickListener(listener_ ->
            {
                if (null != mListener) {
                    // Show Where the used list on click of right arrow icon
                    mListener.onResultItemClick(whereUsedItemList_.get(position));
                }
            });
        }
        // Hide the "Right Up Arrrow/Open" icon if open from Document Activity
        holder.binding_.ivOpen.setVisibility(isInDocumentActivity_ ? View.INVISIBLE : View.VISIBLE);
        // Listner for "Open" Icon. Open respective document on click
        holder.binding_.ivOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Opening goes through the application bus, not mListener, but only happens
                    // when a listener was supplied.
                    BTApplication.bus.post(new OpenDocumentFromAssemblyEvent(
                            whereUsedItems.getDocumentId(),
                            whereUsedItems.getElementId(),
                            whereUsedItems.getVersionId()));
                }
            }
        });
    }

    /**
     * Method to hide Expand Icon (Arrow down)
     */
    public void hideExpandIcon(BTWhereUsedItems whereUsedItems) {
        // This sets the flag and rebinds only the row holding this item.
        hideExpandIcon = true;
        int positionToNotify = whereUsedItemList_.indexOf(whereUsedItems);
        notifyItemChanged(positionToNotify);
    }

    /**
     * Method to show Expand Icon (Arrow down)
     */
    public void showExpandIcon() {
        hideExpandIcon = false;
    }

    /**
     * Method to clear the copy of the where used item list
     */
    public void resetWhereusedItemList() {
        // Afterwards, filterData starts from the list as currently displayed.
        whereUsedItemListCopy_.clear();
    }

    /**
     * Method to add data to list
     */
    public void setWhereUsedResponseList(List<BTWhereUsedItems> whereUsedResponseList) {
        // The list is replaced and the full-set snapshot is retaken, so earlier filter state is
        // discarded.
        whereUsedItemList_ = whereUsedResponseList;
        whereUsedItemListCopy_ = new ArrayList<>();
        whereUsedItemListCopy_.addAll(whereUsedItemList_);
        notifyDataSetChanged();
    }

    /**
     * Method to filter the data based on the 'query', if its empty then show all data.
     */
    public void filterData(String query) {
        // whereUsedItemList_ is the caller's list, so every clear and addAll below also changes
        // that list. The copy holds the full set, so successive queries filter the full set rather
        // than the last result.
        query = query.toLowerCase();
        // copying list removing duplicate items
        if (whereUsedItemListCopy_.size() > 0) {
            whereUsedItemList_.clear();
            whereUsedItemList_.addAll(whereUsedItemListCopy_);
        } else {
            whereUsedItemList_.addAll(whereUsedItemListCopy_);
        }
        // LinkedHashSet drops repeated items, keeping each one's first position. It uses
        // BTWhereUsedItems equals and hashCode.
        LinkedHashSet<BTWhereUsedItems> whereUsedItems = new LinkedHashSet<BTWhereUsedItems>(whereUsedItemList_);
        whereUsedItemListCopy_.clear();
        whereUsedItemListCopy_.addAll(whereUsedItems);
        whereUsedItemList_.clear();
        if (query.isEmpty()) {
            whereUsedItemList_.addAll(whereUsedItemListCopy_);
            notifyDataSetChanged();
            // clear the item list copy
            whereUsedItemListCopy_.clear();
        } else {
            // The match ignores case. The else-if chain adds each item at most once. E.g. with
            // "Bracket" and "Base", the query "br" keeps only "Bracket", and a later "ba" restores
            // both before filtering.
            for (BTWhereUsedItems whereUsedItem : whereUsedItemListCopy_) {
                if (whereUsedItem.getName().toLowerCase().contains(query)) {
                    whereUsedItemList_.add(whereUsedItem);
                } else if (whereUsedItem.getVersionOrWorkspaceName().toLowerCase().contains(query)) {
                    whereUsedItemList_.add(whereUsedItem);
                } else if (isPartDataMatched(query, whereUsedItem)) {
                    whereUsedItemList_.add(whereUsedItem);
                }
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Method to check if searched string is matched any part number property.
     */
    private boolean isPartDataMatched(String query, BTWhereUsedItems whereUsedItem) {
        // Only the part-number property is searched. The query arrives already lowercased from
        // filterData.
        List<BTMetadataPropertyInfo> properties = whereUsedItem.getProperties();

        for (BTMetadataPropertyInfo property : properties) {
            if (property.getPropertyId().equals("57f3fb8efa3416c06701d60f")) {
                if (property.getValue() != null &&
                        !property.getValue().toString().isEmpty()
                        && property.getValue().toString().toLowerCase().contains(query)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Method to set the element type drawable resources based ob item type .
     */
    private int getDrawableResource(int elementType) {
        switch (elementType) {
            case ELEMENT_TYPE_ASSEMBLY:
                return R.drawable.element_assembly_icon;
            case ELEMENT_TYPE_PART_STUDIO:
                return R.drawable.element_partstudio;
            case ELEMENT_TYPE_DRAWING:
                return R.drawable.element_drawing_icon;
            // Unknown element types fall back to the part icon.
            default:
                return R.drawable.ic_part;
        }
    }

    /**
     * Listner interface for the Where used item click.
     */
    public interface onResultItemClickListener {
        void onResultItemClick(BTWhereUsedItems whereUsedItem);

        /**
         * This method is never called from this adapter. Opening a document uses
         * OpenDocumentFromAssemblyEvent instead.
         */
        void onOpenAssemblyDocument(BTWhereUsedItems whereUsedItem);
    }

    /**
     * Viewholder class for the item view
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final View mView;
        public ItemResultsWherusedBinding binding_;

        public ViewHolder(ItemResultsWherusedBinding binding) {
            super(binding.getRoot());
            mView = binding.getRoot();
            binding_ = binding;
        }
    }

    /**
     * Class for Document open event bus.
     */
    public static class OpenDocumentFromAssemblyEvent {
        private String documentId_;
        private String elementId_;
        private String versionId_;


        OpenDocumentFromAssemblyEvent(String docId, String elementId, String versionId) {
            this.documentId_ = docId;
            this.elementId_ = elementId;
            this.versionId_ = versionId;
        }

        public String getDocumentId() {
            return documentId_;
        }

        public String getElementId() {
            return elementId_;
        }

        public String getVersionId() {
            return versionId_;
        }
    }
}
