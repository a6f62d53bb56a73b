/*
 * Lists the entries of a global tree response as rows for picking insertables, with one footer row
 * after them. Each row's view type comes from its position and resource type. The last position is
 * the footer, "magic" resources use MagicViewHolder, and everything else uses MainViewHolder.
 * MainViewHolder further separates documents (thumbnail, version, revision button, LINK
 * permission) from other resources. Clicks go back to the host through AdapterClickCallback unless
 * setBlockActions has turned them off. Binding the footer asks the callback for the next page, and
 * every getItemCount call refreshes the footer's empty-list message through the stored
 * footerViewHolder_.
 */
package com.ixbetor.app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.data.BTBaseResourceInfo;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.rest.data.BTRecentVersion;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.PreferenceUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.AssemblyMagicListRowBinding;
import com.pelratia.app.databinding.DocumentListFooterBinding;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class NewDocumentAdapterInsertables extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receiver for row clicks and page requests. Each use in this adapter is null-checked, so with
     * a null callback, taps and footer binds do nothing.
     */
    private AdapterClickCallback callback_;

    /**
     * List supplied by the caller; the adapter only reads it, so positions map straight onto its
     * indices.
     */
    private final List<BTGlobalTreeResponse> globalTreeResponse_;

    private final Context context_;

    /**
     * Holds whichever row binding onCreateViewHolder inflated most recently. Each holder keeps its
     * own binding, and that is what the bind methods use.
     */
    AssemblyMagicListRowBinding assemblyMagicListRowBinding_;
    DocumentListFooterBinding documentListFooterBinding_;

    /**
     * When true, the row and revision click listeners return at once without calling the callback.
     */
    private boolean blockActions_;

    private final int TEXT_COLOR_TITLE;

    /**
     * Path appended to the base URL; the %s is filled with the document id in setupDocumentFields.
     */
    private static final String THUMBNAIL_PATTERN = "/api/thumbnails/d/%s/s/300x170";

    private final String thumbnailUrl_;
    private int footerVerticalPaddingNoItems_;
    private int footerPadding_;
    private int footerBuffer_;

    private Drawable assemblyPreviewPlaceHolder_;

    /**
     * When true, document rows without relevant insertables are drawn at half opacity.
     */
    private boolean honorRelevantInsertables_;

    //Create a holder so we can manipulate this view from the parent if needed
    private FooterViewHolder footerViewHolder_;

    /**
     * Implemented by the host. Of these methods, the adapter calls showChildrenOfContainer,
     * showInsertables, getNextInsertablesPage, showRevisions and showChildrenOfMagic.
     */
    public interface AdapterClickCallback {
        //Callback when the user clicks to open a folder and we need a list of children
        void showChildrenOfContainer(BTBaseResourceInfo resource, boolean libraryOnly);

        void showInsertables(BTBaseResourceInfo resource);

        //Callback to fetch the insertables children for the top level root tree
        void getNextInsertablesPage();

        void showChildrenOfGlobalTree();

        //Callback to fetch the revisions of an object
        void showRevisions(BTBaseResourceInfo resource);

        void showChildrenOfMagic(BTBaseResourceInfo resource, boolean libraryOnly);
    }

    public NewDocumentAdapterInsertables(Context context, List<BTGlobalTreeResponse> globalTreeResponse, AdapterClickCallback callback) {
        this.context_ = context;
        this.globalTreeResponse_ = globalTreeResponse;
        this.callback_ = callback;

        // Built once here, so a later change to the company or the saved URL does not affect
        // thumbnails requested by this adapter.
        this.thumbnailUrl_ = getBaseUrl() + THUMBNAIL_PATTERN;
        assemblyPreviewPlaceHolder_ = BTApplication.getContext().getResources().getDrawable(R.drawable.insertable_thumbnail_placeholder);
        TEXT_COLOR_TITLE = context.getResources().getColor(R.color.document_title);
        footerPadding_ = BTApplication.getContext().getResources().getDimensionPixelSize(R.dimen.document_list_footer_padding);
        footerBuffer_ = BTApplication.getContext().getResources().getDimensionPixelSize(R.dimen.document_list_footer_buffer);
        footerVerticalPaddingNoItems_ = BTApplication.getContext().getResources().getDimensionPixelSize(R.dimen.dialog_padding_vertical);
    }

    private static String getBaseUrl() {

        try {
            if (BTUserInfo.getInstance().getCompany() != null && (BTUserInfo.getInstance().getCompany().getHref() != null && !BTUserInfo.getInstance().getCompany().getHref().equals(""))) {
                URI uri = new URI(BTUserInfo.getInstance().getCompany().getHref());
                return "https://" + uri.getHost();
            }
        } catch (URISyntaxException e) {
            Timber.e("Unable to get baseurl. Error: " + e.getLocalizedMessage());
        }


        return PreferenceUtils.getDefaultPreference().getString("url", null);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType ) {
        LayoutInflater layoutInflater = LayoutInflater.from(context_);
        // The type numbers come from getItemViewType: 3 is the footer, 1 is a magic row, and 0 or
        // any other value gives a MainViewHolder. Rows are inflated from the application context.
        switch (viewType) {
            case 1:
                assemblyMagicListRowBinding_ = AssemblyMagicListRowBinding.inflate(LayoutInflater.from(BTApplication.getContext()), parent, false);
                return new MagicViewHolder(assemblyMagicListRowBinding_);
            case 0:
                assemblyMagicListRowBinding_ = AssemblyMagicListRowBinding.inflate(LayoutInflater.from(BTApplication.getContext()), parent, false);
                return new MainViewHolder(assemblyMagicListRowBinding_);
            case 3:
                documentListFooterBinding_ = DocumentListFooterBinding.inflate(LayoutInflater.from(BTApplication.getContext()), parent, false);
                return new FooterViewHolder(documentListFooterBinding_);
            default:
                assemblyMagicListRowBinding_ = AssemblyMagicListRowBinding.inflate(LayoutInflater.from(BTApplication.getContext()), parent, false);
                return new MainViewHolder(assemblyMagicListRowBinding_);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Main and magic rows are filled from the list. The footer has no data of its own, so
        // binding it serves as the signal that the end of the list was reached.
        if(holder instanceof MainViewHolder){
            bindMainViewHolder((MainViewHolder) holder, position);
        }else if(holder instanceof MagicViewHolder){
            bindMagicViewHolder((MagicViewHolder) holder, position);
        }else if(holder instanceof FooterViewHolder){
            //We'll auto load requests if we scroll to the bottom of the list.
            if (callback_ != null) {
                // This runs on every footer bind, including when the footer is rebound after
                // scrolling back, so the callback can receive repeated next-page requests.
                callback_.getNextInsertablesPage();
            }
        }
    }

    private void bindMainViewHolder(MainViewHolder holder, int position){
        BTBaseResourceInfo resource = getItem(position);

        View container = holder.assemblyMagicListRowBinding_.documentListRowContainer;
        RecyclerView.LayoutParams layout = (RecyclerView.LayoutParams)container.getLayoutParams();
        // On every bind, top and bottom margins are forced to zero while start and end margins are
        // kept.
        layout.setMargins(layout.getMarginStart(),0,layout.getMarginEnd(),0);

        // The resource is never the footer's null here, because getItemViewType sends the last
        // position to FooterViewHolder.
        if(resource.getResourceType().equals("document")){
            setupDocumentFields(holder, resource);
        }else {
            setupResourceTypeFields(holder, resource);
        }

    }

    private void bindMagicViewHolder(MagicViewHolder holder, int position){
        BTBaseResourceInfo resource = getItem(position);
        View container = holder.assemblyMagicListRowBinding_.documentListRowContainer;
        RecyclerView.LayoutParams layout = (RecyclerView.LayoutParams)container.getLayoutParams();
        layout.setMargins(layout.getMarginStart(),0,layout.getMarginEnd(),0);
        String resourceName = resource.getName();
        // Starts with the icon BTUtils picks for the resource. For company-owner resources whose
        // state is "1", the icon is then replaced: a "classroom" icon gives classroom_inactive,
        // and any other icon gives company_inactive.
        holder.assemblyMagicListRowBinding_.documentPreview.setImageResource(BTUtils.getMagicResourceImage(resource));
        if(TextUtils.equals(((BTGlobalTreeResponse)resource).getState(),"1") && TextUtils.equals(resource.getResourceType(), "resourcecompanyowner")) {
            if (TextUtils.equals(resource.getIcon(), "classroom"))
                holder.assemblyMagicListRowBinding_.documentPreview.setImageResource(R.drawable.classroom_inactive);
            else
                holder.assemblyMagicListRowBinding_.documentPreview.setImageResource(R.drawable.company_inactive);
        }
        // Magic rows show magicTitle and hide documentTitle, and document rows do the reverse, so
        // both views are set on every bind to undo a recycled holder's state.
        holder.assemblyMagicListRowBinding_.magicTitle.setVisibility(View.VISIBLE);
        holder.assemblyMagicListRowBinding_.documentTitle.setVisibility(View.GONE);
        holder.assemblyMagicListRowBinding_.magicTitle.setText(resourceName);
        holder.assemblyMagicListRowBinding_.magicTitle.setTextColor(TEXT_COLOR_TITLE);
    }

    @Override
    public int getItemCount() {
        // A side effect: the footer's empty message is refreshed whenever RecyclerView reads the
        // count.
        updateFooter();
        // One extra row for the footer, so 3 entries give a count of 4 with the footer at position
        // 3.
        return globalTreeResponse_.size() + 1;
    }

    public BTBaseResourceInfo getItem(int position) {
        // getActualPosition returns its argument unchanged, so the adapter position is used
        // directly as the list index.
        position = getActualPosition(position);
        // Only the footer position reaches past the end of the list. It yields null, which the
        // main row click handlers check for.
        if (position >= globalTreeResponse_.size())
        {
            return null;
        }
        return globalTreeResponse_.get(position);
    }

    private void setupDocumentFields(final MainViewHolder holder, BTBaseResourceInfo resource) {
        String previewUrl = null;
        BTGlobalTreeResponse tree = (BTGlobalTreeResponse)resource;
        BTRecentVersion version = tree.getRecentVersion();
        // A thumbnail is requested only when the document has a recent version with an id. The URL
        // uses the document id: id abc gives the base URL plus "/api/thumbnails/d/abc/s/300x170".
        if (version != null && tree.getRecentVersion().getId() != null) {
            previewUrl = String.format(thumbnailUrl_, tree.getId());
        }
        if (previewUrl != null) {

            //This prevents a flash of a previously set image when quickly scrolling.
            holder.assemblyMagicListRowBinding_.documentPreview.setVisibility(View.INVISIBLE);
            // The progress bar stays up until Picasso reports success or error. Either callback
            // swaps it back for the preview, and the error callback also shows the placeholder.
            holder.assemblyMagicListRowBinding_.progressBar.setVisibility(View.VISIBLE);

            Picasso.with(BTApplication.getContext()).load(previewUrl).into(holder.assemblyMagicListRowBinding_.documentPreview, new Callback() {
                @Override
                public void onSuccess() {
                    holder.assemblyMagicListRowBinding_.progressBar.setVisibility(View.INVISIBLE);
                    holder.assemblyMagicListRowBinding_.documentPreview.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError() {
                    holder.assemblyMagicListRowBinding_.progressBar.setVisibility(View.INVISIBLE);
                    holder.assemblyMagicListRowBinding_.documentPreview.setVisibility(View.VISIBLE);
                    holder.assemblyMagicListRowBinding_.documentPreview.setImageDrawable(assemblyPreviewPlaceHolder_);
                }
            });
        } else {
            // Cancels any load still pending for this view from an earlier row, so it cannot
            // replace the placeholder later.
            Picasso.with(BTApplication.getContext()).cancelRequest(holder.assemblyMagicListRowBinding_.documentPreview);
            holder.assemblyMagicListRowBinding_.progressBar.setVisibility(View.INVISIBLE);
            holder.assemblyMagicListRowBinding_.documentPreview.setVisibility(View.VISIBLE);
            holder.assemblyMagicListRowBinding_.documentPreview.setImageDrawable(assemblyPreviewPlaceHolder_);
        }

        String versionText = null;
        // versionText stays null without a recent version, which leaves the version label empty.
        if (tree.getRecentVersion() != null) {
            versionText = tree.getRecentVersion().getName();
        }
        holder.assemblyMagicListRowBinding_.documentTitle.setVisibility(View.VISIBLE);
        holder.assemblyMagicListRowBinding_.documentTitle.setText(resource.getName());
        holder.assemblyMagicListRowBinding_.magicTitle.setVisibility(View.GONE);
        holder.assemblyMagicListRowBinding_.versionImage.setVisibility(View.VISIBLE);
        holder.assemblyMagicListRowBinding_.version.setText(versionText);
        holder.assemblyMagicListRowBinding_.version.setVisibility(View.VISIBLE);
        holder.assemblyMagicListRowBinding_.documentTitle.setTextColor(TEXT_COLOR_TITLE);

        // Dimming applies only when setHonorRelevantInsertables was set to true and the document
        // reports no relevant insertables. Otherwise full opacity is restored for recycled
        // holders.
        if (honorRelevantInsertables_ && !tree.hasRelevantInsertables()) {
            holder.assemblyMagicListRowBinding_.itemContainer.setAlpha(.5f);
        } else {
            holder.assemblyMagicListRowBinding_.itemContainer.setAlpha(1.0f);
        }

        // If the document uses managed workflow and has any revisions show the button for viewing revisions.
        holder.assemblyMagicListRowBinding_.revisionButton.setVisibility(tree.isUsingManagedWorkflow() && tree.hasReleaseRevisionableObjects() ? View.VISIBLE : View.GONE);
        
        // A document whose permission set lacks "LINK" is dimmed, and both the row and its
        // revision button are made non-clickable. The else branch restores both, because holders
        // are reused across documents.
        if(!Arrays.asList(tree.getPermissionSet()).contains("LINK")){
            holder.itemView.setAlpha(.5f);
            holder.itemView.setClickable(false);
            holder.assemblyMagicListRowBinding_.revisionButton.setClickable(false);
        }else{
            holder.itemView.setAlpha(1f);
            holder.itemView.setClickable(true);
            holder.assemblyMagicListRowBinding_.revisionButton.setClickable(true);
        }
        
    }

    /**
     * Fills a MainViewHolder for a non-document resource. It resets every piece of document-only
     * state (pending thumbnail load, version views, alpha, clickability, revision button) because
     * the holder may last have shown a document.
     */
    private void setupResourceTypeFields(MainViewHolder holder, BTBaseResourceInfo resource) {
        holder.assemblyMagicListRowBinding_.magicTitle.setVisibility(View.VISIBLE);
        holder.assemblyMagicListRowBinding_.documentTitle.setVisibility(View.GONE);
        holder.assemblyMagicListRowBinding_.magicTitle.setText(resource.getName());
        Picasso.with(BTApplication.getContext()).cancelRequest(holder.assemblyMagicListRowBinding_.documentPreview);
        holder.assemblyMagicListRowBinding_.progressBar.setVisibility(View.INVISIBLE);
        holder.assemblyMagicListRowBinding_.documentPreview.setVisibility(View.VISIBLE);
        holder.assemblyMagicListRowBinding_.documentPreview.setImageResource(BTUtils.getMainResourceImage(resource));
        // Same company-owner icon override as in bindMagicViewHolder.
        if(TextUtils.equals(((BTGlobalTreeResponse)resource).getState(),"1") && TextUtils.equals(resource.getResourceType(), "resourcecompanyowner")) {
            if (TextUtils.equals(resource.getIcon(), "classroom"))
                holder.assemblyMagicListRowBinding_.documentPreview.setImageResource(R.drawable.classroom_inactive);
            else
                holder.assemblyMagicListRowBinding_.documentPreview.setImageResource(R.drawable.company_inactive);
        }
        holder.assemblyMagicListRowBinding_.version.setVisibility(View.GONE);
        holder.assemblyMagicListRowBinding_.versionImage.setVisibility(View.GONE);
        holder.assemblyMagicListRowBinding_.magicTitle.setTextColor(TEXT_COLOR_TITLE);
        holder.itemView.setAlpha(1f);
        holder.itemView.setClickable(true);
        holder.assemblyMagicListRowBinding_.itemContainer.setAlpha(1.0f);
        holder.assemblyMagicListRowBinding_.revisionButton.setVisibility(View.GONE);
    }

    /**
     * Holder for non-magic list rows. Both listeners look up the resource at tap time through
     * getViewPosition and skip a null result.
     */
    public class MainViewHolder extends BTBaseRecyclerViewHolder {

        AssemblyMagicListRowBinding assemblyMagicListRowBinding_;

        public MainViewHolder(AssemblyMagicListRowBinding assemblyMagicListRowBinding) {
            super(assemblyMagicListRowBinding.getRoot());
            assemblyMagicListRowBinding_ = assemblyMagicListRowBinding;

            assemblyMagicListRowBinding_.documentListRowContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //Do nothing if click actions are disabled
                    if (blockActions_) {
                        return;
                    }

                    BTBaseResourceInfo resource = getItem(getViewPosition());
                    if (resource == null) return;
                    if (callback_ != null) {
                        // A document opens its insertables, and a container opens its children
                        // with libraryOnly false. Any other resource ignores the tap.
                        if ("document".equals(resource.getResourceType())) {
                            callback_.showInsertables(resource);
                        } else if (resource.getIsContainer()){
                            callback_.showChildrenOfContainer(resource,false);
                        }
                    }
                }
            });

            assemblyMagicListRowBinding_.revisionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //Do nothing if click actions are disabled
                    if (blockActions_) {
                        return;
                    }

                    BTBaseResourceInfo resource = getItem(getViewPosition());

                    if (resource == null) return;

                    if (callback_ != null) {
                        callback_.showRevisions(resource);
                    }
                }
            });
        }
    }

    /**
     * Holder for magic rows. Its version views are hidden once at creation, and
     * bindMagicViewHolder never makes them visible again.
     */
    public class MagicViewHolder extends BTBaseRecyclerViewHolder {

        AssemblyMagicListRowBinding assemblyMagicListRowBinding_;

        public MagicViewHolder(AssemblyMagicListRowBinding assemblyMagicListRowBinding) {
            super(assemblyMagicListRowBinding.getRoot());
            assemblyMagicListRowBinding_ = assemblyMagicListRowBinding;
            assemblyMagicListRowBinding_.version.setVisibility(View.GONE);
            assemblyMagicListRowBinding_.versionImage.setVisibility(View.GONE);

            assemblyMagicListRowBinding_.documentListRowContainer.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   //Do nothing if click actions are disabled
                   if(blockActions_) {
                       return;
                   }

                   BTBaseResourceInfo resource = getItem(getViewPosition());
                   if(callback_!= null){
                       // showChildrenOfMagic is called with libraryOnly false.
                       callback_.showChildrenOfMagic(resource, false);
                   }

               }
           });
        }
    }

    /**
     * Footer holder. Its constructor stores itself in footerViewHolder_ so that updateFooter can
     * reach it. Until the first footer is created, updateFooter does nothing.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {

        DocumentListFooterBinding documentListFooterBinding_;

        public FooterViewHolder(DocumentListFooterBinding documentListFooterBinding) {
            super(documentListFooterBinding.getRoot());
            documentListFooterBinding_ = documentListFooterBinding;
            documentListFooterBinding_.loadProgressbar.setVisibility(View.GONE);
            documentListFooterBinding_.loadMore.setVisibility(View.GONE);
            documentListFooterBinding_.noDocumentsAvailable.setText(R.string.no_documents_insertables);

            footerViewHolder_ = this;
        }

        public void setNoDocumentsVisibility(boolean show)
        {
            // With an empty list, the dialog vertical padding is used at top and bottom. Otherwise
            // the top uses the footer padding and the bottom uses the footer buffer. Left and
            // right always use the footer padding.
            if (show)
            {
                // If we're showing the no documents view use the vertical padding for an empty list
                documentListFooterBinding_.footerRowContainer.setPadding(footerPadding_, footerVerticalPaddingNoItems_, footerPadding_, footerVerticalPaddingNoItems_);
            }
            else
            {
                // Set the padding back to normal.
                documentListFooterBinding_.footerRowContainer.setPadding(footerPadding_, footerPadding_, footerPadding_, footerBuffer_);
            }
            documentListFooterBinding_.noDocumentsAvailable.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // The footer is checked first because getItem returns null for its position.
        if(position == getItemCount() - 1){
            return 3;
        }

        BTBaseResourceInfo resource = getItem(position);
        // A null resource type on a non-footer row would not reach the super call; the "magic"
        // comparison runs on every data row.
        if(resource.getResourceType().equals("magic")){
            return 1;
        }

        // The default type here is 0, which onCreateViewHolder maps to MainViewHolder.
        return super.getItemViewType(position);

    }

    public void setHonorRelevantInsertables(boolean honorRelevantInsertables) {
        honorRelevantInsertables_ = honorRelevantInsertables;
    }


    //Set whether click actions are disabled.
    public void setBlockActions(boolean blockActions) {
        // This also affects holders already on screen, because the listeners read the field at the
        // time of each click.
        blockActions_ = blockActions;
    }

    private void updateFooter()
    {
        if (footerViewHolder_ != null)
        {
            // The no-documents message is shown exactly when the list has no entries.
            footerViewHolder_.setNoDocumentsVisibility(globalTreeResponse_.size() == 0);
        }
    }

    /**
     * Maps an adapter position to a list index; currently the two are the same.
     */
    private int getActualPosition(int originalPosition) {
        int position = originalPosition;

        return position;
    }

}
