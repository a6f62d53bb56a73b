/*
 * Displays one scrolling list that mixes rows for in-progress uploads, documents, folders,
 * projects, teams, labels and section headers, and ends with a single footer row. While the
 * navigation stack is non-empty, upload rows come first. The caller's tree-response rows follow
 * them, and the footer always takes the last position, so getItem, getItemViewType and the click
 * handlers must all subtract the upload count to reach a list index. Taps go through
 * DocumentListCallback to open documents, browse containers or open the info panel. For the info
 * panel, a fresh descriptor is first fetched asynchronously through BTApiManager and then written
 * back into the list with replaceDescriptor. The footer shows a context-dependent empty-list
 * message and a load-more button, and it is refreshed from getItemCount on every count query.
 */
package com.ixbetor.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.activities.BTBaseLeftsideNavigationActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.fragments.BTDocumentInfoPanelFragment;
import com.ixbetor.app.fragments.BTDocumentListFragment;
import com.ixbetor.app.interfaces.DocumentListCallback;
import com.ixbetor.app.models.singletons.BTNavigationStack;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTBaseResourceInfo;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTDocumentDescriptorImpl;
import com.ixbetor.app.rest.data.BTFolderDescriptor;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.rest.data.BTProjectDescriptor;
import com.ixbetor.app.rest.data.HeaderView;
import com.ixbetor.app.services.BTUploadService;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.CrashlyticsUtils;
import com.ixbetor.app.utils.FontUtils;
import com.ixbetor.app.utils.GlobalTreeResponseConverter;
import com.ixbetor.app.utils.JavaUtils;
import com.ixbetor.app.utils.ProgressedTypedFile;
import com.ixbetor.app.utils.ViewUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.DocumentHeaderTitleRowBinding;
import com.pelratia.app.databinding.DocumentListFooterBinding;
import com.pelratia.app.databinding.DocumentListRowUploadBinding;
import com.pelratia.app.databinding.NewDocumentListRowBinding;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Adapter for the list of documents, folders, projects, teams and labels.
 */
