/*
 * Shows a paged list of insertable documents in a RecyclerView, with a footer row at the end while
 * more pages exist. Callers fill the list through addItems or updateItems and pass a hasNext flag;
 * the item count and view type both depend on that flag. When the footer is bound, the listener is
 * asked for the next page. The listener also receives a document when its row is tapped. Each row
 * shows the document name, its recent version and a Picasso thumbnail built from the stored base
 * url.
 */
package com.ixbetor.app.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.rest.data.BTInsertableDocument;
import com.ixbetor.app.utils.PreferenceUtils;
import com.ixbetor.app.utils.ViewUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.AssemblyDocumentListRowBinding;
import com.pelratia.app.databinding.DocumentListFooterBinding;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class BTAssemblyInsertableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows of documents with relevant insertables are drawn fully opaque; all other rows are drawn
     * at half opacity.
     */
    public static final float FULL_ALPHA = 1f;
    public static final float HALF_ALPHA = .5f;

    /**
     * The first %s takes the document id and the second takes the recent version id, so ids "abc"
     * and "v2" give "/api/thumbnails/d/abc/v/v2/s/300x170" after the base url.
     */
    private static final String THUMBNAIL_PATTERN = "/api/thumbnails/d/%s/v/%s/s/300x170";

    /**
     * The single footer slot is added to the count only while hasNext_ is true.
     */
    private static final int FOOTER_COUNT = 1;
    public static final int MAIN = 0;
    public static final int FOOTER = 1;
    private List<BTInsertableDocument> items_;
    /**
     * Set by every addItems call; it decides whether a footer row follows the documents.
     */
    private boolean hasNext_;
    private final String thumbnailUrl_;
    private final AssemblyInsertableAdapterListener listener_;
    /**
     * Shown when a thumbnail fails to load or when no version id exists to build a url from.
     */
    private Drawable assemblyPreviewPlaceHolder_;

    public interface AssemblyInsertableAdapterListener {
        void openInsertable(BTInsertableDocument insertable);
        void getNextDocumentsInsertablePage();
    }

    public BTAssemblyInsertableAdapter(List<BTInsertableDocument> items, AssemblyInsertableAdapterListener listener) {
        items_ = items;
        listener_ = listener;
        // The base url comes from the "url" default preference and is joined to the pattern once,
        // so a later change to that preference is not picked up by this adapter.
        thumbnailUrl_ = PreferenceUtils.getDefaultPreference().getString("url", null) + THUMBNAIL_PATTERN;
        assemblyPreviewPlaceHolder_ = BTApplication.getContext().getResources().getDrawable(R.drawable.insertable_thumbnail_placeholder);
    }

    /**
     * Appends to the existing list, so the result depends on the list passed to the constructor
     * being mutable. Neither this method nor updateItems calls a notify method, so the
     * RecyclerView only sees the change once the caller notifies it.
     */
    public void addItems(List<BTInsertableDocument> documents, boolean hasNext) {
        items_.addAll(documents);
        hasNext_ = hasNext;
    }

    /**
     * Replaces the whole list, for example on a refresh, by clearing it and then appending the new
     * page.
     */
    public void updateItems(List<BTInsertableDocument> documents, boolean hasNext) {
        items_.clear();
        addItems(documents, hasNext);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        LayoutInflater inflater = LayoutInflater.from(BTApplication.getContext());
        // Any view type other than FOOTER gets a document row.
        switch (viewType) {
            case FOOTER:
                DocumentListFooterBinding footerBinding = DocumentListFooterBinding.inflate(inflater, parent, false);
                holder =  new FooterViewHolder(footerBinding.getRoot(), footerBinding);

            break;
            default:
                AssemblyDocumentListRowBinding rowBinding = AssemblyDocumentListRowBinding.inflate(inflater, parent, false);
                holder = new MainViewHolder(rowBinding.getRoot(), rowBinding);
            break;
        }
        return  holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MainViewHolder) {
            bindMainViewHolder((MainViewHolder) holder, position);
        } else if (holder instanceof FooterViewHolder) {
            // A footer comes into view only when the user has scrolled to the end, so binding it
            // is the trigger for loading the next page. It fires again on every rebind of the
            // footer.
            listener_.getNextDocumentsInsertablePage();
        }
    }

    protected void bindMainViewHolder(final MainViewHolder holder, int position) {
        BTInsertableDocument document = getItem(position);
        holder.rowBinding.documentTitle.setText(document.getName());
        if (document.hasRelevantInsertables()) {
            holder.itemView.setAlpha(FULL_ALPHA);
        } else {
            holder.itemView.setAlpha(HALF_ALPHA);
        }

        if (document.getRecentVersion() != null) {
            holder.rowBinding.version.setText(document.getRecentVersion().getName());
        } else {
            // Rows are recycled, so the version text is cleared here to keep the previous
            // document's version from showing.
            holder.rowBinding.version.setText(null);
        }

        // A thumbnail is requested only when the recent version has an id. Otherwise any earlier
        // request for this row is cancelled and the placeholder drawable is shown.
        String thumbnailUrl = null;
        if (document.getRecentVersion() != null && document.getRecentVersion().getId() != null) {
            thumbnailUrl = String.format(thumbnailUrl_, document.getId(), document.getRecentVersion().getId());
        }

        if (thumbnailUrl != null) {
            // The preview stays hidden and the progress bar shows until one of Picasso's callbacks
            // runs.
            holder.rowBinding.documentPreview.setVisibility(View.INVISIBLE);
            holder.rowBinding.progressBar.setVisibility(View.VISIBLE);
            Picasso.with(BTApplication.getContext()).load(thumbnailUrl).into(holder.rowBinding.documentPreview, new Callback() {
                @Override
                public void onSuccess() {
                    holder.rowBinding.progressBar.setVisibility(View.INVISIBLE);
                    holder.rowBinding.documentPreview.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError() {
                    holder.rowBinding.progressBar.setVisibility(View.INVISIBLE);
                    holder.rowBinding.documentPreview.setVisibility(View.VISIBLE);
                    // A failed load falls back to the placeholder, so the row never stays empty.
                    holder.rowBinding.documentPreview.setImageDrawable(assemblyPreviewPlaceHolder_);
                }
            });
        } else {
            // A load started while this recycled view showed another document could otherwise
            // finish later and replace the placeholder.
            Picasso.with(BTApplication.getContext()).cancelRequest(holder.rowBinding.documentPreview);
            holder.rowBinding.progressBar.setVisibility(View.INVISIBLE);
            holder.rowBinding.documentPreview.setVisibility(View.VISIBLE);
            holder.rowBinding.documentPreview.setImageDrawable(assemblyPreviewPlaceHolder_);
        }
    }

    /**
     * Gets the document for the corresponding position
     * @param position the position in the adapter
     * @return the document for the corresponding position
     */
    public BTInsertableDocument getItem(int position) {
        return items_.get(position);
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows even when hasNext_ is true, so no footer is bound and no
        // next page is requested.
        if (items_.size() == 0) {
            return 0;
        }
        // With 10 documents and hasNext_ true the count is 11, and position 10 is the footer.
        if (hasNext_) {
            return items_.size() + FOOTER_COUNT;
        }
        return items_.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position can be the footer, and only while hasNext_ is true; in the
        // example of 11 rows, position 10 returns FOOTER.
        if (hasNext_ && position == getItemCount() - FOOTER_COUNT) {
            return FOOTER;
        }
        else {
            return MAIN;
        }
    }

    public class MainViewHolder extends BTBaseRecyclerViewHolder {
        AssemblyDocumentListRowBinding rowBinding;

        public MainViewHolder(View view, AssemblyDocumentListRowBinding binding) {
            super(view);
            rowBinding = binding;
            // The position is read at click time through getViewPosition, because the row may have
            // moved since it was bound.
            rowBinding.documentListRowContainer.setOnClickListener(v -> {
                BTInsertableDocument document = getItem(getViewPosition());
                listener_.openInsertable(document);
            });
            // Returning false leaves the touch event unconsumed, so the click listener on the
            // container still runs after the hotspot is moved.
            rowBinding.documentTitle.setOnTouchListener((v, event) -> {
                ViewUtils.setTouchEventHotSpot(v, event);
                return false;
            });
        }

        /**
         * Reads the adapter's current list, so it reflects any later addItems or updateItems call.
         */
        public BTInsertableDocument getItem(int position) {
            return items_.get(position);
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View view, DocumentListFooterBinding binding) {
            super(view);
        }
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes made through it affect the
     * rows shown.
     */
    public List<BTInsertableDocument> getItems() {
        return  items_;
    }
}
