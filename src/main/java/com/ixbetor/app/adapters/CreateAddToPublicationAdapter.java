/*
 * Lists global tree entries for choosing a publication to add to, followed by a trailing footer
 * row that shows a no-folders message when the list is empty. Rows are MAIN for documents and
 * other resources, MAGIC for entries whose resource type is "magic", and FOOTER for the last
 * position. Tapping a publication the user can edit sets selectedPosition and reports its id
 * through the callback, and tapping a container or magic entry asks the owner to show its
 * children; setBlockActions suppresses these taps. Binding the footer calls
 * getNextInsertablesPage, so paging happens when the footer scrolls into view.
 */
package com.ixbetor.app.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.rest.data.BTBaseResourceInfo;
import com.ixbetor.app.rest.data.BTDocumentDescriptorImpl;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.utils.BTUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.AddToPublicationListRowBinding;
import com.pelratia.app.databinding.DocumentListFooterBinding;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

import timber.log.Timber;

public class CreateAddToPublicationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private final Context context_;
    private final List<BTGlobalTreeResponse> globalTreeResponse_;
    /**
     * Adapter position of the highlighted publication row, or -1 when nothing is selected.
     */
    private int selectedPosition = -1;
    private final AddtoPublicationClickCallback callback_;
    /**
     * Set by the FooterViewHolder constructor so updateFooter can reach the footer; it refers to
     * the footer holder created most recently.
     */
    private FooterViewHolder footerViewHolder_;
    /**
     * When true, row clicks return before reaching the callback.
     */
    private boolean blockActions_;
    private final int DISABLED_TEXT_COLOR;
    private final int ENABLED_TEXT_COLOR;
    /**
     * Footer padding values in pixels, read once here; setNoFoldersVisibility chooses between them
     * depending on whether the list is empty.
     */
    private int footerPadding_;
    private int footerBuffer_;
    private int footerVerticalPaddingNoItems_;

    /**
     * Interface for communication from this adapter back to its owner, used for fetching more
     * children and selecting a publication.
     */
    public interface AddtoPublicationClickCallback {
        void getNextInsertablesPage();
        void showChildrenOfContainer(BTBaseResourceInfo globalTree);
        void setCurrentPublicationItem(String currentPublicationItemId);
    }

    public static final int MAIN = 0;
    public static final int MAGIC = 1;
    public static final int FOOTER = 2;

    public CreateAddToPublicationAdapter(Context context, List<BTGlobalTreeResponse> globalTreeResponse, AddtoPublicationClickCallback callback) {
        context_ = context;
        globalTreeResponse_ = globalTreeResponse;
        callback_ = callback;
        Resources resources = context.getResources();
        DISABLED_TEXT_COLOR = resources.getColor(R.color.grey);
        ENABLED_TEXT_COLOR = resources.getColor(R.color.document_title);
        footerPadding_ = BTApplication.getContext().getResources().getDimensionPixelSize(R.dimen.document_list_footer_padding);
        footerBuffer_ = BTApplication.getContext().getResources().getDimensionPixelSize(R.dimen.document_list_footer_buffer);
        footerVerticalPaddingNoItems_ = BTApplication.getContext().getResources().getDimensionPixelSize(R.dimen.dialog_padding_vertical);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        // Magic and main rows share the same row layout and differ only in holder type, which
        // decides the bind method and the click behavior.
        LayoutInflater inflater = LayoutInflater.from(context_);
        if (viewType == MAGIC) {
            AddToPublicationListRowBinding adddRowPropertiesBinding =
                    AddToPublicationListRowBinding.inflate(inflater, parent, false);
            MagicViewHolder vh = new MagicViewHolder(adddRowPropertiesBinding);
            return vh;
        } else if (viewType == FOOTER) {
            DocumentListFooterBinding footerBinding =
                    DocumentListFooterBinding.inflate(inflater, parent, false);
            FooterViewHolder vh = new FooterViewHolder(footerBinding);
            return vh;
        }
        AddToPublicationListRowBinding draftDocumentRowBinding =
                AddToPublicationListRowBinding.inflate(inflater, parent, false);
        MainViewHolder vh = new MainViewHolder(draftDocumentRowBinding);
        return vh;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position){
        if (holder instanceof MainViewHolder) {
            MainViewHolder mainViewHolder = (MainViewHolder) holder;
            bindMainViewHolder(mainViewHolder, position);
        } else if (holder instanceof  MagicViewHolder) {
            MagicViewHolder magicViewHolder = (MagicViewHolder) holder;
            bindMagicViewHolder(magicViewHolder, position);
        } else if (holder instanceof FooterViewHolder) {
            // Binding the footer is the paging trigger: each time the footer row is bound, the
            // owner is asked for the next page of entries.
            if (callback_ != null) {
                callback_.getNextInsertablesPage();
            }
        }
    }

    private void bindMainViewHolder(final CreateAddToPublicationAdapter.MainViewHolder holder, int position) {
        BTGlobalTreeResponse item = getItem(position);
        // Selection changes rebind rows, so the background is set on every bind to clear a
        // highlight left on a recycled holder.
        if (selectedPosition == position) {
            holder.itemView.
                    setBackgroundColor((BTApplication.getContext().getResources().getColor(R.color.grey_light)));
        } else {
            holder.itemView.setBackgroundColor((BTApplication.getContext().getResources().getColor(R.color.white)));
        }
        // Only entries whose resource type is "document" get thumbnails and eligibility styling;
        // every other type gets a fixed icon and enabled styling.
        if (item.getResourceType().equals("document")) {
            setupDocumentFields(holder, item);
        } else {
            setupResourceTypeFields(holder, item);
        }
    }

    private void bindMagicViewHolder(final CreateAddToPublicationAdapter.MagicViewHolder holder, int position) {
        BTGlobalTreeResponse item = getItem(position);
        holder.binding_.documentPreview.setImageResource(
                BTUtils.getMagicResourceImage(item));
        holder.binding_.documentTitle.setText(item.getName());
        holder.binding_.documentTitle.setTextColor(ENABLED_TEXT_COLOR);
    }

    @Override
    public int getItemCount() {
        // updateFooter runs on every count query, and getItemViewType queries the count, so footer
        // visibility is refreshed repeatedly during layout.
        updateFooter();
        // If we have reached the end of the list the footer is still returned as a view holder.
        return globalTreeResponse_.size() + 1;
    }

    public BTGlobalTreeResponse getItem(int position) {
        // The footer position equals the list size, so this returns null for it; the main row
        // click handler checks for that null.
        if (position >= globalTreeResponse_.size()) {
            return null;
        }
        return globalTreeResponse_.get(position);
    }

    private void setupDocumentFields(final MainViewHolder viewHolder, BTGlobalTreeResponse item) {
        // Requests a thumbnail sized 300 by 170; if the load fails, the default document image is
        // shown instead.
        String thumbnailUrl = item.getBestThumbnailUrl(300, 170);
        if (thumbnailUrl != null) {
            Picasso.with(context_).load(thumbnailUrl).into(
                    viewHolder.binding_.documentPreview,
                    new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError() {
                            viewHolder.binding_.documentPreview.setImageResource(R.drawable.default_document_element);
                            Timber.d("Can't get thumbnail: " + thumbnailUrl);
                        }
                    });
        } else {
            // The document type is compared against the enum ordinal, so the integer on the item
            // must follow BTDocumentType's declaration order.
            if (item.getDocumentType() == BTDocumentDescriptorImpl.BTDocumentType.PUBLICATION.ordinal()) {
                viewHolder.binding_.documentPreview.setImageResource(
                        R.drawable.ic_publication);
            } else {
                viewHolder.binding_.documentPreview.setImageResource(
                        R.drawable.default_document_element);
            }
            // Cancels any load still pending from an earlier bind of this recycled view, so a late
            // thumbnail cannot replace the placeholder just set.
            Picasso.with(context_).cancelRequest(viewHolder.binding_.documentPreview);
        }
        // The preview starts dimmed at 0.4 and is raised to full opacity only for eligible
        // publications; for example, a publication the user cannot edit stays at 0.4 with grey
        // title text.
        viewHolder.binding_.documentPreview.setAlpha(0.4f);

        viewHolder.binding_.documentTitle.setText(item.getName());

        if (isPublicationEligibleForAction(item)) {
            viewHolder.binding_.documentTitle.setTextColor(ENABLED_TEXT_COLOR);
            viewHolder.binding_.documentPreview.setAlpha(1.0f);
        } else {
            viewHolder.binding_.documentTitle.setTextColor(DISABLED_TEXT_COLOR);
        }
    }


    /**
     * Non-document resources are shown at full opacity with enabled text, because this path never
     * checks eligibility.
     */
    private void setupResourceTypeFields(final MainViewHolder viewHolder, BTBaseResourceInfo item) {
        viewHolder.binding_.documentTitle.setText(item.getName());
        viewHolder.binding_.documentPreview.setImageResource(
                BTUtils.getMainResourceImage(item));
        viewHolder.binding_.documentPreview.setAlpha(1.0f);
        viewHolder.binding_.documentTitle.setTextColor(ENABLED_TEXT_COLOR);
    }



    @Override
    public int getItemViewType(int position) {
        // The last position is always the footer; getItemCount includes it, so getItem is never
        // reached for that position here.
        if (position == getItemCount() - 1) {
            return FOOTER;
        } else if (getItem(position).getResourceType().equals("magic")) {
            return MAGIC;
        }
        return MAIN;
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {
        DocumentListFooterBinding binding_;

        public FooterViewHolder(DocumentListFooterBinding binding) {
            super(binding.getRoot());
            binding_ = binding;
            // The progress bar and load-more button are hidden at creation and nothing here shows
            // them again, so this footer shows only the no-folders text.
            binding_.loadProgressbar.setVisibility(View.GONE);
            binding_.loadMore.setVisibility(View.GONE);
            binding_.noDocumentsAvailable.setText(R.string.no_additional_folders_move);
            footerViewHolder_ = this;
        }

        /**
         * With the message visible, the container uses equal dialog vertical padding at top and
         * bottom; otherwise it uses footerPadding_ on top and footerBuffer_ below. The horizontal
         * padding is footerPadding_ in both cases.
         */
        public void setNoFoldersVisibility(boolean visible) {
            if (visible) {
                binding_.footerRowContainer.setPadding(footerPadding_,
                        footerVerticalPaddingNoItems_, footerPadding_, footerVerticalPaddingNoItems_);

            } else {
                binding_.footerRowContainer.setPadding(footerPadding_,
                        footerPadding_, footerPadding_, footerBuffer_);
            }
            int visibility = visible ? View.VISIBLE : View.GONE;
            binding_.noDocumentsAvailable.setVisibility(visibility);
        }
    }

    private void updateFooter() {
        if (footerViewHolder_ != null) {
            // The message is shown only when the list has no entries at all.
            footerViewHolder_.setNoFoldersVisibility(globalTreeResponse_.size() == 0);
        }
    }

    public class MainViewHolder extends BTBaseRecyclerViewHolder {
        public AddToPublicationListRowBinding binding_;

        public MainViewHolder(AddToPublicationListRowBinding binding) {
            super(binding.getRoot());
            binding_ = binding;
            binding_.addToPublicationListRowContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Blocked clicks are dropped, not queued.
                    if (blockActions_) {
                        return;
                    }
                    int position = getViewPosition();

                    // Ignore selection if the element does not yet exist.
                    BTGlobalTreeResponse item = getItem(position);
                    if (item == null) {
                        return;
                    }

                    if (callback_ != null) {
                        if ("document".equals(item.getResourceType())) {
                            // Both the old and the new selected rows are notified, so one loses
                            // the grey background and the other gains it; for example, moving from
                            // row 2 to row 5 rebinds rows 2 and 5.
                            if (isPublicationEligibleForAction(item)) {
                                notifyItemChanged(selectedPosition);
                                selectedPosition = getAdapterPosition();
                                notifyItemChanged(selectedPosition);
                                callback_.setCurrentPublicationItem(item.getId());
                            }
                        } else{
                            // Containers open in place and clear the selection; a tap on an entry
                            // that is neither a document nor a container does nothing.
                            if (item.getIsContainer()) {
                                selectedPosition = -1;
                                callback_.showChildrenOfContainer(item);
                            }
                        }
                    }
                }
            });
        }

    }

    public class MagicViewHolder extends BTBaseRecyclerViewHolder {
        AddToPublicationListRowBinding binding_;

        public MagicViewHolder(AddToPublicationListRowBinding binding) {
            super(binding.getRoot());
            binding_ = binding;
            binding_.addToPublicationListRowContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (blockActions_) {
                        return;
                    }
                    int position = getViewPosition();
                    // Magic rows leave the selection unchanged and pass the tapped entry straight
                    // to showChildrenOfContainer.
                    BTGlobalTreeResponse item = getItem(position);
                    if (callback_ != null) {
                        callback_.showChildrenOfContainer(item);
                    }
                }
            });
        }
    }

    /**
     * An item counts as eligible when its type ordinal is the publication type and the user can
     * edit it; both conditions gate selection and full-opacity styling.
     */
    private boolean isPublicationEligibleForAction(@NonNull final BTGlobalTreeResponse item) {
        return (item.getDocumentType() == BTDocumentDescriptorImpl.BTDocumentType.PUBLICATION.ordinal()) &&
                (item.canEdit());
    }

    /**
     * Sets whether clicking on an item in the list will notify the callback.
     */
    public void setBlockActions(boolean shouldBlock) {
        // Takes effect on the next click; rows that are already bound are not redrawn.
        blockActions_ = shouldBlock;
    }
}