public class NewDocumentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private long prevTime = 0;
    private long thisTime = 0;

    /**
     * Adapter position of the row drawn with the grey highlight. The value counts upload rows too,
     * and -1 (RecyclerView.NO_POSITION) means no row is highlighted.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    /**
     * Used for inflating rows, resolving strings and resources, starting the upload service and,
     * in the footer, checking whether the host is a BTBaseLeftsideNavigationActivity.
     */
    private final Context context_;
    /**
     * The caller's list, held by reference rather than copied. replaceDescriptor writes fetched
     * descriptors back into it, so the caller sees those replacements.
     */
    private final List<BTGlobalTreeResponse> globalTreeResponse_;
    /**
     * Files still uploading or failed. They are drawn as rows at the top of the list only while
     * showUploads_ is true.
     */
    private final List<ProgressedTypedFile> uploadingDocuments_;
    private final DocumentListCallback documentListCallback_;
    /**
     * Row text colours are resolved once in the constructor and then reapplied on every bind,
     * because recycled rows may carry colours from an earlier use.
     */
    private final int TEXT_COLOR_TITLE;
    private final int TEXT_COLOR_DATE;
    private final int TEXT_COLOR_STATE;
    private final int TEXT_COLOR_SIZE;
    /**
     * These single span instances are attached to the workspace suffix of every document row title
     * rather than created per row.
     */
    private final ForegroundColorSpan WORKSPACE_COLOR_SPAN;
    private final RelativeSizeSpan WORKSPACE_SIZE_SPAN;

    /**
     * View-type codes. getItemViewType returns them and onCreateViewHolder switches on them, and
     * any code it does not list is inflated as a main row.
     */
    public static final int MAIN =  0;
    public static final int MAGIC = 1;
    public static final int UPLOAD = 2;
    public static final int FOOTER = 3;
    public static final int HEADER = 4;

    /**
     * Desired thumbnail size in pixels, passed to getBestThumbnailUrl so the server picks the
     * closest available image.
     */
    public static final int PREFERRED_WIDTH = 300;
    public static final int PREFERRED_HEIGHT = 170;

    // We don't show the upload row at the top level. If the user browses into a folder (navigationStack>0)
    // then they see the upload row.
    private boolean showUploads_;

    /**
     * Horizontal footer padding, also used as the top padding when the list has items.
     */
    private int footerPadding_;
    /**
     * Top and bottom footer padding used when the list is empty and the no-documents message is
     * shown.
     */
    private int footerVerticalPaddingNoItems_;
    // Bottom padding of the footer when the list has items
    private int footerBuffer_;
    /**
     * Set by the FooterViewHolder constructor. Until a footer row has been created this is null
     * and updateFooter does nothing.
     */
    private FooterViewHolder footerViewHolder_;

    /**
     * While true, the single-click, double-click, row-tap and actions-button handlers return
     * immediately without opening anything.
     */
    private boolean blockActions_;

    /**
     * Turns any BTBaseResourceInfo into the BTGlobalTreeResponse form stored in
     * globalTreeResponse_, so replaceDescriptor can locate and replace entries.
     */
    private GlobalTreeResponseConverter backwardConverter_ = new GlobalTreeResponseConverter();

    /**
     * Keeps the given lists and callback by reference and precomputes colours, spans and footer
     * dimensions. The footer dimensions are read through the application context, not the passed
     * context.
     */
    public NewDocumentAdapter(Context context,
                              List<BTGlobalTreeResponse> globalTreeResponse,
                              DocumentListCallback documentListCallback,
                              List<ProgressedTypedFile> uploadingDocuments) {
        context_ = context;
        globalTreeResponse_ = globalTreeResponse;
        uploadingDocuments_ = uploadingDocuments;
        documentListCallback_ = documentListCallback;
        Resources resources = context.getResources();
        TEXT_COLOR_TITLE = resources.getColor(R.color.document_title);
        TEXT_COLOR_DATE = resources.getColor(R.color.document_date);
        TEXT_COLOR_STATE = resources.getColor(R.color.document_state);
        TEXT_COLOR_SIZE = resources.getColor(R.color.document_size);
        WORKSPACE_COLOR_SPAN = new ForegroundColorSpan(
                resources.getColor(R.color.document_workspace));
        WORKSPACE_SIZE_SPAN = new RelativeSizeSpan(0.75f);

        footerPadding_ = BTApplication.getContext().getResources().getDimensionPixelSize(R.dimen.document_list_footer_padding);
        footerBuffer_ = BTApplication.getContext().getResources().getDimensionPixelSize(R.dimen.document_list_footer_buffer);
        footerVerticalPaddingNoItems_ = BTApplication.getContext().getResources().getDimensionPixelSize(R.dimen.dialog_padding_vertical);
    }

    /**
     * Only stores the position and does not redraw. The caller must notify the adapter for the
     * highlight to move.
     */
    public void setSelectedRowPosition(int position) {
        selectedPosition = position;
    }

    public int getSelectedRowPosition() {
        return selectedPosition;
    }


    /**
     * Opens the info panel for the tapped row. Documents and folders first fetch a fresh
     * descriptor from the server and fall back to the list's copy on failure, while projects use
     * the entry already held in BTApplication.globalTreeResponses. Other resource types, such as
     * teams and labels, are ignored.
     */
    public void rowSingleClickedEventHandler(final int position, final NewDocumentListRowBinding rowBinding) {
        if (blockActions_) return;
        // Converts the adapter position to an index into BTApplication.globalTreeResponses by
        // removing the upload rows above it. For example, with 2 uploads shown, position 5 becomes
        // index 3.
        int viewPosition;
        if (showUploads_ && uploadingDocuments_ != null) {
            viewPosition = position - uploadingDocuments_.size();
        } else {
            viewPosition = position;
        }
        final BTBaseResourceInfo currentView = getItem(position);
        if (currentView.getResourceType().equals("document")) {
            // The index is checked against the application-wide list, not against
            // globalTreeResponse_. When it is out of range, the problem is only logged and
            // reported as a non-fatal exception, and no panel opens.
            if (BTApplication.globalTreeResponses.size() > viewPosition) {
                final BTGlobalTreeResponse btGlobalTreeResponse = BTApplication.globalTreeResponses.get(viewPosition);
                String type;
                // A search result row carries its own hit, whose type, such as part or element,
                // overrides the resource type of the document itself.
                if (btGlobalTreeResponse.getCurrentSearchHit() == null) {
                    type = btGlobalTreeResponse.getResourceType();
                } else {
                    type = btGlobalTreeResponse.getCurrentSearchHit().getType();
                }
                final String docType = type;
                final String documentId = currentView.getId();
                // Keeps the list's descriptor so the failure callback can still open the panel
                // with what the row already shows.
                final BTDocumentDescriptor oldDocumentDescriptor = (BTDocumentDescriptor) currentView;

                BTCallback<BTDocumentDescriptorImpl> callback = new BTCallback<BTDocumentDescriptorImpl>() {
                    @Override
                    public void onSuccess(BTDocumentDescriptorImpl documentDescriptor, Response response) {
                        // The fetched descriptor may lack connection data. Here it is copied from
                        // the list item so the panel does not lose what the list already knew.
                        if (documentDescriptor != null && currentView != null) {
                            if (TextUtils.isEmpty(documentDescriptor.getConnectionName())) {
                                documentDescriptor.setConnectionName(((BTDocumentDescriptor) currentView).getConnectionName());
                            }
                        }
                        if (documentDescriptor != null && currentView != null) {
                            if (documentDescriptor.getConnectionNames() == null) {
                                documentDescriptor.setConnectionNames(((BTDocumentDescriptor) currentView).getConnectionNames());
                            }
                        }
                        // The row's current preview drawable is handed to the panel so it can show
                        // the same image without loading it again.
                        documentListCallback_.openInfoPanel(documentDescriptor, rowBinding.documentPreview.getDrawable(),
                                btGlobalTreeResponse, docType);
                        // The list entry is swapped for the fuller descriptor before
                        // notifyDataSetChanged, so the rebind draws the fetched values.
                        replaceDescriptor(currentView, documentDescriptor);
                        // Refresh the list in case things changed
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(RetrofitError retrofitError) {
                        // On failure the panel still opens, using the old descriptor and an empty
                        // BTGlobalTreeResponse in place of the search and tree data.
                        Timber.d("Unable to fetch the document descriptor on opening the info panel: " + documentId);
                        documentListCallback_.openInfoPanel(oldDocumentDescriptor, rowBinding.documentPreview.getDrawable(),
                                new BTGlobalTreeResponse(), docType);
                    }
                };
                // enqueue runs the request asynchronously. Everything after the tap happens later
                // in one of the two callbacks above.
                BTApiManager.getService().getDocumentDescriptor(documentId).enqueue(callback);
            } else {
                String error = "Document list LIST_MENU_ITEM onclick > globalTreeResponses size is: "
                        + BTApplication.globalTreeResponses.size() + " and view position: " + viewPosition;
                Timber.e(error);
                CrashlyticsUtils.logException(new IndexOutOfBoundsException(error));
            }
        } else if (currentView.getResourceType().equals("folder")) {
            final BTFolderDescriptor oldFolderDescriptor = (BTFolderDescriptor) currentView;
            final String folderId = currentView.getId();
            BTCallback<BTGlobalTreeResponse> callback = new BTCallback<BTGlobalTreeResponse>() {
                @Override
                public void onSuccess(BTGlobalTreeResponse btGlobalTreeResponse, Response response) {
                    // Same connection-name back-fill as for documents, taken from the list item
                    // when the fetched folder response lacks it.
                    if (btGlobalTreeResponse != null && currentView != null) {
                        if (TextUtils.isEmpty(btGlobalTreeResponse.getConnectionName())) {
                            btGlobalTreeResponse.setConnectionName(((BTDocumentDescriptor) currentView).getConnectionName());
                        }
                    }
                    if (btGlobalTreeResponse != null && currentView != null) {
                        if (btGlobalTreeResponse.getConnectionNames() == null) {
                            btGlobalTreeResponse.setConnectionNames(((BTDocumentDescriptor) currentView).getConnectionNames());
                        }
                    }
                    // The fetched BTGlobalTreeResponse is passed as a BTFolderDescriptor, so the
                    // response object for a folder must be of that type.
                    documentListCallback_.openInfoPanel((BTFolderDescriptor) btGlobalTreeResponse,
                            rowBinding.documentPreview.getDrawable());
                    replaceDescriptor(currentView, btGlobalTreeResponse);
                    // Refresh the list in case things changed
                    notifyDataSetChanged();
                }

                @Override
                public void onFailure(RetrofitError retrofitError) {
                    Timber.d("Unable to fetch the folder descriptor on opening the info panel: " + folderId);
                    documentListCallback_.openInfoPanel(oldFolderDescriptor,
                            rowBinding.documentPreview.getDrawable());
                }
            };
            BTApiManager.getService().getFolderDescriptor(folderId).enqueue(callback);
        } else if (currentView.getResourceType().equals("project")) {
            // Projects need no network call. The already-shifted index selects their entry in
            // BTApplication.globalTreeResponses.
            onProjectMenuActionClicked(viewPosition, currentView, rowBinding.documentPreview.getDrawable());

        }
    }

    /**
     * Opens the tapped item. A document opens in its version or workspace, and a container shows
     * its children. In every case that is not blocked, the info panel drawer is closed at the end.
     */
    public void rowDoubleClickedEventHandler(final int position){
        if (blockActions_) return;
        // Opening an item clears the row highlight.
        selectedPosition = -1;

        int viewPosition;
        // Same upload-row offset as in rowSingleClickedEventHandler.
        if (showUploads_ && uploadingDocuments_ != null) {
            viewPosition = position - uploadingDocuments_.size();
        } else {
            viewPosition = position;
           }

        final BTBaseResourceInfo currentView = getItem(position);
        if (currentView.getResourceType().equals("document")) {
            if (BTApplication.globalTreeResponses.size() > viewPosition) {
                final BTGlobalTreeResponse btGlobalTreeResponse = BTApplication.globalTreeResponses.get(viewPosition);
                String elementId;
                String workspaceOrVersionId;
                String versionOrWorkspace;
                String configurationId = null;
                // Without a search hit, the document opens at its default workspace and element. A
                // search hit instead supplies its own element, version-or-workspace id and
                // configuration, and only a hit sets configurationId.
                if(btGlobalTreeResponse.getCurrentSearchHit() == null) {
                    elementId = btGlobalTreeResponse.getElementId();
                    workspaceOrVersionId = btGlobalTreeResponse.getDefaultWorkspace().getId();
                    versionOrWorkspace = btGlobalTreeResponse.getVersionOrWorkspace();
                } else {
                    elementId = btGlobalTreeResponse.getCurrentSearchHit().getElementId();
                    workspaceOrVersionId = btGlobalTreeResponse.getCurrentSearchHit().getVersionOrWorkspaceId();
                    versionOrWorkspace = btGlobalTreeResponse.getCurrentSearchHit().getVersionOrWorkspace();
                    configurationId = btGlobalTreeResponse.getCurrentSearchHit().getConfigurationId();
                }
                // The id goes in the second argument when the marker contains "v" and in the third
                // otherwise. For example, "v" is passed as a version id, while "w" or a null
                // marker is passed as a workspace id.
                if(versionOrWorkspace != null) {
                    if(versionOrWorkspace.contains("v")) {
                        documentListCallback_.openDocumentForReleaseItem(currentView.getId(), workspaceOrVersionId, null, elementId, configurationId);
                    } else {
                            documentListCallback_.openDocumentForReleaseItem(currentView.getId(), null, workspaceOrVersionId, elementId, configurationId);
                    }
                } else {
                    documentListCallback_.openDocumentForReleaseItem(currentView.getId(), null, workspaceOrVersionId, elementId, configurationId);
                }
            } else {
                // An out-of-range index is logged and reported rather than thrown, so the tap
                // simply does nothing.
                String error = "Document list LIST_ITEM onclick > globalTreeResponses size is: "
                        + BTApplication.globalTreeResponses.size() + " and view position: " + viewPosition;
                Timber.e(error);
                CrashlyticsUtils.logException(new IndexOutOfBoundsException(error));
            }
        } else if (currentView.getIsContainer()) {
            // Browsing is skipped when the item on top of the navigation stack has sub-type 4.
            if(BTNavigationStack.getInstance().peekIntoStack().getSubType() != 4) {
                // The advanced search is cleared before showing the container's children, so the
                // new list is not filtered by the old query.
                documentListCallback_.clearSearchForAdvancedSearch();
                documentListCallback_.showChildrenOfContainer(currentView);
            }
        }
        documentListCallback_.closeInfoPanelDrawer();
    }

    /**
     * Opens the info panel for a project using the entry at the given index of
     * BTApplication.globalTreeResponses, which callers have already shifted past upload rows. That
     * entry then replaces the row's descriptor, and the list is redrawn.
     */
    private void onProjectMenuActionClicked(int position, BTBaseResourceInfo projectDescriptor, Drawable documentImage){
        documentListCallback_.openInfoPanel((BTProjectDescriptor)BTApplication.globalTreeResponses.get(position), documentImage);
        replaceDescriptor(projectDescriptor, BTApplication.globalTreeResponses.get(position));
        notifyDataSetChanged();
    }

    /**
     * Inflates the row layout for the view type. Building a FooterViewHolder also registers that
     * footer with this adapter and the callback as a side effect.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context_);
        RecyclerView.ViewHolder viewHolder;

        switch(viewType) {

            case UPLOAD:
                DocumentListRowUploadBinding upLoadBinding = DocumentListRowUploadBinding.inflate(
                        inflater, viewGroup, false);
                viewHolder = new UploadViewHolder(upLoadBinding);
                break;

            case FOOTER:
                DocumentListFooterBinding footerViewBinding = DocumentListFooterBinding.inflate(
                        inflater, viewGroup, false);
                viewHolder = new FooterViewHolder(footerViewBinding);
                break;

            case HEADER:
                DocumentHeaderTitleRowBinding headerBinding = DocumentHeaderTitleRowBinding.inflate(inflater, viewGroup, false);
                viewHolder = new HeaderViewHolder(headerBinding);
                break;

            case MAIN:
            default:
                NewDocumentListRowBinding mainRowBinding = NewDocumentListRowBinding.inflate(
                        inflater, viewGroup, false);
                viewHolder = new MainViewHolder(mainRowBinding);
                break;

        }
        return viewHolder;
    }


    /**
     * The footer has no bind step here. Its content is driven by updateFooter, which getItemCount
     * calls.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if(viewHolder instanceof MainViewHolder)
            bindMainViewHolder((MainViewHolder)viewHolder, position);
        else if (viewHolder instanceof UploadViewHolder)
            bindUploadViewHolder((UploadViewHolder) viewHolder, position);
        else if(viewHolder instanceof HeaderViewHolder)
            bindHeaderViewHolder((HeaderViewHolder) viewHolder, position);
    }

    /**
     * Header rows only show a name. The cast holds because getItemViewType returns HEADER only for
     * HeaderView items.
     */
    private void bindHeaderViewHolder(HeaderViewHolder viewHolder, int position) {
        final HeaderView headerView = (HeaderView) getItem(position);
        viewHolder.binding_.title.setText(headerView.getName());
    }


    /**
     * Binds a main row for any resource type. Because holders are recycled, shared fields such as
     * margins, actions visibility, title and background are reset first. The type-specific setup
     * follows, then the colours, and the selection background comes last so that it wins.
     */
    private void bindMainViewHolder(final MainViewHolder viewHolder, final int position) {
        final BTBaseResourceInfo currentView = getItem(position);
        // The cast is done for every main row, so every non-header item in the list is expected to
        // be a BTDocumentDescriptor.
        final BTDocumentDescriptor currentDocView = (BTDocumentDescriptor)currentView;


        // Clear the vertical margins of the row
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) viewHolder.rowBinding_.documentListRowContainer.getLayoutParams();
        // Zeroes the top and bottom margins while keeping the start and end margins from the
        // layout.
        params.setMargins(params.getMarginStart(),0, params.getMarginEnd(), 0);
        final String documentTitle = currentView.getName();
        currentDocView.getDescription();

        // Hidden by default. The document, folder and project branches turn it back on, while team
        // and label rows keep it hidden.
        viewHolder.rowBinding_.documentActions.setVisibility(View.GONE);

        viewHolder.rowBinding_.documentTitle.setText(documentTitle);
        // The row is reset to white here, and the selection check at the end may turn it grey.
        viewHolder.itemView.setBackgroundColor(BTApplication.getContext().getResources().getColor(R.color.white));

        if(currentView.getResourceType().equals("document")) {
            setupDocumentFields(viewHolder,currentView,position);
            // This runs after setupDocumentFields returns, so on every document row the actions
            // button ends up visible here, whatever that method set.
            viewHolder.rowBinding_.documentActions.setVisibility(View.VISIBLE);
        } else if (currentView.getResourceType().equals("folder")) {
            viewHolder.rowBinding_.documentActions.setVisibility(View.VISIBLE);
            setupFolder(viewHolder, currentView);
            viewHolder.rowBinding_.documentState.setVisibility(View.GONE);
            viewHolder.rowBinding_.documentType.setVisibility(View.GONE);
            viewHolder.rowBinding_.documentIcon.setVisibility(View.GONE);
        } else if (currentView.getResourceType().equals("label")) {
            setupTeamsLabel(viewHolder,currentView);
        } else if (currentView.getResourceType().equals("team")) {
            setupTeamsLabel(viewHolder,currentView);
        } else if (currentView.getResourceType().equals("project")) {
            // Cancels any thumbnail load still pending from the row's previous use, so it cannot
            // later replace the project icon.
            Picasso.with(context_).cancelRequest(viewHolder.rowBinding_.documentPreview);
            viewHolder.rowBinding_.documentActions.setVisibility(View.VISIBLE);
            viewHolder.rowBinding_.documentPreview.setImageResource(BTUtils.getMainResourceImage(currentView));

            BTProjectDescriptor projectDescriptor = (BTProjectDescriptor)currentView;
            // Shows "modified by" only when both the time and the user are known. Otherwise it
            // falls back to the creation time and creator.
            if(currentView.getModifiedAt() != null && projectDescriptor.getModifiedBy() != null) {
                String formattedTimestamp = BTUtils.getFormattedTimestamp(currentView.getModifiedAt(), context_);
                viewHolder.rowBinding_.documentDate.setText(
                        context_.getString(R.string.modified_description,
                                BTUtils.getUserDisplayName(projectDescriptor.getModifiedBy(), context_),
                                formattedTimestamp));
            } else {
                String formattedTimestamp = BTUtils.getFormattedTimestamp(currentView.getCreatedAt(), context_);
                viewHolder.rowBinding_.documentDate.setText(
                        context_.getString(R.string.created_description,
                                BTUtils.getUserDisplayName(projectDescriptor.getCreatedBy(), context_),
                                formattedTimestamp));
            }
            viewHolder.rowBinding_.documentState.setVisibility(View.GONE);
            viewHolder.rowBinding_.documentIcon.setVisibility(View.GONE);
        }
        viewHolder.rowBinding_.documentTitle.setTextColor(TEXT_COLOR_TITLE);
        viewHolder.rowBinding_.documentDate.setTextColor(TEXT_COLOR_DATE);
        viewHolder.rowBinding_.documentState.setTextColor(TEXT_COLOR_STATE);
        viewHolder.rowBinding_.documentType.setTextColor(TEXT_COLOR_STATE);
        // Tablets never show the actions button, because tapping the row itself selects it and
        // drives the info panel there.
        if(context_.getResources().getBoolean(R.bool.isTablet)){
            viewHolder.rowBinding_.documentActions.setVisibility(View.GONE);
        }

        // Highlights the row that was last tapped on a tablet, or set through
        // setSelectedRowPosition.
        if(selectedPosition == position){
            viewHolder.itemView.setBackgroundColor(BTApplication.getContext().getResources().getColor(R.color.grey_light));
        } else {
            viewHolder.itemView.setBackgroundColor(BTApplication.getContext().getResources().getColor(R.color.white));
        }
    }

    /**
     * Binds an upload row at a position below the upload count, the only positions for which
     * getItemViewType returns UPLOAD. It shows the file name, public state, size, and either live
     * progress or a retry button.
     */
    private void bindUploadViewHolder(final UploadViewHolder holder, int position) {
        final ProgressedTypedFile uploadFile = getUploadingFile(position);
        // Clear the vertical margins of the row
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.uploadBinding_.documentListUploadRowContainer.getLayoutParams();
        params.setMargins(params.getMarginStart(),0, params.getMarginEnd(), 0);

        String documentName = uploadFile.fileName();
        SpannableStringBuilder spannableStringBuilder =
                new SpannableStringBuilder().append(documentName);
        holder.uploadBinding_.documentUploadTitle.setText(spannableStringBuilder);
        // Progress is measured on a 0 to 100 scale.
        holder.uploadBinding_.documentUploadProgressbar.setMax(100);
        if (uploadFile.isPublic()) {
            holder.uploadBinding_.documentUploadState.setText(R.string.document_state_public);
            holder.uploadBinding_.documentUploadState.setTextColor(TEXT_COLOR_STATE);
            holder.uploadBinding_.documentUploadState.setVisibility(View.VISIBLE);
        } else {
            holder.uploadBinding_.documentUploadState.setVisibility(View.GONE);
        }
        // The file length in bytes is turned into a human-readable size string for the size label.
        String formattedSize = JavaUtils.formatStorageBytes(uploadFile.length());

        holder.uploadBinding_.documentUploadSize.setText(context_.getString(R.string.document_size_description, formattedSize));

        holder.uploadBinding_.documentUploadTitle.setTextColor(TEXT_COLOR_TITLE);
        holder.uploadBinding_.documentUploadSize.setTextColor(TEXT_COLOR_SIZE);

        // A failed upload swaps the progress bar for the retry button and resets the progress, so
        // a recycled row does not show stale progress.
        if (uploadFile.isFailed()) {
            holder.uploadBinding_.retryUpload.setVisibility(View.VISIBLE);
            holder.uploadBinding_.documentUploadProgressbar.setVisibility(View.GONE);
            holder.uploadBinding_.documentUploadProgressbar.setProgress(0);
            holder.uploadBinding_.documentUploadStatus.setText(R.string.upload_failed_notification_title);
        } else {
            holder.uploadBinding_.documentUploadStatus.setText(R.string.document_uploading);
            holder.uploadBinding_.documentUploadProgressbar.setVisibility(View.VISIBLE);
            // Point the file's progress bar reference at this view holder
            // so that upload progress updates reach the visible row.
            uploadFile.setProgressBarRef(holder.uploadBinding_.documentUploadProgressbar);
            holder.uploadBinding_.retryUpload.setVisibility(View.GONE);
        }
    }


    /**
     * RecyclerView calls this often, and each call also refreshes showUploads_ from the navigation
     * stack and updates the footer. For example, inside a folder with 10 items and 2 uploads the
     * count is 13, while at the top level with the same data it is 11.
     */
    @Override
    public int getItemCount() {
        updateShowUploads();
        updateFooter();
        //Increments for the footer view
        int count = globalTreeResponse_.size() + 1;
        return (showUploads_) ? (count + uploadingDocuments_.size()) : count;
    }

    /**
     * Maps an adapter position to an entry of globalTreeResponse_ by skipping upload rows. It must
     * not be called for upload or footer positions, whose shifted index falls outside the list.
     */
    public BTBaseResourceInfo getItem(int position) {
        int itemPosition = getActualPosition(position);
        return globalTreeResponse_.get(itemPosition);
    }

    /**
     * Fills a document row: the modified line (with an icon for support users), the thumbnail, the
     * search-result icon and path, the public and education badges, and a title that carries a
     * smaller workspace suffix or a search-match highlight.
     */
    private void setupDocumentFields(final MainViewHolder viewHolder, final BTBaseResourceInfo currentView, final int position ){

        BTDocumentDescriptor currentDocView = (BTDocumentDescriptor)currentView;
        if(selectedPosition == position){
            viewHolder.itemView.setBackgroundColor(BTApplication.getContext().getResources().getColor(R.color.grey_light));
        } else {
            viewHolder.itemView.setBackgroundColor(BTApplication.getContext().getResources().getColor(R.color.white));
        }

        final String formattedTimestamp = BTUtils.getFormattedTimestamp(currentView.getModifiedAt(),context_);
        String userName = BTUtils.getUserDisplayName(((BTDocumentDescriptor)currentView).getModifiedBy(),context_);
        // getModifiedBy must be non-null here. When its support flag is set, an icon is drawn
        // inside the modified sentence.
        if (currentDocView.getModifiedBy().isOnshapeSupport()){
            // The two spaces in front of the user name leave room for the support icon
            String baseSentence = context_.getString(R.string.modified_description,
                    "  " + userName, formattedTimestamp);

            SpannableString ss = new SpannableString(baseSentence);
    
            // Locates where the icon goes. It replaces the one character at the index right after
            // the token plus one. For example, if the token starts at 0 and is 11 characters long,
            // actionIndex is 11 and the span covers character 12 only.
            final String actionToken = context_.getString(R.string.sort_modified_by);
            // The icon replaces the second character after the action token
            final int actionIndex =  baseSentence.indexOf(actionToken) + actionToken.length();
            final int beginIndex = actionIndex + 1;
            final int endIndex = actionIndex + 2;
            Drawable imageIcon = ContextCompat.getDrawable(context_, R.drawable.onshape_logo_collaborator);
            if(imageIcon != null) {
                // The icon is scaled to a square as tall as the date text size in pixels, so it
                // lines up with the letters.
                int textSize = (int) viewHolder.rowBinding_.documentDate.getTextSize();// Font sizes
                imageIcon.setBounds(0, 0, textSize, textSize);
                //Which image is used in replacement
                final ImageSpan supportSpan = new ImageSpan(imageIcon, ImageSpan.ALIGN_BASELINE);
                ss.setSpan(supportSpan, beginIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            viewHolder.rowBinding_.documentDate.setText(ss);
        } else {
            viewHolder.rowBinding_.documentDate.setText(context_.getString(R.string.modified_description,
                    userName, formattedTimestamp));
        }

        viewHolder.rowBinding_.path.setVisibility(View.GONE);
        viewHolder.rowBinding_.documentDate.setVisibility(View.VISIBLE);
        viewHolder.rowBinding_.documentIcon.setVisibility(View.GONE);

        // Document rows are assumed to be BTGlobalTreeResponse objects, because that type carries
        // the search-hit data.
        BTGlobalTreeResponse btGlobalTreeResponse = (BTGlobalTreeResponse) currentDocView;

        // This is a static query shared from the list fragment, where null means no search is
        // active. It decides whether the type icon, the path and the highlight are shown.
        String inSearchQuery = BTDocumentListFragment.searchQuery;
        String thumbnailUrl;
        // A search hit's own thumbnail is preferred, because the hit may point at a part or
        // element rather than at the whole document.
        if(btGlobalTreeResponse.getCurrentSearchHit() != null) {
            thumbnailUrl = btGlobalTreeResponse.getCurrentSearchHit().getBestThumbnailUrl(PREFERRED_WIDTH, PREFERRED_HEIGHT);
        } else {
            thumbnailUrl = currentDocView.getBestThumbnailUrl(PREFERRED_WIDTH, PREFERRED_HEIGHT);
        }

        if(inSearchQuery != null) {
            if(btGlobalTreeResponse.getCurrentSearchHit() != null) {
                String elementType = btGlobalTreeResponse.getCurrentSearchHit().getElementType();
                String type = btGlobalTreeResponse.getCurrentSearchHit().getType();
                String elementMetaDataPath = btGlobalTreeResponse.getCurrentSearchHit().getPreviousName();
                viewHolder.rowBinding_.documentIcon.setVisibility(View.VISIBLE);

                // Parts show their parent path followed by " > " and the part name in place of the
                // date. For example, a previous name of "Studio 1" and a part named "Bolt" give
                // "Studio 1 > Bolt".
                switch (type) {
                    case "part":
                        viewHolder.rowBinding_.documentIcon.setImageResource(R.drawable.ic_part);
                        viewHolder.rowBinding_.path.setVisibility(View.VISIBLE);
                        String partPath = elementMetaDataPath + " > " + btGlobalTreeResponse.getCurrentSearchHit().getElementName();
                        viewHolder.rowBinding_.path.setText(partPath);
                        viewHolder.rowBinding_.documentDate.setVisibility(View.GONE);
                        break;
                    case "document":
                        if (currentDocView.isPublication()) {
                            viewHolder.rowBinding_.documentIcon.setImageResource(R.drawable.ic_new_publication);
                        } else {
                            viewHolder.rowBinding_.documentIcon.setImageResource(R.drawable.element_document);
                        }
                        break;
                    // Part studios, assemblies, and drawings or applications each get their own
                    // icon and show the element's previous name as the path. Any other element
                    // type falls back to the part icon and keeps the date.
                    case "element":
                        switch (elementType) {
                            case "PARTSTUDIO":
                                viewHolder.rowBinding_.documentIcon.setImageResource(R.drawable.element_partstudio);
                                viewHolder.rowBinding_.path.setVisibility(View.VISIBLE);
                                viewHolder.rowBinding_.path.setText(elementMetaDataPath);
                                viewHolder.rowBinding_.documentDate.setVisibility(View.GONE);
                                break;
                            case "ASSEMBLY":
                                viewHolder.rowBinding_.documentIcon.setImageResource(R.drawable.element_assembly_icon);
                                viewHolder.rowBinding_.path.setVisibility(View.VISIBLE);
                                viewHolder.rowBinding_.path.setText(elementMetaDataPath);
                                viewHolder.rowBinding_.documentDate.setVisibility(View.GONE);
                                break;
                            case "DRAWING":
                            case "APPLICATION":
                                viewHolder.rowBinding_.documentIcon.setImageResource(R.drawable.element_drawing_icon);
                                viewHolder.rowBinding_.path.setVisibility(View.VISIBLE);
                                viewHolder.rowBinding_.path.setText(elementMetaDataPath);
                                viewHolder.rowBinding_.documentDate.setVisibility(View.GONE);
                                break;
                            default:
                                viewHolder.rowBinding_.documentIcon.setImageResource(R.drawable.ic_part);
                                break;
                        }
                        break;
                }
            } else {
                viewHolder.rowBinding_.documentIcon.setVisibility(View.GONE);
            }
        }

        String documentTitle;
        // A search hit may name a part or element, so its name replaces the document name as the
        // title.
        if(btGlobalTreeResponse.getCurrentSearchHit() == null) {
            documentTitle = btGlobalTreeResponse.getName();
        } else {
            documentTitle = btGlobalTreeResponse.getCurrentSearchHit().getName();
        }
        viewHolder.rowBinding_.documentTitle.setText(documentTitle);

        // Picasso shows the default image while loading and restores it on error. theUrl is
        // captured only so the error can be logged.
        if (thumbnailUrl != null) {
            final String theUrl = thumbnailUrl;
          Picasso.with(context_)
                    .load(thumbnailUrl)
                    .placeholder(R.drawable.default_document_element)
                    .into(viewHolder.rowBinding_.documentPreview, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError() {
                            viewHolder.rowBinding_.documentPreview.setImageResource(R.drawable.default_document_element);
                            Timber.d("Can't get thumbnail: " + theUrl);
                        }
                    });
        } else {
            if (currentDocView.isPublication()) {
                viewHolder.rowBinding_.documentPreview.setImageResource(R.drawable.ic_default_publication);
            } else {
                viewHolder.rowBinding_.documentPreview.setImageResource(R.drawable.default_document_element);
            }
            // Cancels any pending load from this row's previous use, so it cannot replace the
            // default image just set.
            Picasso.with(context_).cancelRequest(viewHolder.rowBinding_.documentPreview);
        }

        // Only public documents show the state label. For others the label is hidden, so its text
        // is never seen.
        int stateTextId;
        int stateTextVisibility;
        if (currentDocView.isPublic()) {
            stateTextId = R.string.document_state_public;
            stateTextVisibility = View.VISIBLE;
        } else {
            stateTextId = R.string.hello_world;
            stateTextVisibility = View.GONE;
        }
        viewHolder.rowBinding_.documentState.setVisibility(stateTextVisibility);
        viewHolder.rowBinding_.documentState.setText(stateTextId);

        int eduVisibility;
        if (currentDocView.isCreatedWithEducationPlan()) {
            eduVisibility = View.VISIBLE;
        } else {
            eduVisibility = View.GONE;
        }
        viewHolder.rowBinding_.documentType.setVisibility(eduVisibility);

        // The suffix defaults to the default workspace's name, which must exist. A search hit
        // overrides it with the version or workspace that the hit points at.
        String wsVersionString = currentDocView.getDefaultWorkspace().getName();
        if(btGlobalTreeResponse.getCurrentSearchHit() != null) {
            wsVersionString = btGlobalTreeResponse.getCurrentSearchHit().getVersionOrWorkspaceName();
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        // A null or empty title is normalised to "", so the length and isEmpty calls below are
        // valid.
        if (documentTitle != null && !documentTitle.isEmpty())
            spannableStringBuilder.append(documentTitle);
        else
            documentTitle = "";
        // Publications get no workspace suffix.
        if (!btGlobalTreeResponse.isPublication()) {
            // Make the workspace string less obtrusive
            if (!documentTitle.isEmpty()) {
                spannableStringBuilder.append(" ");
            }
            spannableStringBuilder.append(wsVersionString);

            // The suffix starts after the title and its separating space. For example, "Bracket"
            // plus "Main" gives "Bracket Main", where start is 8 and end is 12, so the light font,
            // colour and 0.75 scale cover only "Main".
            int start = documentTitle.length() + 1;
            int end = spannableStringBuilder.length();
            spannableStringBuilder.setSpan(FontUtils.ROBOTO_LIGHT_SPAN, start, end, 0);
            spannableStringBuilder.setSpan(WORKSPACE_COLOR_SPAN, start, end, 0);
            spannableStringBuilder.setSpan(WORKSPACE_SIZE_SPAN, start, end, 0);

        }
        if(inSearchQuery != null) {
            // Finds the first case-insensitive match of the query in the title. For example, the
            // query "box" in "Gear Box" gives start 5 and end 8.
            int startIndex = documentTitle.toLowerCase().indexOf(inSearchQuery.toLowerCase());
            int endIndex = startIndex + inSearchQuery.length();
            // When the query is not found, the title keeps the plain text set earlier, without the
            // workspace suffix.
            if (startIndex != -1) {
                Spannable spanText = new SpannableString(spannableStringBuilder);
                // A ColorStateList with one empty state set matches every view state, so the
                // highlight colour always applies.
                int[][] states = new int[][]{
                        new int[0]
                };
                int[] colors = new int[]{
                        ContextCompat.getColor(context_, R.color.havelock_blue)
                };

                ColorStateList myList = new ColorStateList(states, colors);
                // Passes a null family and a size of -1, so the span changes only the weight to
                // bold and the colour, keeping the row's font and text size.
                spanText.setSpan(new TextAppearanceSpan(null, Typeface.BOLD, -1, myList, null), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.rowBinding_.documentActions.setVisibility(View.GONE);
                viewHolder.rowBinding_.documentTitle.setText(spanText);
            }
        } else {
            // With no active search, the title gets the version with the workspace suffix.
            viewHolder.rowBinding_.documentActions.setVisibility(View.GONE);
            viewHolder.rowBinding_.documentTitle.setText(spannableStringBuilder);
        }
    }


    /**
     * Replaces the entry for the old descriptor in the list with the one fetched for the info panel,
     * which carries fuller info than the one in the list.
     */
    private void replaceDescriptor(BTBaseResourceInfo oldDocument, BTBaseResourceInfo newDocument) {
        BTGlobalTreeResponse oldGlobalTreeResponse = backwardConverter_.getGlobalTreeResponse(oldDocument);
        BTGlobalTreeResponse newGlobalTreeResponse = backwardConverter_.getGlobalTreeResponse(newDocument);
        // Relies on List.indexOf, and therefore on BTGlobalTreeResponse.equals, to match the
        // converted old entry. If no entry matches, the list is left unchanged.
        int index = globalTreeResponse_.indexOf(oldGlobalTreeResponse);
        if (index >= 0) {
            globalTreeResponse_.set(index, newGlobalTreeResponse);
        }
    }

    /**
     * Team and label rows show only an icon and a name. The path, date and property lines are
     * hidden because these items carry no document data.
     */
    private void setupTeamsLabel(final MainViewHolder viewHolder, final BTBaseResourceInfo currentLabelView){
        viewHolder.rowBinding_.path.setVisibility(View.GONE);
        viewHolder.rowBinding_.documentDate.setVisibility(View.GONE);
        viewHolder.rowBinding_.documentProps.setVisibility(View.GONE);

        viewHolder.rowBinding_.documentPreview.setImageResource(BTUtils.getMainResourceImage(currentLabelView));

        String documentTitle = currentLabelView.getName();

        viewHolder.rowBinding_.documentTitle.setText(documentTitle);
        viewHolder.rowBinding_.documentTitle.setTextColor(TEXT_COLOR_TITLE);
    }

    /**
     * Folder rows show the folder icon and a "modified by" line, or the creator and creation time
     * when the modified time or user is missing.
     */
    private void setupFolder(final MainViewHolder viewHolder, final BTBaseResourceInfo currentView) {
        viewHolder.rowBinding_.path.setVisibility(View.GONE);
        viewHolder.rowBinding_.documentDate.setVisibility(View.VISIBLE);

        // Cancels a thumbnail load that may be pending from the row's previous use as a document.
        Picasso.with(context_).cancelRequest(viewHolder.rowBinding_.documentPreview);
        final BTFolderDescriptor currentFolderView = (BTFolderDescriptor)currentView;

        viewHolder.rowBinding_.documentPreview.setImageResource(BTUtils.getMainResourceImage(currentView));
        if(currentView.getModifiedAt() != null && currentFolderView.getModifiedBy() != null) {
            String formattedTimestamp = BTUtils.getFormattedTimestamp(currentView.getModifiedAt(), context_);
            viewHolder.rowBinding_.documentDate.setText(
                    context_.getString(R.string.modified_description,
                            BTUtils.getUserDisplayName(currentFolderView.getModifiedBy(), context_),
                            formattedTimestamp));
        } else {
            String formattedTimestamp = BTUtils.getFormattedTimestamp(currentView.getCreatedAt(), context_);
            viewHolder.rowBinding_.documentDate.setText(
                    context_.getString(R.string.created_description,
                            BTUtils.getUserDisplayName(currentFolderView.getCreatedBy(), context_),
                            formattedTimestamp));
        }
    }

    /**
     * The order of checks matters: upload rows first, then the footer at the last position, then
     * headers by item class. For example, inside a folder with 2 uploads and 3 items, positions 0
     * and 1 are UPLOAD, 2 to 4 depend on the item, and 5 is FOOTER.
     */
    @Override
    public int getItemViewType(int position) {
        if (position < uploadingDocuments_.size() && showUploads_) {
            return UPLOAD;
        } else if(position == getItemCount()-1){
                return FOOTER;
        } else if(getItem(position) instanceof HeaderView) {
            return HEADER;
        }
        else
            return MAIN;
    }

    /**
     * Returns null for positions past the uploads. The cancel and retry handlers rely on that null
     * check.
     */
    private ProgressedTypedFile getUploadingFile(int position) {
        if (position >= uploadingDocuments_.size()) {
            return null;
        }
        return uploadingDocuments_.get(position);
    }

    /**
     * Removes the upload rows above the position only while they are shown. For example, with 3
     * uploads, position 4 becomes 1.
     */
    private int getActualPosition(int position){
        return (showUploads_) ? position - uploadingDocuments_.size() : position;
    }

    /**
     * Upload rows appear only after the user has navigated into something, that is, when the
     * navigation stack is non-empty.
     */
    private void updateShowUploads() {
        showUploads_ = BTNavigationStack.getInstance().getNavigationStack().size() > 0;
    }

    /**
     * Chooses the footer message from the list size and the item on top of the navigation stack. A
     * message shows only when the list is empty, and with an empty stack the name is blank and the
     * generic message applies.
     */
    public void updateFooter() {
        if(footerViewHolder_ != null) {
            int itemCount = globalTreeResponse_.size();

            boolean showNoDocuments = false;
            boolean noSharedDocumentsAvailable = false;
            boolean noTeamDocumentsAvailable = false;
            boolean noLabelDocumentsAvailable = false;
            String noSomethingAvailableName = "";
            if(itemCount == 0) {
                showNoDocuments = true;
                if(!BTNavigationStack.getInstance().isStackEmpty()){
                    BTBaseResourceInfo stackView = BTNavigationStack.getInstance().peekIntoStack();
                    noSomethingAvailableName = stackView.getName();
                    //Check for shared
                    if("magic".equals(stackView.getResourceType()) && stackView.getSubType() == 12) {
                        noSharedDocumentsAvailable = true;
                    } else if ("team".equals(stackView.getResourceType())) {
                        noTeamDocumentsAvailable = true;
                    } else if ("label".equals(stackView.getResourceType()) || ("magic".equals(stackView.getResourceType()) && stackView.getSubType()==0)) {
                        noLabelDocumentsAvailable = true;
                    }
                }
            }
            footerViewHolder_.setNoDocumentsVisibility(showNoDocuments,
                    noSomethingAvailableName, noSharedDocumentsAvailable, noTeamDocumentsAvailable, noLabelDocumentsAvailable);
        }
    }

    /**
     * Lets the host suspend row actions, for example while another operation is running. No redraw
     * is needed, because the flag is read at tap time.
     */
    public void setBlockActions(boolean blockActions) {
        blockActions_ = blockActions;
    }

    /**
     * Holds a main row's binding and installs its click listeners once, at construction. The
     * listeners ask getViewPosition for the row's current position at tap time, so they stay
     * correct after the rows are reordered.
     */
    public class MainViewHolder extends BTBaseRecyclerViewHolder {
        public NewDocumentListRowBinding rowBinding_;

        public MainViewHolder(NewDocumentListRowBinding rowBinding) {
            super(rowBinding.getRoot());
            rowBinding_ = rowBinding;
            // On tablets the row tap handles both selection and opening. On phones the row tap
            // opens the item and a separate actions button opens the info panel.
            if(context_.getResources().getBoolean(R.bool.isTablet)) {
                rowBinding_.documentListRowContainer.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view) {
                        // A second tap on the already highlighted row opens it. A first tap
                        // highlights the row, then either shows its info when the info panel is
                        // expanded or opens it directly. The highlight changes even when
                        // blockActions_ is set.
                        if(selectedPosition == getViewPosition()) {
                            rowDoubleClickedEventHandler(getViewPosition());
                        } else {
                            selectedPosition = getViewPosition();
                            notifyDataSetChanged();

                            if(BTDocumentInfoPanelFragment.isInfoPanelExpanded){
                                rowSingleClickedEventHandler(getViewPosition(), rowBinding);
                            } else {
                                rowDoubleClickedEventHandler(getViewPosition());
                            }
                        }

                    }
                });
            } else {
                // Opens the item the same way as rowDoubleClickedEventHandler, but does not clear
                // the search, reset the selection or close the info panel drawer.
                rowBinding_.documentListRowContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (blockActions_) return;

                        int viewPosition;
                        if (showUploads_ && uploadingDocuments_ != null) {
                            viewPosition = getViewPosition() - uploadingDocuments_.size();
                        } else {
                            viewPosition = getViewPosition();
                        }
                        BTBaseResourceInfo currentView = getItem(getViewPosition());
                        if (currentView.getResourceType().equals("document")) {
                            if (BTApplication.globalTreeResponses.size() > viewPosition) {
                                BTGlobalTreeResponse btGlobalTreeResponse = BTApplication.globalTreeResponses.get(viewPosition);
                                String elementId;
                                String workspaceOrVersionId;
                                String versionOrWorkspace;
                                String configurationId = null;
                                if (btGlobalTreeResponse.getCurrentSearchHit() == null) {
                                    elementId = btGlobalTreeResponse.getElementId();
                                    workspaceOrVersionId = btGlobalTreeResponse.getDefaultWorkspace().getId();
                                    versionOrWorkspace = btGlobalTreeResponse.getVersionOrWorkspace();
                                } else {
                                    elementId = btGlobalTreeResponse.getCurrentSearchHit().getElementId();
                                    workspaceOrVersionId = btGlobalTreeResponse.getCurrentSearchHit().getVersionOrWorkspaceId();
                                    versionOrWorkspace = btGlobalTreeResponse.getCurrentSearchHit().getVersionOrWorkspace();
                                    configurationId = btGlobalTreeResponse.getCurrentSearchHit().getConfigurationId();
                                }
                                if (versionOrWorkspace != null) {
                                    if (versionOrWorkspace.contains("v")) {
                                        documentListCallback_.openDocumentForReleaseItem(currentView.getId(),
                                                workspaceOrVersionId, null, elementId, configurationId);
                                    } else {
                                        documentListCallback_.openDocumentForReleaseItem(
                                                currentView.getId(), null, workspaceOrVersionId, elementId, configurationId);
                                    }
                                } else {
                                    documentListCallback_.openDocumentForReleaseItem(currentView.getId(),
                                            null, workspaceOrVersionId, elementId, configurationId);
                                }
                            } else {
                                String error = "Document list LIST_ITEM onclick > globalTreeResponses size is: "
                                        + BTApplication.globalTreeResponses.size() + " and view position: " + viewPosition;
                                Timber.e(error);
                                CrashlyticsUtils.logException(new IndexOutOfBoundsException(error));
                            }
                        } else if (currentView.getIsContainer()) {
                            // Containers are not browsed into while the top of the navigation
                            // stack has sub-type 4.
                            if (BTNavigationStack.getInstance().peekIntoStack().getSubType() != 4) {
                                documentListCallback_.showChildrenOfContainer(currentView);
                            }
                        }

                    }
                });

                // Opens the info panel like rowSingleClickedEventHandler, but without copying the
                // connection name from the list item into the fetched descriptor.
                rowBinding_.documentActions.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if (blockActions_) return;

                        int viewPosition;
                        if (showUploads_ && uploadingDocuments_ != null) {
                            viewPosition = getViewPosition() - uploadingDocuments_.size();
                        } else {
                            viewPosition = getViewPosition();
                        }

                        final BTBaseResourceInfo currentView = getItem(getViewPosition());
                        if (currentView.getResourceType().equals("document")) {
                            if (BTApplication.globalTreeResponses.size() > viewPosition) {
                                final BTGlobalTreeResponse btGlobalTreeResponse = BTApplication.globalTreeResponses.get(viewPosition);
                                String type;
                                if (btGlobalTreeResponse.getCurrentSearchHit() == null) {
                                    type = btGlobalTreeResponse.getResourceType();
                                } else {
                                    type = btGlobalTreeResponse.getCurrentSearchHit().getType();
                                }
                                final String docType = type;
                                final String documentId = currentView.getId();
                                final BTDocumentDescriptor oldDocumentDescriptor = (BTDocumentDescriptor) currentView;
                                BTCallback<BTDocumentDescriptorImpl> callback = new BTCallback<BTDocumentDescriptorImpl>() {
                                    @Override
                                    public void onSuccess(BTDocumentDescriptorImpl documentDescriptor, Response response) {
                                        documentListCallback_.openInfoPanel(documentDescriptor, rowBinding_.documentPreview.getDrawable(),
                                                btGlobalTreeResponse, docType);
                                        replaceDescriptor(currentView, documentDescriptor);
                                        // Refresh the list in case things changed
                                        notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onFailure(RetrofitError retrofitError) {
                                        Timber.d("Unable to fetch the document descriptor on opening the info panel: " + documentId);
                                        documentListCallback_.openInfoPanel(oldDocumentDescriptor, rowBinding_.documentPreview.getDrawable(),
                                                new BTGlobalTreeResponse(), docType);
                                    }
                                };
                                BTApiManager.getService().getDocumentDescriptor(documentId).enqueue(callback);
                            } else {
                                String error = "Document list LIST_MENU_ITEM onclick > globalTreeResponses size is: "
                                        + BTApplication.globalTreeResponses.size() + " and view position: " + viewPosition;
                                Timber.e(error);
                                CrashlyticsUtils.logException(new IndexOutOfBoundsException(error));
                            }
                        } else if (currentView.getResourceType().equals("folder")) {
                            final BTFolderDescriptor oldFolderDescriptor = (BTFolderDescriptor) currentView;
                            final String folderId = currentView.getId();
                            BTCallback<BTGlobalTreeResponse> callback = new BTCallback<BTGlobalTreeResponse>() {
                                @Override
                                public void onSuccess(BTGlobalTreeResponse btGlobalTreeResponse, Response response) {
                                    documentListCallback_.openInfoPanel((BTFolderDescriptor) btGlobalTreeResponse,
                                            rowBinding_.documentPreview.getDrawable());
                                    replaceDescriptor(currentView, btGlobalTreeResponse);
                                    // Refresh the list in case things changed
                                    notifyDataSetChanged();
                                }

                                @Override
                                public void onFailure(RetrofitError retrofitError) {
                                    Timber.d("Unable to fetch the folder descriptor on opening the info panel: " + folderId);
                                    documentListCallback_.openInfoPanel(oldFolderDescriptor,
                                            rowBinding_.documentPreview.getDrawable());

                                }
                            };
                            BTApiManager.getService().getFolderDescriptor(folderId).enqueue(callback);
                        } else if (currentView.getResourceType().equals("project")) {
                            onProjectMenuActionClicked(viewPosition, currentView, rowBinding_.documentPreview.getDrawable());
                        }
                    }
                });
            }

        }
    }

    /**
     * Holds an upload row and its cancel, retry and touch listeners. Each listener finds its file
     * by the row's current position.
     */
    public class UploadViewHolder extends BTBaseRecyclerViewHolder {
        DocumentListRowUploadBinding uploadBinding_;

        public UploadViewHolder(DocumentListRowUploadBinding uploadBinding) {
            super(uploadBinding.getRoot());
            uploadBinding_ = uploadBinding;
            // Cancel clears a failed upload's failed flag, or stops an upload still in progress.
            // Either way it then drops the entry.
            uploadBinding_.cancelUpload.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    final ProgressedTypedFile uploadFile = getUploadingFile(getViewPosition());
                    if (uploadFile == null) {
                        return;
                    }
                    if (uploadFile.isFailed()) {
                        uploadFile.setFailed(false);
                    } else {
                        uploadFile.cancelUpload();
                    }
                    // The int argument makes this removal by index. The row position equals the
                    // upload index because upload rows come first in the list.
                    BTApplication.uploadingFiles.remove(getViewPosition());
                    notifyDataSetChanged();
                }
            });
            // Retry asks the upload service to restart the file by its unique identifier and
            // removes the row's entry. The list is redrawn even when no file was found.
            uploadBinding_.retryUpload.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    final ProgressedTypedFile uploadFile = getUploadingFile(getViewPosition());
                    if (uploadFile != null) {
                        Intent uploadIntent = new Intent(context_, BTUploadService.class);
                        uploadIntent.putExtra("upload_retry", uploadFile.getUniqueIdentifier());
                        context_.startService(uploadIntent);
                        BTApplication.uploadingFiles.remove(getViewPosition());
                    }
                    notifyDataSetChanged();
                }
            });
            // Moves the row's touch hotspot, used for ripple effects, to the finger. Returning
            // false leaves the event unconsumed, so the row's click handling still runs.
            uploadBinding_.documentListUploadRowContainer.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View v, MotionEvent event) {
                    ViewUtils.setTouchEventHotSpot(v, event);
                    return false;
                }
            });
        }
    }


      /**
       * Holds the binding of a section header row, whose title is set in bindHeaderViewHolder.
       */
      public class HeaderViewHolder extends RecyclerView.ViewHolder {

          DocumentHeaderTitleRowBinding binding_;


          HeaderViewHolder(DocumentHeaderTitleRowBinding headerTitleRowBinding) {
              super(headerTitleRowBinding.getRoot());
              binding_ = headerTitleRowBinding;

          }

      }

    /**
     * The list's single trailing row. Its constructor registers it with both the adapter and the
     * callback, so they can later toggle the load-more button, the progress bar and the empty
     * message.
     */
    public class FooterViewHolder extends RecyclerView.ViewHolder {
        DocumentListFooterBinding footerBinding_;

        public FooterViewHolder(DocumentListFooterBinding footerBinding) {
            super(footerBinding.getRoot());
            footerBinding_ = footerBinding;
            footerViewHolder_ = this;
            documentListCallback_.setFooterViewHolder(footerViewHolder_);

            footerBinding_.loadMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Load-more asks the callback for the next page of documents. The adapter
                    // itself does no paging.
                    documentListCallback_.getNextDocumentsPage();
                }
            });
        }

        /**
         * Takes a View visibility constant such as View.VISIBLE or View.GONE.
         */
        public void setLoadMoreButtonVisibility(int view) {
            footerBinding_.loadMore.setVisibility(view);
        }

        public void setProgressBarVisibility(int view) {
            footerBinding_.loadProgressbar.setVisibility(view);
        }

        /**
         * Shows or hides the empty-list message and adjusts the footer padding. When several flags
         * are set, the first matching case below wins.
         */
        public void setNoDocumentsVisibility(boolean showNoDocuments, String noSomethingAvailableName, boolean noSharedDocumentsFound, boolean noTeamDocumentsAvailable, boolean noLabelDocumentsAvailable) {
            int padding = footerPadding_;
            if(showNoDocuments) {
                padding = footerVerticalPaddingNoItems_;
                footerBinding_.footerRowContainer.setPadding(footerPadding_, padding, footerPadding_, padding);
                footerBinding_.noDocumentsAvailable.setVisibility(View.VISIBLE);





                // An active search in the visible documents fragment takes priority over every
                // other message and shows "no result".
                if((context_ instanceof BTBaseLeftsideNavigationActivity) && ((BTBaseLeftsideNavigationActivity)context_).getDocumentsFragment() != null
                        && ((BTBaseLeftsideNavigationActivity)context_).getDocumentsFragment().isVisible()
                        && ((BTBaseLeftsideNavigationActivity)context_).getDocumentsFragment().isSearchEnabled()){
                    footerBinding_.noDocumentsAvailable.setText(context_.getString(R.string.no_result_found));
                } else if(noSharedDocumentsFound) {
                    footerBinding_.noDocumentsAvailable.setText(context_.getString(R.string.no_documents_available_shared));
                }  else if(noTeamDocumentsAvailable) {
                    footerBinding_.noDocumentsAvailable.setText(context_.getString(R.string.no_documents_available_team, noSomethingAvailableName));
                } else if(noLabelDocumentsAvailable) {
                    footerBinding_.noDocumentsAvailable.setText(context_.getString(R.string.no_documents_available, noSomethingAvailableName));
                } else {
                    footerBinding_.noDocumentsAvailable.setText(context_.getString(R.string.no_documents_folders_available, noSomethingAvailableName));
                }

            } else {
                // With items in the list, the message is hidden and cleared, and the larger bottom
                // buffer keeps the last row clear of the bottom edge.
                footerBinding_.footerRowContainer.setPadding(footerPadding_, footerPadding_, footerPadding_, footerBuffer_);
                footerBinding_.noDocumentsAvailable.setVisibility(View.GONE);
                footerBinding_.noDocumentsAvailable.setText("");
            }

        }
    }

}
