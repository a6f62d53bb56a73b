/*
 * Drives a two-row RecyclerView panel for one item: a header with actions, preview, labels and
 * description, and a footer with created/modified details, location and class counts. The item is
 * a document, folder, project or assignment, fixed by the constructor used; update methods swap in
 * data and end a reload begun by clear(). Header binding sets each button's visibility from
 * descriptor flags, the current search hit, account type and whether the panel is in the document
 * activity, later steps overriding earlier ones. Taps go to BTInfoPanelDetailsActions, the event
 * bus or a submission request, and the footer fetches the parent's name asynchronously.
 */
package com.ixbetor.app.adapters.docinfopanel;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.edu.OpenAssignmentClickEvent;
import com.ixbetor.app.fragments.edu.BTAssignmentSubmissionFragment;
import com.ixbetor.app.interfaces.BTInfoPanelDetailsActions;
import com.ixbetor.app.models.edu.BTActions;
import com.ixbetor.app.models.edu.BTAssignmentDescriptor;
import com.ixbetor.app.models.edu.BTDocument;
import com.ixbetor.app.models.edu.BTSubmissionDescriptor;
import com.ixbetor.app.models.edu.BTSubmissionDescriptorModel;
import com.ixbetor.app.models.singletons.BTCompanyList;
import com.ixbetor.app.models.singletons.BTNavigationStack;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCancelContext;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTCompanyInfo;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTDocumentDescriptorImpl;
import com.ixbetor.app.rest.data.BTFolderDescriptor;
import com.ixbetor.app.rest.data.BTGlobalTreeResponse;
import com.ixbetor.app.rest.data.BTMetadataStateType;
import com.ixbetor.app.rest.data.BTProjectDescriptor;
import com.ixbetor.app.rest.data.DocumentLabel;
import com.ixbetor.app.rest.data.Owner;
import com.ixbetor.app.rest.data.SearchHit;
import com.ixbetor.app.rest.data.UserReference;
import com.ixbetor.app.rest.messages.BTShareResponse;
import com.ixbetor.app.utils.BTEduUtils;
import com.ixbetor.app.utils.BTToastMaster;
import com.ixbetor.app.utils.BTUtils;
import com.pelratia.app.R;
import com.pelratia.app.databinding.DocInfoPanelDetailsFooterBinding;
import com.pelratia.app.databinding.DocInfoPanelDetailsHeaderBinding;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Holders are typed as the base RecyclerView.ViewHolder because the two rows use different holder
 * classes; onBindViewHolder tells them apart with instanceof rather than by position.
 */
public class BTDocumentInfoDetailsAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Compared against SearchHit.getVersionOrWorkspace(): a hit marked "v" is a version, which
     * gates the add-to-publication check in the header, while a hit marked "w" gets the workspace
     * icon and skips the revision-state icons.
     */
    public static final String VERSION_IDENTIFIER = "v";
    public static final String WORKSPACE_IDENTIFIER = "w";

    /**
     * Set once by whichever constructor builds the adapter and never reassigned here; each bind
     * branches on it to decide which descriptor field to read, so only the descriptor matching
     * this kind is expected to be filled.
     */
    public enum INFO_PANEL_TYPE {
        DOCUMENT_INFO_PANEL,
        FOLDER_INFO_PANEL,
        PROJECT_INFO_PANEL,
        ASSIGNMENT_INFO_PANEL
    }

    // View types
    private static final int DOCINFO_PANEL_DETAILS_HEADER = 0;
    /**
     * Position 0 maps to the header view type and every other position to the footer; with
     * getItemCount fixed at 2 the list is always header first, footer second.
     */
    private static final int DOCINFO_PANEL_DETAILS_FOOTER = 1;

    /**
     * Arrow tints: after a bind or a left-arrow tap the right arrow is BLACK and the left GRAY,
     * and a right-arrow tap swaps them, so the tints follow which thumbnail is on show.
     */
    private static final int BLACK = 0xFF000000;
    private static final int GRAY = 0xFF888888;

    /**
     * Only the descriptor matching type_ is set; the other three stay null for the adapter's life,
     * which is why the shared tail of both bind methods null-checks documentDescriptor_ before
     * reading it.
     */
    private BTAssignmentDescriptor assignmentDescriptor_;
    private BTDocumentDescriptor documentDescriptor_;
    private BTFolderDescriptor folderDescriptor_;
    private BTProjectDescriptor projectDescriptor_;
    /**
     * Placeholder and error image for Picasso loads. The placeholder is taken when a request is
     * built, but the error image is read from this field when the load fails, so an arrow tap in
     * between changes what a failed load shows. Set from outside through setThumbnailDrawable and
     * replaced by the arrow handlers.
     */
    private Drawable thumbnailDrawable_;
    private BTInfoPanelDetailsActions infoPanelDetailsActions_;
    private BTLabelsAdapter.BTLabelsListener listener_;
    /**
     * Passed to every BTCancelableCallback this adapter enqueues: the parent location lookup in
     * the footer and the submission transition.
     */
    private BTCancelContext cancelContext_;
    /**
     * Supplies the current search hit that drives most of the document header: when
     * getCurrentSearchHit() is non-null the header shows element details, version state and path.
     * It also gives the document thumbnail URL. The document branch reads it without a null check,
     * so a document panel needs a non-null value.
     */
    private BTGlobalTreeResponse btGlobalTreeResponse;

    /**
     * True while the description is collapsed to one line; toggled by the show-more button and
     * resynced from the text view's max lines after each header bind. It lives on the adapter, so
     * every header holder shares it.
     */
    private boolean isDocumentDescriptionTruncated_;
    /**
     * When true, delete is hidden in the document header and so are versions and history, whatever
     * the descriptor permits.
     */
    private boolean isProductStructureView_;
    // Whether the info panel is shown inside the document activity.
    private boolean isInDocumentActivity_;
    // Used to hide the preview and clear the bound text while data reloads.
    private boolean isReloadingData_;
    /**
     * When set through setResetDocumentDescriptionState, every header bind collapses the
     * description back to one line before the truncation check; it stays set until the caller
     * clears it.
     */
    private boolean resetDocumentDescriptionState_;
    // Whether the user is accessing the document anonymously.
    private boolean isAnonymous_;
    private INFO_PANEL_TYPE type_;
    /**
     * Source of resources in the assignment and class-styling paths, and cast to
     * BTDocumentActivity whenever isInDocumentActivity_ is true. The folder and project
     * constructors leave it null.
     */
    private Activity activity_;
    /**
     * Corner radius, in pixels, for the rounded part-number and state pills.
     */
    private static final int GRADIENT_RADIUS = 5;
    /**
     * Submission items for the open document; set only when the document constructor runs inside
     * the document activity, and read by setEduActions and the submit button.
     */
    private BTSubmissionDescriptorModel btSubmissionDescriptorModel_;

    /**
     * Builds a document panel. When isInDocumentActivity is true the activity must be a
     * BTDocumentActivity, because it is cast to fetch the submission model. The rest of the state
     * goes through updateDocument, so a first bind and a later refresh set the same fields.
     */
    public BTDocumentInfoDetailsAdapter(
            BTShareResponse shareResponse, BTDocumentDescriptor docDesc,
            boolean isInDocumentActivity, boolean isProductStructureView, boolean isAnonymous, BTCancelContext cancelContext,
            BTInfoPanelDetailsActions infoPanelDetailsActions, BTGlobalTreeResponse btGlobalTreeResponse, BTLabelsAdapter.BTLabelsListener listener, Activity activity) {

        type_ = INFO_PANEL_TYPE.DOCUMENT_INFO_PANEL;
        infoPanelDetailsActions_ = infoPanelDetailsActions;
        cancelContext_ = cancelContext;
        isProductStructureView_ = isProductStructureView;
        listener_ = listener;
        activity_ = activity;
        if (isInDocumentActivity) {
            btSubmissionDescriptorModel_ = ((BTDocumentActivity) activity).getSubmissionDescriptorModel();
        }
        updateDocument(shareResponse, docDesc, isInDocumentActivity, isAnonymous, btGlobalTreeResponse);
    }

    /**
     * Builds a folder panel; activity_ and listener_ stay null, so the header holders hand a null
     * listener to their labels adapter.
     */
    public BTDocumentInfoDetailsAdapter(
            BTShareResponse shareResponse, BTFolderDescriptor folderDesc,
            boolean isInDocumentActivity, BTCancelContext cancelContext,
            BTInfoPanelDetailsActions infoPanelDetailsActions) {

        type_ = INFO_PANEL_TYPE.FOLDER_INFO_PANEL;
        infoPanelDetailsActions_ = infoPanelDetailsActions;
        cancelContext_ = cancelContext;
        updateFolder(shareResponse, folderDesc, isInDocumentActivity);
    }

    /**
     * Builds an assignment panel; only the descriptor and activity_ are set, and the assignment
     * branches of both bind methods take their strings, drawables and timestamps from activity_.
     */
    public BTDocumentInfoDetailsAdapter(BTAssignmentDescriptor assignmentDescriptor, Activity activity) {
        this.type_ = INFO_PANEL_TYPE.ASSIGNMENT_INFO_PANEL;
        this.activity_ = activity;
        updateAssignment(assignmentDescriptor);
    }

    /**
     * Builds a project panel; like the folder constructor it sets no activity or label listener.
     */
    public BTDocumentInfoDetailsAdapter(
            BTProjectDescriptor projectDescriptor, boolean isInDocumentActivity,
            BTCancelContext cancelContext, BTInfoPanelDetailsActions infoPanelDetailsActions) {

        type_ = INFO_PANEL_TYPE.PROJECT_INFO_PANEL;
        infoPanelDetailsActions_ = infoPanelDetailsActions;
        cancelContext_ = cancelContext;
        updateProject(projectDescriptor, isInDocumentActivity);
    }

    /**
     * Replaces the document state and ends any reload started by clear(). Nothing here notifies
     * the RecyclerView, so the caller has to trigger a rebind for the new values to appear.
     */
    public void updateDocument(
            BTShareResponse shareResponse, BTDocumentDescriptor document, boolean isInDocumentActivity,
            boolean isAnonymous, BTGlobalTreeResponse btGlobalTreeResponse) {
        isReloadingData_ = false;
        documentDescriptor_ = document;
        isInDocumentActivity_ = isInDocumentActivity;
        isAnonymous_ = isAnonymous;
        this.btGlobalTreeResponse = btGlobalTreeResponse;
    }

    /**
     * Same as updateDocument for folders: new descriptor, reload ended, no rebind triggered here.
     */
    public void updateFolder(
            BTShareResponse shareResponse, BTFolderDescriptor folder, boolean isInDocumentActivity) {
        isReloadingData_ = false;
        folderDescriptor_ = folder;
        isInDocumentActivity_ = isInDocumentActivity;
    }

    /**
     * Unlike the other update methods this leaves isReloadingData_ as it was.
     */
    public void updateAssignment(BTAssignmentDescriptor assignmentDescriptor) {
        assignmentDescriptor_ = assignmentDescriptor;
    }

    /**
     * Same as updateDocument for projects: new descriptor, reload ended, no rebind triggered here.
     */
    public void updateProject(
            BTProjectDescriptor projectDescriptor, boolean isInDocumentActivity) {
        isReloadingData_ = false;
        projectDescriptor_ = projectDescriptor;
        isInDocumentActivity_ = isInDocumentActivity;
    }

    /**
     * Marks the panel as reloading: the next bind blanks owner, description and footer times,
     * hides the edit-description button and makes the preview INVISIBLE so it keeps its space. The
     * flag stays set until updateDocument, updateFolder or updateProject runs.
     */
    public void clear() {
        isReloadingData_ = true;
    }

    /**
     * Inflates the header or footer binding by view type. The default branch logs and returns
     * null, but getItemViewType only ever returns the two handled values.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case DOCINFO_PANEL_DETAILS_HEADER:
                DocInfoPanelDetailsHeaderBinding docInfoPanelDetailsHeaderBinding =
                        DocInfoPanelDetailsHeaderBinding.inflate(inflater, parent, false);
                return new DocInfoPanelDetailsHeaderHolder(docInfoPanelDetailsHeaderBinding);
            case DOCINFO_PANEL_DETAILS_FOOTER:
                DocInfoPanelDetailsFooterBinding  docInfoPanelDetailsFooterBinding =
            DocInfoPanelDetailsFooterBinding.inflate(inflater, parent, false);
                return new DocInfoPanelDetailsFooterHolder(docInfoPanelDetailsFooterBinding);
            default:
                Timber.e("Unknown view type found");
                return null;
        }
    }

    /**
     * Dispatches on the holder's class; the header handler is also given the position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolderIn, final int position) {
        if (viewHolderIn instanceof DocInfoPanelDetailsFooterHolder) {
            handleShareFooter((DocInfoPanelDetailsFooterHolder) viewHolderIn);
        } else if (viewHolderIn instanceof DocInfoPanelDetailsHeaderHolder){
            final DocInfoPanelDetailsHeaderHolder docInfoPanelDetailsHeaderHolder = (DocInfoPanelDetailsHeaderHolder) viewHolderIn;
            handleShareHeader(docInfoPanelDetailsHeaderHolder, position);
        }
    }

    /**
     * Sets every header view for the current panel kind. In the document branch order decides the
     * outcome: visibilities set early for copy, open, move and the menu are overridden later by
     * the gesture-tutorial check, the document-activity check and the search-hit block, so moving
     * a block changes which rule wins. Each kind returns early when its descriptor is null,
     * leaving the recycled views as they were.
     */
    private void handleShareHeader(final DocInfoPanelDetailsHeaderHolder viewHolder, final int position) {
        Context context;
        String thumbnailUrl;

        if (type_.equals(INFO_PANEL_TYPE.DOCUMENT_INFO_PANEL)) {
            if (documentDescriptor_ == null) {
                return;
            }

            // Anonymous viewers lose the menu here, though a current search hit turns it back on
            // further down.
            if (isAnonymous_) {
                viewHolder.headerBinding_.navMenu.setVisibility(View.GONE);
            }

            // Only a BTDocumentActivity can report the gesture tutorial; anywhere else the flag
            // stays false.
            boolean isShownGestureTutorialFragment = false;
            if (activity_ != null && (activity_ instanceof BTDocumentActivity)) {
                isShownGestureTutorialFragment = ((BTDocumentActivity) activity_).isShownGestureTutorialFragment();
            }

            // Copy starts visible for copyable non-publications; a copyable publication is also
            // shown unless the account is free or education. Example: publication with canCopy
            // true on a paid account gives VISIBLE, the same on a free account gives GONE.
            viewHolder.headerBinding_.documentCopy.setVisibility(documentDescriptor_.canCopy() && !documentDescriptor_.isPublication() ? View.VISIBLE
                    : View.GONE);
            if (documentDescriptor_.isPublication() && documentDescriptor_.canCopy() && !BTUserInfo.isFreeOrEduAccount()) {
                viewHolder.headerBinding_.documentCopy.setVisibility(View.VISIBLE);
            }

            // The gesture tutorial overrides both copy rules above.
            if (isShownGestureTutorialFragment) {
                viewHolder.headerBinding_.documentCopy.setVisibility(View.GONE);
            }

            // Restore is offered only outside the document activity.
            boolean canRestore = documentDescriptor_.canRestore() && !isInDocumentActivity_;
            viewHolder.headerBinding_.documentRestore.setVisibility(canRestore ? View.VISIBLE
                    : View.GONE);

            // Move is withheld while restore is offered, so a restorable document shows restore
            // but not move; classes and documents viewed inside the document activity never get
            // move.
            boolean canMove = !isInDocumentActivity_ && documentDescriptor_.isCanMove() &&!canRestore
                    && !documentDescriptor_.isClass();
            viewHolder.headerBinding_.documentMove.setVisibility(canMove ? View.VISIBLE
                    : View.GONE);

            // Starting value for delete; two cases below replace it.
            boolean canDelete = documentDescriptor_.canDelete() && !isInDocumentActivity_ && !documentDescriptor_.isClass();

            // In trash the descriptor's own permission is ignored and delete is offered exactly
            // when there is no current search hit. For publications, a hit that is an assembly or
            // part studio element, or a part, removes delete; any other hit keeps the starting
            // value.
            if (documentDescriptor_.isTrash()) {
                canDelete = btGlobalTreeResponse.getCurrentSearchHit() == null;
            } else if (documentDescriptor_.isPublication()) {
                if (btGlobalTreeResponse.getCurrentSearchHit() != null) {
                    if ((btGlobalTreeResponse.getCurrentSearchHit().getElementType() != null &&
                            (btGlobalTreeResponse.getCurrentSearchHit().getElementType().equals("ASSEMBLY") ||
                                    btGlobalTreeResponse.getCurrentSearchHit().getElementType().equals("PARTSTUDIO")))|| (btGlobalTreeResponse.getCurrentSearchHit().getType() != null
                            && btGlobalTreeResponse.getCurrentSearchHit().getType().equals("part"))) {
                        canDelete = false;
                    }
                }
            }

            // Sets up the education submit button; it reads documentDescriptor_ and, inside the
            // document activity, casts activity_ to BTDocumentActivity.
            setEduActions(viewHolder.headerBinding_);

            // Product structure view hides delete even when it is permitted; the label switches
            // between the delete and trash strings by whether the document is already in trash.
            viewHolder.headerBinding_.documentDelete
                    .setVisibility(isProductStructureView_ || !canDelete ? View.GONE
                            : View.VISIBLE);
            viewHolder.headerBinding_.documentDeleteText
                    .setText(documentDescriptor_.isTrash() ? R.string.delete
                            : R.string.trash);

            // Open is hidden for trashed documents and for classes where the user is the educator.
            // The cast only runs for classes, so class descriptors must be
            // BTDocumentDescriptorImpl.
            if (documentDescriptor_.isTrash()) {
                viewHolder.headerBinding_.documentOpen.setVisibility(View.GONE);
            } else {
                viewHolder.headerBinding_.documentOpen.setVisibility(documentDescriptor_.isClass() && ((BTDocumentDescriptorImpl)documentDescriptor_).isEducator() ? View.GONE : View.VISIBLE);
            }

            // Default tint state, right BLACK and left GRAY, the same state the left-arrow handler
            // sets.
            viewHolder.headerBinding_.rightArrow.setColorFilter(BLACK);
            viewHolder.headerBinding_.leftArrow.setColorFilter(GRAY);

            // Inside the document activity units follow the activity's edit permission and open is
            // hidden, though a current search hit shows open again below.
            if (isInDocumentActivity_) {
                BTDocumentActivity docActivity = (BTDocumentActivity) activity_;
                viewHolder.headerBinding_.documentUnits.setVisibility(docActivity.canEditDocument() ? View.VISIBLE : View.GONE);
                viewHolder.headerBinding_.documentOpen.setVisibility(View.GONE);
            } else {
                viewHolder.headerBinding_.documentUnits.setVisibility(View.GONE);
            }
            // Most search-hit detail rows start hidden so a recycled header does not carry them
            // over from an earlier bind; the search-hit block re-shows what applies.
            viewHolder.headerBinding_.imageDetails.setVisibility(View.GONE);
            viewHolder.headerBinding_.versionDetailsView.setVisibility(View.GONE);
            viewHolder.headerBinding_.version.setVisibility(View.GONE);
            viewHolder.headerBinding_.versionState.setVisibility(View.GONE);
            viewHolder.headerBinding_.versionName.setVisibility(View.GONE);
            // Properties appear only inside the document activity, for signed-in users, on
            // non-publications, and never while the gesture tutorial is showing.
            viewHolder.headerBinding_.documentProperties.setVisibility(
                    isInDocumentActivity_ && !isAnonymous_ && !documentDescriptor_.isPublication()
                            ? View.VISIBLE
                            : View.GONE);

            if (isShownGestureTutorialFragment) {
                viewHolder.headerBinding_.documentProperties.setVisibility(View.GONE);
            }

            // Versions is hidden in product structure view, inside the document activity, and for
            // trash, publications and classes.
            viewHolder.headerBinding_.documentVersions.setVisibility(
                    isProductStructureView_ || isInDocumentActivity_
                            || documentDescriptor_.isTrash() || documentDescriptor_.isPublication() || documentDescriptor_.isClass() ? View.GONE
                            : View.VISIBLE);
            // History shows where Versions does, and in the document itself.
            viewHolder.headerBinding_.getRoot().findViewById(R.id.document_history).setVisibility(isProductStructureView_ || documentDescriptor_.isTrash()
                    || documentDescriptor_.isPublication() || documentDescriptor_.isClass() ? View.GONE : View.VISIBLE);

            // Context for resource lookups in the rest of the document branch; it is reassigned
            // from the same view before the thumbnail step.
            context = viewHolder.headerBinding_.documentPreview.getContext();
           // With a current search hit this block runs after the generic rules and overrides menu,
           // open, move, copy and the detail rows; open becomes visible for anything not in trash,
           // even inside the document activity.
           if (btGlobalTreeResponse.getCurrentSearchHit() != null){
               viewHolder.headerBinding_.navMenu.setVisibility(View.VISIBLE);
               viewHolder.headerBinding_.documentOpen.setVisibility(documentDescriptor_.isTrash() ? View.GONE : View.VISIBLE);
               // Part hits and part studio, assembly or drawing element hits hide move; other hits
               // keep the move rule computed above.
               if (btGlobalTreeResponse.getCurrentSearchHit().getType().equals("part") ||
                       btGlobalTreeResponse.getCurrentSearchHit().getElementType() != null && (btGlobalTreeResponse.getCurrentSearchHit().getElementType().equals("PARTSTUDIO") || btGlobalTreeResponse.getCurrentSearchHit().getElementType().equals("ASSEMBLY")
                       || btGlobalTreeResponse.getCurrentSearchHit().getElementType().equals("DRAWING"))){
                   viewHolder.headerBinding_.documentMove.setVisibility(View.GONE);
               }
               // A hit without an element id shows no details row, version or part number;
               // otherwise the details row gets the hit's name, icon and version information.
               if (btGlobalTreeResponse.getCurrentSearchHit().getElementId() == null) {
                   viewHolder.headerBinding_.imageDetails.setVisibility(View.GONE);
                   viewHolder.headerBinding_.version.setVisibility(View.GONE);
                   viewHolder.headerBinding_.versionState.setVisibility(View.GONE);
                   viewHolder.headerBinding_.versionName.setVisibility(View.GONE);
                   viewHolder.headerBinding_.partNumber.setVisibility(View.GONE);
                   viewHolder.headerBinding_.documentOpen.setVisibility(documentDescriptor_.isTrash() ? View.GONE : View.VISIBLE);
               } else {
                   viewHolder.headerBinding_.imageDetails.setVisibility(View.VISIBLE);
                   viewHolder.headerBinding_.partNameInfo.setText(btGlobalTreeResponse.getCurrentSearchHit().getName());
                   viewHolder.headerBinding_.iconImage.setImageResource(getIconRes(btGlobalTreeResponse.getCurrentSearchHit()));
                   viewHolder.headerBinding_.version.setVisibility(View.VISIBLE);
                   viewHolder.headerBinding_.documentOpen.setVisibility(documentDescriptor_.isTrash() ? View.GONE : View.VISIBLE);
                   // For a publication, copy stays only when the hit is an assembly or part studio
                   // element or a part; for a non-publication any hit with an element id hides
                   // copy.
                   if (documentDescriptor_.isPublication()) {
                       if ((btGlobalTreeResponse.getCurrentSearchHit().getElementType() == null || !(
                               btGlobalTreeResponse.getCurrentSearchHit().getElementType().equals("ASSEMBLY") ||
                                       btGlobalTreeResponse.getCurrentSearchHit().getElementType().equals("PARTSTUDIO")))
                       && (btGlobalTreeResponse.getCurrentSearchHit().getType() == null || !btGlobalTreeResponse.getCurrentSearchHit().getType().equals("part"))) {
                           viewHolder.headerBinding_.documentCopy.setVisibility(View.GONE);
                       }
                   } else {
                       viewHolder.headerBinding_.documentCopy.setVisibility(View.GONE);
                   }
                   viewHolder.headerBinding_.versionName.setVisibility(View.VISIBLE);
                   viewHolder.headerBinding_.versionName.setText(btGlobalTreeResponse.getCurrentSearchHit().getVersionOrWorkspaceName());
                   viewHolder.headerBinding_.versionState.setVisibility(View.VISIBLE);
                   // Part-number pill: the part number on a grey rounded background. Part studio
                   // hits hide both the number and the whole version row.
                   GradientDrawable gradientDrawable = new GradientDrawable();
                   if (btGlobalTreeResponse.getCurrentSearchHit().getPartNumber() != null){
                       viewHolder.headerBinding_.partNumber.setVisibility(View.VISIBLE);
                       viewHolder.headerBinding_.versionDetailsView.setVisibility(View.VISIBLE);
                       gradientDrawable.setCornerRadius(GRADIENT_RADIUS);
                       gradientDrawable.setColor(context.getResources().getColor(R.color.onshape_part_number_grey));
                       viewHolder.headerBinding_.partNumber.setBackground(gradientDrawable);
                       viewHolder.headerBinding_.partNumber.setText(btGlobalTreeResponse.getCurrentSearchHit().getPartNumber());
                   } else {
                       viewHolder.headerBinding_.partNumber.setVisibility(View.GONE);
                   }
                   if (btGlobalTreeResponse.getCurrentSearchHit().getElementType() != null && btGlobalTreeResponse.getCurrentSearchHit().getElementType().equals("PARTSTUDIO")) {
                       viewHolder.headerBinding_.partNumber.setVisibility(View.GONE);
                       viewHolder.headerBinding_.versionDetailsView.setVisibility(View.GONE);
                   }

                   // The state is looked up by name and then compared by display name, so it has
                   // to resolve to a value for every hit reaching this point; its ordinal also
                   // picks the pill colour below.
                   BTMetadataStateType btMetadataState = BTMetadataStateType.fromName(btGlobalTreeResponse.getCurrentSearchHit().getState());
                   // Workspace hits get the workspace icon and skip the revision logic, keeping
                   // the version or workspace name set above.
                   if (btGlobalTreeResponse.getCurrentSearchHit().getVersionOrWorkspace().equals(WORKSPACE_IDENTIFIER)) {
                       viewHolder.headerBinding_.version.setImageResource(R.drawable.ic_whereused_workspace_main);
                   } else {
                       String revision = btGlobalTreeResponse.getCurrentSearchHit().getRevision();
                       // Released with no revision: shown as not revision managed, with the label
                       // widened to 9 ems and the state pill hidden.
                       if (btMetadataState.getDisplayName().equals(BTMetadataStateType.RELEASED.getDisplayName()) && revision == null) {
                           viewHolder.headerBinding_.versionName.setEms(9);
                           viewHolder.headerBinding_.version.setImageResource(R.drawable.ic_whereused_revision);
                           viewHolder.headerBinding_.versionName.setText("(" + BTApplication.getContext().getString(R.string.not_revision_managed) + ")");
                           viewHolder.headerBinding_.versionState.setVisibility(View.GONE);
                       } else if (TextUtils.equals(revision,"0")) {
                           viewHolder.headerBinding_.version.setImageResource(R.drawable.ic_whereused_latestrevision);
                       } else {
                           // Any other revision sets the part number visible again after the
                           // earlier checks, and only discarded or in-progress states hide it once
                           // more. Obsolete and released states show the revision in parentheses,
                           // e.g. revision "C" becomes "(C)".
                           viewHolder.headerBinding_.partNumber.setVisibility(View.VISIBLE);
                           if (btMetadataState.getDisplayName().equals(BTMetadataStateType.PENDING.getDisplayName())) {
                               viewHolder.headerBinding_.version.setImageResource(R.drawable.ic_pending);
                           } else if (btMetadataState.getDisplayName().equals(BTMetadataStateType.OBSOLETE.getDisplayName())) {
                               viewHolder.headerBinding_.version.setImageResource(R.drawable.ic_obsolete);
                               viewHolder.headerBinding_.versionName.setText("(" + revision + ")");
                           } else if (btMetadataState.getDisplayName().equals(BTMetadataStateType.RELEASED.getDisplayName())) {
                               viewHolder.headerBinding_.versionName.setText("(" + revision + ")");
                               // A released revision flagged obsolete shows the obsolete icon and
                               // no state pill; otherwise the latest revision and older revisions
                               // get different icons.
                               if (btGlobalTreeResponse.getCurrentSearchHit().isRevisionObsolete()) {
                                   viewHolder.headerBinding_.versionState.setVisibility(View.GONE);
                                   viewHolder.headerBinding_.version.setImageResource(R.drawable.ic_obsolete);
                               } else if (btGlobalTreeResponse.getCurrentSearchHit().getIsLatestRev()) {
                                   viewHolder.headerBinding_.version.setImageResource(R.drawable.ic_whereused_latestrevision);
                               } else {
                                   viewHolder.headerBinding_.version.setImageResource(R.drawable.ic_whereused_revision);
                               }
                           } else if (btMetadataState.getDisplayName().equals(BTMetadataStateType.REJECTED.getDisplayName())) {
                               viewHolder.headerBinding_.version.setImageResource(R.drawable.ic_whereused_version);
                           } else if (btMetadataState.getDisplayName().equals(BTMetadataStateType.DISCARDED.getDisplayName()) || btMetadataState.getDisplayName().equals(BTMetadataStateType.IN_PROGRESS.getDisplayName())) {
                               viewHolder.headerBinding_.version.setImageResource(R.drawable.ic_whereused_version);
                               viewHolder.headerBinding_.partNumber.setVisibility(View.GONE);
                           } else {
                               viewHolder.headerBinding_.version.setImageResource(R.drawable.ic_whereused_revision);
                           }
                       }
                   }
                   // State pill: the colour is taken from the release_workflow_state array at the
                   // state's ordinal, so the array needs one entry per state, in enum order. Text
                   // is black on the in-progress colour and white on every other state.
                   viewHolder.headerBinding_.versionDetailsView.setVisibility(View.VISIBLE);
                   int[]  itemColorArr = BTApplication.getContext().getResources().getIntArray(R.array.release_workflow_state);
                   GradientDrawable drawable = new GradientDrawable();
                   drawable.setCornerRadius(GRADIENT_RADIUS);
                   drawable.setColor(itemColorArr[btMetadataState.ordinal()]);
                   viewHolder.headerBinding_.versionState.setBackground(drawable);
                   viewHolder.headerBinding_.versionState.setText(btMetadataState.getDisplayName());
                   viewHolder.headerBinding_.versionState.setTextColor(btMetadataState.getDisplayName().equals(BTMetadataStateType.IN_PROGRESS.getDisplayName()) ? context.getResources().getColor(R.color.black) : context.getResources().getColor(R.color.white));
                   // Part studio hits hide the pill and the version row just made visible, and
                   // assemblies in a publication hide the row as well.
                   if (btGlobalTreeResponse.getCurrentSearchHit().getElementType() != null && btGlobalTreeResponse.getCurrentSearchHit().getElementType().equals("PARTSTUDIO")) {
                       viewHolder.headerBinding_.versionState.setVisibility(View.GONE);
                       viewHolder.headerBinding_.versionDetailsView.setVisibility(View.GONE);
                   }
                   if (documentDescriptor_.isPublication() &&
                           btGlobalTreeResponse.getCurrentSearchHit().getElementType() != null && btGlobalTreeResponse.getCurrentSearchHit().getElementType().equals("ASSEMBLY")) {
                       viewHolder.headerBinding_.versionDetailsView.setVisibility(View.GONE);
                   }
                   // Path row: the hit's previous name, extended with " > " and the element name
                   // for parts, e.g. "Gears" with element "Studio 1" gives "Gears > Studio 1".
                   viewHolder.headerBinding_.imageDetailsSeparator.setVisibility(View.VISIBLE);
                   viewHolder.headerBinding_.path.setVisibility(View.VISIBLE);
                   // The icon beside the path distinguishes a publication from a document.
                   if (documentDescriptor_.isPublication()) {
                       viewHolder.headerBinding_.documentElement.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_new_publication));
                   }
                   else {
                       viewHolder.headerBinding_.documentElement.setImageDrawable(context.getResources().getDrawable(R.drawable.element_document));
                   }
                   String previousName = btGlobalTreeResponse.getCurrentSearchHit().getPreviousName();
                   viewHolder.headerBinding_.pathTextview.setText(previousName);
                   if (btGlobalTreeResponse.getCurrentSearchHit().getType().equals("part")) {
                       previousName += " > "+ btGlobalTreeResponse.getCurrentSearchHit().getElementName();
                       viewHolder.headerBinding_.pathTextview.setText(previousName);
                   }
               }
               // Add to publication applies only on paid accounts, to version hits on part studio,
               // assembly, application, drawing or blob elements; these hits also hide copy.
               if (btGlobalTreeResponse.getCurrentSearchHit().getElementType() != null && !BTUserInfo.isFreeOrEduAccount() && (btGlobalTreeResponse.getCurrentSearchHit().getElementType().equals("PARTSTUDIO") || btGlobalTreeResponse.getCurrentSearchHit().getElementType().equals("ASSEMBLY") ||
                       btGlobalTreeResponse.getCurrentSearchHit().getElementType().equals("APPLICATION") || btGlobalTreeResponse.getCurrentSearchHit().getElementType().equals("DRAWING") || btGlobalTreeResponse.getCurrentSearchHit().getElementType().equals("BLOB"))) {
                   if (btGlobalTreeResponse.getCurrentSearchHit().getVersionOrWorkspace().equals(VERSION_IDENTIFIER)) {
                       viewHolder.headerBinding_.documentCopy.setVisibility(View.GONE);
                       // For a non-public document, unless the navigation stack's top entry has
                       // sub type 12, the button follows trash state and link permission.
                       // Otherwise it is shown when any company in BTCompanyList has the document
                       // owner's id.
                       if (!documentDescriptor_.isPublic() && (BTNavigationStack.getInstance().isStackEmpty() || (BTNavigationStack.getInstance().peekIntoStack().getSubType() != 12))) {
                           if (!documentDescriptor_.isTrash() && documentDescriptor_.canLink()) {
                               viewHolder.headerBinding_.addToPublication.setVisibility(View.VISIBLE);
                           } else {
                               viewHolder.headerBinding_.addToPublication.setVisibility(View.GONE);
                           }
                       } else {
                           for (BTCompanyInfo companyInfo : BTCompanyList.getInstance()) {
                               if (companyInfo.getId().equals(documentDescriptor_.getOwner().getId())) {
                                   viewHolder.headerBinding_.addToPublication.setVisibility(View.VISIBLE);
                               }
                           }
                       }
                   }
               }
           }

            // Label header text depends only on publication versus anything else.
            viewHolder.headerBinding_.navLabelHeader.setText(documentDescriptor_.isPublication() ? R.string.publication_labels
                    : R.string.document_labels);
            // Labels are left out inside the document activity and for classes. Otherwise the
            // labels adapter is cleared before refilling so a rebind does not add the same labels
            // twice, and a null or empty list shows the no-labels text under the header instead.
            if (isInDocumentActivity_ || documentDescriptor_.isClass()) {
                viewHolder.headerBinding_.noLabelsTextView.setVisibility(View.GONE);
                viewHolder.headerBinding_.labels.setVisibility(View.GONE);
                viewHolder.headerBinding_.navLabelHeader.setVisibility(View.GONE);
            } else {
                List<DocumentLabel> documentLabels = documentDescriptor_.getDocumentLabels();
                if (documentLabels != null && !documentLabels.isEmpty()) {
                    viewHolder.headerBinding_.noLabelsTextView.setVisibility(View.GONE);
                    viewHolder.headerBinding_.labels.setVisibility(View.VISIBLE);
                    viewHolder.headerBinding_.navLabelHeader.setVisibility(View.VISIBLE);
                    viewHolder.labelsAdapter.clear();
                    for (DocumentLabel label : documentDescriptor_.getDocumentLabels()) {
                        viewHolder.labelsAdapter.addLabel(label);
                    }
                } else {
                    viewHolder.headerBinding_.noLabelsTextView.setVisibility(View.VISIBLE);
                    viewHolder.headerBinding_.labels.setVisibility(View.GONE);
                    viewHolder.headerBinding_.navLabelHeader.setVisibility(View.VISIBLE);
                }
            }

            // The preview keeps its space while reloading (INVISIBLE) and is removed entirely
            // inside the document activity or for classes.
            viewHolder.headerBinding_.documentPreview.setVisibility(
                    (!isInDocumentActivity_ && !(documentDescriptor_.isClass())) ? (isReloadingData_ ? View.INVISIBLE : View.VISIBLE) : View.GONE);

            // Thumbnail choice outside the document activity: without a hit use the tree
            // response's URL; with a hit whose details row is showing, replay the last arrow
            // choice, whose handler loads the image itself, so the default step is skipped; with a
            // hit but no details row use the hit's URL. A null URL falls back to the publication
            // or document default image.
            if (!isInDocumentActivity_) {
                context = viewHolder.headerBinding_.documentPreview.getContext();
                boolean shouldSetWithDefault = true;
                thumbnailUrl = null;
                if (btGlobalTreeResponse.getCurrentSearchHit() == null) {
                    thumbnailUrl = getThumbnailUrl(context, btGlobalTreeResponse);
                } else {
                    if (viewHolder.headerBinding_.imageDetails.getVisibility() == View.VISIBLE) {
                       if(isSelectedThumbnailPart) {
                           viewHolder.headerBinding_.leftArrow.callOnClick();
                       } else {
                           viewHolder.headerBinding_.rightArrow.callOnClick();
                       }
                        shouldSetWithDefault = false;
                        thumbnailUrl = null;
                    } else {
                        thumbnailUrl = getThumbnailUrl(context, btGlobalTreeResponse.getCurrentSearchHit());
                    }
                }

                if (shouldSetWithDefault) {
                    if (thumbnailUrl != null) {
                        loadThumbnailPreview(viewHolder, context, thumbnailUrl);
                    } else {
                        if (documentDescriptor_.isPublication()) {
                            viewHolder.headerBinding_.documentPreview.setImageResource(R.drawable.ic_default_publication);
                        } else {
                            viewHolder.headerBinding_.documentPreview.setImageResource(R.drawable.default_document_element);
                        }
                    }
                }
            }

            // Clear the owner while reloading.
            if (isReloadingData_) {
                viewHolder.headerBinding_.documentOwnerInfo.setText("");
            } else {
                // Anonymous viewers see the owner's raw name, signed-in users the name from
                // BTUtils.getUserDisplayName; a null owner leaves the previous text in place.
                Owner owner = documentDescriptor_.getOwner();
                if (owner != null) {
                    if (isAnonymous_) {
                        viewHolder.headerBinding_.documentOwnerInfo.setText(owner.getName());
                    } else {
                        viewHolder.headerBinding_.documentOwnerInfo.setText(BTUtils.getUserDisplayName(owner, context));
                    }
                }
            }

            // Connections appear only when BTUtils.showExternalConnection() allows it and the list
            // is non-empty, joined with commas and no spaces, so ["A", "B"] becomes "A,B".
            if (BTUtils.showExternalConnection() && documentDescriptor_.getConnectionNames() != null && !documentDescriptor_.getConnectionNames().isEmpty()) {
                viewHolder.headerBinding_.navConnection.setVisibility(View.VISIBLE);
                viewHolder.headerBinding_.documentConnectionInfo.setText(TextUtils.join(",",documentDescriptor_.getConnectionNames()));
            } else {
                viewHolder.headerBinding_.navConnection.setVisibility(View.GONE);
            }

            // Turns the description header, text and edit button on; the edit button is narrowed
            // again a few lines below.
            setDescriptionVisibility(viewHolder, View.VISIBLE);

            String description = documentDescriptor_.getDescription();
            // Header label priority is project, then publication, then class, then document, so a
            // descriptor reporting both project and publication gets the project label.
            viewHolder.headerBinding_.navDescriptionHeader.setText(documentDescriptor_.isProject() ? R.string.project_description
                    : (documentDescriptor_.isPublication() ? R.string.publication_description
                    : (documentDescriptor_.isClass() ? R.string.class_description
                    : R.string.document_description)));
            // Blank while reloading; otherwise a null or empty description shows the default text
            // and anything else is trimmed.
            if (isReloadingData_) {
                viewHolder.headerBinding_.documentDescription.setText("");
            } else {
                viewHolder.headerBinding_.documentDescription.setText(
                        TextUtils.isEmpty(description)
                                ? context.getString(R.string.document_default_description)
                                : description.trim());
            }
            // Show the edit description button only if the document can be renamed.
            viewHolder.headerBinding_.documentInfoEditDescription.setVisibility(
                    documentDescriptor_.canRename() && !isReloadingData_ && !documentDescriptor_.isPublication()
                            ? View.VISIBLE : View.GONE);
            // Combined with the rule above, the edit button shows whenever the document can be
            // renamed and no reload is pending, for publications and non-publications alike.
            if (documentDescriptor_.isPublication() && documentDescriptor_.canRename() && !isReloadingData_) {
                viewHolder.headerBinding_.documentInfoEditDescription.setVisibility(View.VISIBLE);
            }
            // A pending reset collapses the description to one line before the check below
            // measures it.
            if (resetDocumentDescriptionState_) {
                viewHolder.resetDocumentDescriptionState();
            }
            // Posted to the text view's queue so the truncation check runs after the text set in
            // this bind has been laid out.
            viewHolder.headerBinding_.documentDescription.post(new Runnable() {
                @Override
                public void run() {
                    viewHolder.updateDocumentDescriptionState();
                }
            });
            // The public marker follows the descriptor's public flag on every bind.
            boolean isPublic = documentDescriptor_.isPublic();
            viewHolder.headerBinding_.ivPublicDocument.setVisibility(isPublic ? View.VISIBLE : View.GONE);
        } else if (type_.equals(INFO_PANEL_TYPE.FOLDER_INFO_PANEL)){
            if (folderDescriptor_ == null) {
                return;
            }

            boolean canDeleteFolder = folderDescriptor_.canDelete();
            viewHolder.headerBinding_.documentDelete.setVisibility(canDeleteFolder ? View.VISIBLE
                    : View.GONE);
            viewHolder.headerBinding_.documentDeleteText
                    .setText(folderDescriptor_.isTrash() ? R.string.delete : R.string.trash);

            boolean canRestoreFolder = folderDescriptor_.canRestore();
            viewHolder.headerBinding_.documentRestore.setVisibility(canRestoreFolder ? View.VISIBLE
                    : View.GONE);

            boolean canMoveFolder = folderDescriptor_.isCanMove() && !canRestoreFolder;
            viewHolder.headerBinding_.documentMove.setVisibility(canMoveFolder ? View.VISIBLE
                    : View.GONE);
            viewHolder.headerBinding_.documentCopy.setVisibility(View.GONE);
            viewHolder.headerBinding_.documentUnits.setVisibility(View.GONE);
            viewHolder.headerBinding_.documentProperties.setVisibility(View.GONE);
            viewHolder.headerBinding_.documentVersions.setVisibility(View.GONE);
            viewHolder.headerBinding_.documentOpen.setVisibility(View.GONE);
            viewHolder.headerBinding_.versionDetailsView.setVisibility(View.GONE);
            context = viewHolder.headerBinding_.documentPreview.getContext();
            viewHolder.headerBinding_.documentPreview.setVisibility(View.GONE);

            // Clear the owner while reloading.
            if (isReloadingData_) {
                viewHolder.headerBinding_.documentOwnerInfo.setText("");
            } else {
                Owner owner = folderDescriptor_.getOwner();
                if (owner != null) {
                    viewHolder.headerBinding_.documentOwnerInfo.setText(BTUtils.getUserDisplayName(owner, context));
                }
            }
            // The description block is hidden for folders, but the reset and posted truncation
            // check below still run against its text view.
            setDescriptionVisibility(viewHolder, View.GONE);

            if (BTUtils.showExternalConnection() && folderDescriptor_.getConnectionNames() != null && !folderDescriptor_.getConnectionNames().isEmpty()) {
                viewHolder.headerBinding_.navConnection.setVisibility(View.VISIBLE);
                viewHolder.headerBinding_.documentConnectionInfo.setText(TextUtils.join(",",folderDescriptor_.getConnectionNames()));
            } else {
                viewHolder.headerBinding_.navConnection.setVisibility(View.GONE);
            }

            if (resetDocumentDescriptionState_) {
                viewHolder.resetDocumentDescriptionState();
            }
            viewHolder.headerBinding_.documentDescription.post(new Runnable() {
                @Override
                public void run() {
                    viewHolder.updateDocumentDescriptionState();
                }
            });

            // Labels never apply to folders.
            viewHolder.headerBinding_.labels.setVisibility(View.GONE);
            viewHolder.headerBinding_.noLabelsTextView.setVisibility(View.GONE);
            viewHolder.headerBinding_.navLabelHeader.setVisibility(View.GONE);
        } else if (type_.equals(INFO_PANEL_TYPE.PROJECT_INFO_PANEL)) {
            if (projectDescriptor_ == null) {
                return;
            }

            viewHolder.headerBinding_.documentCopy.setVisibility(View.GONE);
            viewHolder.headerBinding_.documentUnits.setVisibility(View.GONE);
            viewHolder.headerBinding_.documentProperties.setVisibility(View.GONE);
            viewHolder.headerBinding_.documentVersions.setVisibility(View.GONE);
            viewHolder.headerBinding_.documentMove.setVisibility(View.GONE);

            // A project's delete permission controls both the menu and the delete button, so a
            // project that cannot be deleted shows no menu at all.
            boolean canDeleteProject = projectDescriptor_.canDelete();
            viewHolder.headerBinding_.navMenu.setVisibility(canDeleteProject ? View.VISIBLE : View.GONE);
            boolean canRestoreFolder = projectDescriptor_.canRestore();
            viewHolder.headerBinding_.documentRestore.setVisibility(canRestoreFolder ? View.VISIBLE : View.GONE);
            viewHolder.headerBinding_.documentDelete.setVisibility(canDeleteProject ? View.VISIBLE : View.GONE);
            viewHolder.headerBinding_.documentDeleteText
                    .setText(projectDescriptor_.isTrash() ? R.string.delete : R.string.trash);
            context = viewHolder.headerBinding_.documentPreview.getContext();
            viewHolder.headerBinding_.documentPreview.setVisibility(View.GONE);
            viewHolder.headerBinding_.versionDetailsView.setVisibility(View.GONE);

            // Projects show the description but, a few lines down, never the edit button or the
            // share row.
            setDescriptionVisibility(viewHolder, View.VISIBLE);

            if (BTUtils.showExternalConnection() && projectDescriptor_.getConnectionNames() != null
                    && !projectDescriptor_.getConnectionName().isEmpty()) {
                viewHolder.headerBinding_.navConnection.setVisibility(View.VISIBLE);
                viewHolder.headerBinding_.documentConnectionInfo.setText
                        (TextUtils.join(",",projectDescriptor_.getConnectionNames()));
            } else {
                viewHolder.headerBinding_.navConnection.setVisibility(View.GONE);
            }

            viewHolder.headerBinding_.documentInfoEditDescription.setVisibility(View.GONE);
            viewHolder.headerBinding_.navShare.setVisibility(View.GONE);
            String description = projectDescriptor_.getDescription();
            // A null description leaves header and text as the recycled view had them; an empty
            // one shows the default text.
            if (description != null){
                viewHolder.headerBinding_.navDescriptionHeader.setText(R.string.project_description);
                viewHolder.headerBinding_.documentDescription.setText(
                        TextUtils.isEmpty(description)
                                ? context.getString(R.string.document_default_description)
                                : description.trim());
            }

            if (resetDocumentDescriptionState_) {
                viewHolder.resetDocumentDescriptionState();
            }
            viewHolder.headerBinding_.documentDescription.post(new Runnable() {
                @Override
                public void run() {
                    viewHolder.updateDocumentDescriptionState();
                }
            });
            viewHolder.headerBinding_.labels.setVisibility(View.GONE);
            viewHolder.headerBinding_.noLabelsTextView.setVisibility(View.GONE);
            viewHolder.headerBinding_.navLabelHeader.setVisibility(View.GONE);
        }  else if (type_.equals(INFO_PANEL_TYPE.ASSIGNMENT_INFO_PANEL)) {
            // The assignment header swaps the item controls for a status badge and an
            // open-assignment row, and the class name fills the description slot under a class
            // header.
            viewHolder.headerBinding_.navMenu.setVisibility(View.GONE);
            viewHolder.headerBinding_.documentPreviewWrapper.setVisibility(View.GONE);
            viewHolder.headerBinding_.imageDetails.setVisibility(View.GONE);
            viewHolder.headerBinding_.documentInfoEditDescription.setVisibility(View.GONE);
            viewHolder.headerBinding_.navDescriptionHeader.setVisibility(View.GONE);
            viewHolder.headerBinding_.navLabelHeader.setVisibility(View.GONE);
            viewHolder.headerBinding_.labels.setVisibility(View.GONE);
            viewHolder.headerBinding_.assignmentStatusContainer.setVisibility(View.VISIBLE);

            // The open row is shown only while the assignment submission view is closed.
            if (!BTAssignmentSubmissionFragment.Companion.isAssignmentSubmissionViewOpen())
                viewHolder.headerBinding_.openAssignmentContainer.setVisibility(View.VISIBLE);

            // When the first submission has documents, the row shows the first document's name
            // from its metadata with the document icon; otherwise the assignment name with the
            // assignment icon.
            if (assignmentDescriptor_.getSubmissions() != null && !assignmentDescriptor_.getSubmissions().isEmpty() &&
                    assignmentDescriptor_.getSubmissions().get(0).getDocuments() != null && !assignmentDescriptor_.getSubmissions().get(0).getDocuments().isEmpty()) {
                viewHolder.headerBinding_.detailsPanelAssignmentName.setText(assignmentDescriptor_.getSubmissions().get(0).getDocuments().get(0).getMetadata().getDn());
                viewHolder.headerBinding_.detailsPanelOpenAssignmentIcon.setImageDrawable(activity_.getResources().getDrawable(R.drawable.documents_mobileblue));
            } else {
                viewHolder.headerBinding_.detailsPanelAssignmentName.setText(assignmentDescriptor_.getName());
                viewHolder.headerBinding_.detailsPanelOpenAssignmentIcon.setImageDrawable(activity_.getResources().getDrawable(R.drawable.assignment_blue));
            }
            // The badge background is chosen by comparing the localized status text with known
            // strings: in progress, not started, graded and needs revision each have a background,
            // and any other status gets the submitted one.
            viewHolder.headerBinding_.tvAssignmentStatus.setText(assignmentDescriptor_.getStatus(activity_.getResources()));
            if (TextUtils.equals(assignmentDescriptor_.getStatus(activity_.getResources()), activity_.getResources().getString(R.string.release_state_in_progress))) {
                viewHolder.headerBinding_.tvAssignmentStatus.setBackground(activity_.getDrawable(R.drawable.assignments_status_inprogress_background));
            } else if (TextUtils.equals(assignmentDescriptor_.getStatus(activity_.getResources()), BTApplication.getContext().getResources().getString(R.string.assignment_status_not_started))) {
                viewHolder.headerBinding_.tvAssignmentStatus.setBackground(activity_.getDrawable(R.drawable.assignment_status_not_started));
            } else if (TextUtils.equals(assignmentDescriptor_.getStatus(activity_.getResources()), BTApplication.getContext().getResources().getString(R.string.graded))) {
                viewHolder.headerBinding_.tvAssignmentStatus.setBackground(activity_.getDrawable(R.drawable.assignment_status_graded));
            } else if (TextUtils.equals(assignmentDescriptor_.getStatus(activity_.getResources()), BTApplication.getContext().getResources().getString(R.string.needs_revison))) {
                viewHolder.headerBinding_.tvAssignmentStatus.setBackground(activity_.getDrawable(R.drawable.assignment_status_needs_revision));
            } else {
                viewHolder.headerBinding_.tvAssignmentStatus.setBackground(activity_.getDrawable(R.drawable.assignmets_status_submitted_background));
            }
            viewHolder.headerBinding_.versionDetailsView.setVisibility(View.GONE);
            viewHolder.headerBinding_.navShare.setVisibility(View.GONE);
            viewHolder.headerBinding_.versionDetailsView.setVisibility(View.GONE);
            viewHolder.headerBinding_.documentDescription.setVisibility(View.VISIBLE);
            viewHolder.headerBinding_.documentDescription.setText(assignmentDescriptor_.getParentClassName());
            viewHolder.headerBinding_.navDescriptionHeader.setVisibility(View.VISIBLE);
            viewHolder.headerBinding_.navDescriptionHeader.setText(activity_.getString(R.string.std_class));
            // Tapping the row posts OpenAssignmentClickEvent on the app bus; this kind has no
            // BTInfoPanelDetailsActions to call.
            viewHolder.headerBinding_.openAssignmentClickableView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BTApplication.bus.post(new OpenAssignmentClickEvent(assignmentDescriptor_));
                }
            });
        }

        // Class documents and assignments share black header text; this reads resources from
        // activity_, so those panels need a non-null activity.
        if ((documentDescriptor_ != null && documentDescriptor_.isClass()) || type_.equals(INFO_PANEL_TYPE.ASSIGNMENT_INFO_PANEL)) {
            viewHolder.headerBinding_.navDescriptionHeader.setTextColor(activity_.getResources().getColor(R.color.black));
            viewHolder.headerBinding_.tvDocumentOwnerHeader.setTextColor(activity_.getResources().getColor(R.color.black));

        }
    }

    /**
     * Loads the URL into the preview with thumbnailDrawable_ as placeholder. On failure the
     * preview shows whatever thumbnailDrawable_ holds at that moment and the URL is logged;
     * success needs no work because Picasso has already set the image.
     */
    private void loadThumbnailPreview(final DocInfoPanelDetailsHeaderHolder viewHolder, final Context context, final String thumbnailUrl) {
        Picasso
                .with(context)
                .load(thumbnailUrl)
                .placeholder(thumbnailDrawable_)
                .into(
                    viewHolder.headerBinding_.documentPreview,
                                new Callback() {
                        @Override
                        public void onSuccess() {
                        }

                        @Override
                        public void onError() {
                            viewHolder.headerBinding_.documentPreview
                                    .setImageDrawable(thumbnailDrawable_);
                            Timber.d("Can't get thumbnail: " + thumbnailUrl);
                        }
                });
    }

    /**
     * Maps a hit to an icon: elements by element type (drawing and application share one icon,
     * other types fall back to the part icon), documents to the document icon, and parts to the
     * composite or plain part icon by body type. Any other hit type returns 0, which is not a
     * valid resource id.
     */
    public int getIconRes(SearchHit hit){
        switch(hit.getType()) {
            case "element":
                switch (hit.getElementType()) {
                    case "ASSEMBLY":
                        return R.drawable.element_assembly_icon;
                    case "DRAWING":
                    case "APPLICATION":
                        return R.drawable.element_drawing_icon;
                    case "PARTSTUDIO":
                        return R.drawable.element_partstudio;
                    default:
                        return R.drawable.ic_part;
                }
            case "document":
                return R.drawable.element_document;
            case "part":
                if (TextUtils.equals(hit.getBodyType(), "composite")) {
                    return R.drawable.ic_toolbar_composite_part;
                }
                return R.drawable.ic_part;
        }
        return 0;
    }

    /**
     * The three description views always switch together.
     */
    private void setDescriptionVisibility(DocInfoPanelDetailsHeaderHolder viewHolder, int visibility) {
        viewHolder.headerBinding_.navDescriptionHeader.setVisibility(visibility);
        viewHolder.headerBinding_.documentDescription.setVisibility(visibility);
        viewHolder.headerBinding_.documentInfoEditDescription.setVisibility(visibility);
    }

    /**
     * Fills the footer's created/modified rows, location and class counts. Assignments are filled
     * and return at once. For the other kinds a reload blanks the times, hides the users and also
     * returns early, skipping location and class rows; a normal bind restores visibility, fills
     * the rows, then starts the location lookup.
     */
    private void handleShareFooter(DocInfoPanelDetailsFooterHolder  viewHolder) {
        if (type_.equals(INFO_PANEL_TYPE.DOCUMENT_INFO_PANEL)) {
            if (documentDescriptor_ == null ) {
                return;
            }
        } else if (type_.equals(INFO_PANEL_TYPE.FOLDER_INFO_PANEL)){
            if (folderDescriptor_ == null) {
                return;
            }
        } else if (type_.equals(INFO_PANEL_TYPE.PROJECT_INFO_PANEL)) {
            if (projectDescriptor_ == null) {
                return;
            }
        } else if (type_.equals(INFO_PANEL_TYPE.ASSIGNMENT_INFO_PANEL)){
            // The assignment footer formats timestamps with activity_, hides the info header and
            // restyles the created/modified labels at 14sp with the panel-bottom background, the
            // same styling used for class documents below. Creator and modifier must be non-null.
            viewHolder.footerbinding_.documentCreated.setVisibility(View.VISIBLE);
            viewHolder.footerbinding_.documentInfoHeader.setVisibility(View.GONE);
            viewHolder.footerbinding_.documentModified.setVisibility(View.VISIBLE);
            viewHolder.footerbinding_.documentCreatedBy.setText(R.string.document_created);
            viewHolder.footerbinding_.documentModifiedBy.setText(R.string.document_modified);
            viewHolder.footerbinding_.documentModifiedTime.setText(BTUtils.getFormattedTimestamp(assignmentDescriptor_.getModifiedDate(), activity_));
            viewHolder.footerbinding_.documentCreatedTime.setText(BTUtils.getFormattedTimestamp(assignmentDescriptor_.getCreatedAt(), activity_));
            viewHolder.footerbinding_.documentCreatedUser.setText(assignmentDescriptor_.getCreatedBy().getName());
            // The badge beside the modifier follows the modifier's support flag.
            if (assignmentDescriptor_.getModifiedBy().isOnshapeSupport()) {
                viewHolder.footerbinding_.isOnshapeSupport.setVisibility(View.VISIBLE);
            } else {
                viewHolder.footerbinding_.isOnshapeSupport.setVisibility(View.GONE);
            }
            viewHolder.footerbinding_.documentModifiedUser.setText(assignmentDescriptor_.getModifiedBy().getName());
            viewHolder.footerbinding_.documentCreatedDivider.setVisibility(View.GONE);
            viewHolder.footerbinding_.documentCreatedBy.setBackgroundColor(activity_.getResources().getColor(R.color.document_panel_bottom_background));
            viewHolder.footerbinding_.documentModifiedBy.setBackgroundColor(activity_.getResources().getColor(R.color.document_panel_bottom_background));
            viewHolder.footerbinding_.documentModifiedBy.setTextSize(14f);
            viewHolder.footerbinding_.documentCreatedBy.setTextSize(14f);
            return;
        }
        // Context of the footer views, used for display names and timestamp formatting.
        Context context = viewHolder.footerbinding_.documentCreatedUser.getContext();
        // While reloading, labels keep their text but users are hidden and times blanked, and the
        // early return leaves location and class rows as the recycled holder had them.
        if (isReloadingData_) {
            viewHolder.footerbinding_.documentCreatedUser.setVisibility(View.GONE);
            viewHolder.footerbinding_.documentCreatedBy.setText(R.string.document_created);
            viewHolder.footerbinding_.documentCreatedTime.setText("");
            viewHolder.footerbinding_.documentModifiedUser.setVisibility(View.GONE);
            viewHolder.footerbinding_.documentModifiedBy.setText(R.string.document_modified);
            viewHolder.footerbinding_.documentModifiedTime.setText("");
            return;
        } else {
            // Users and times are made visible again after a reload hid them; the labels are reset
            // to their created and modified strings.
            viewHolder.footerbinding_.documentCreatedUser.setVisibility(View.VISIBLE);
            viewHolder.footerbinding_.documentCreatedBy.setVisibility(View.VISIBLE);
            viewHolder.footerbinding_.documentCreatedBy.setText(R.string.document_created);
            viewHolder.footerbinding_.documentCreatedTime.setVisibility(View.VISIBLE);
            viewHolder.footerbinding_.documentModifiedUser.setVisibility(View.VISIBLE);
            viewHolder.footerbinding_.documentModifiedBy.setText(R.string.document_modified);
            viewHolder.footerbinding_.documentModifiedTime.setVisibility(View.VISIBLE);

            // Document rows: anonymous viewers see raw names. A null creator or modifier leaves
            // that user's text and, for the modifier, the support badge as they were; a null
            // modified date leaves the time unchanged.
            if (type_.equals(INFO_PANEL_TYPE.DOCUMENT_INFO_PANEL)) {
                UserReference created = documentDescriptor_.getCreatedBy();
                if (created != null) {
                    if (isAnonymous_) {
                        viewHolder.footerbinding_.documentCreatedUser.setText(created.getName());
                    } else {
                        viewHolder.footerbinding_.documentCreatedUser.setText(BTUtils
                                .getUserDisplayName(created, context));
                    }
                }
                viewHolder.footerbinding_.documentCreatedTime.setText(BTUtils
                        .getFormattedTimestamp(documentDescriptor_.getCreatedAt(), context));

                UserReference modified = documentDescriptor_.getModifiedBy();
                if (modified != null) {
                    if (modified.isOnshapeSupport()) {
                        viewHolder.footerbinding_.isOnshapeSupport.setVisibility(View.VISIBLE);
                    }
                    else {
                        viewHolder.footerbinding_.isOnshapeSupport.setVisibility(View.GONE);
                    }

                    if (isAnonymous_) {
                        viewHolder.footerbinding_.documentModifiedUser.setText(modified.getName());
                    } else {
                        viewHolder.footerbinding_.documentModifiedUser.setText(BTUtils
                                .getUserDisplayName(modified, context));
                    }
                }
                String modifiedDate = documentDescriptor_.getModifiedAt();
                if (modifiedDate != null) {
                    viewHolder.footerbinding_.documentModifiedTime.setText(BTUtils
                            .getFormattedTimestamp(modifiedDate, context));
                }
            } else if (type_.equals(INFO_PANEL_TYPE.FOLDER_INFO_PANEL)) {
                // Folder rows use display names only; the anonymous case does not apply here.
                UserReference created = folderDescriptor_.getCreatedBy();
                if (created != null) {
                    viewHolder.footerbinding_.documentCreatedUser.setText(BTUtils
                            .getUserDisplayName(created, context));
                }
                viewHolder.footerbinding_.documentCreatedTime.setText(BTUtils
                        .getFormattedTimestamp(folderDescriptor_.getCreatedAt(), context));

                UserReference modified = folderDescriptor_.getModifiedBy();
                if (modified != null) {
                    viewHolder.footerbinding_.documentModifiedUser.setText(BTUtils
                            .getUserDisplayName(modified, context));
                }
                // Without a modified date the modified label, time and user go INVISIBLE, keeping
                // their height so the footer layout does not shift.
                String modifiedDate = folderDescriptor_.getModifiedAt();
                if (modifiedDate != null) {
                    viewHolder.footerbinding_.documentModifiedTime.setText(BTUtils
                            .getFormattedTimestamp(modifiedDate, context));
                } else {
                    viewHolder.footerbinding_.documentModifiedBy.setVisibility(View.INVISIBLE);
                    viewHolder.footerbinding_.documentModifiedTime.setVisibility(View.INVISIBLE);
                    viewHolder.footerbinding_.documentModifiedUser.setVisibility(View.INVISIBLE);
                }
            } else if (type_.equals(INFO_PANEL_TYPE.PROJECT_INFO_PANEL)) {
                // Project names go through the document_last_user format string with the display
                // name as its argument, unlike documents and folders.
                UserReference created = projectDescriptor_.getCreatedBy();
                if (created != null) {
                    String createdBy = context.getString(R.string.document_last_user,
                            BTUtils.getUserDisplayName(created, context));
                    viewHolder.footerbinding_.documentCreatedUser.setText(createdBy);
                }
                viewHolder.footerbinding_.documentCreatedTime.setText(BTUtils
                        .getFormattedTimestamp(projectDescriptor_.getCreatedAt(), context));

                UserReference modified = projectDescriptor_.getModifiedBy();
                if (modified != null) {
                    String modifiedBy = context.getString(R.string.document_last_user,
                            BTUtils.getUserDisplayName(modified, context));
                    viewHolder.footerbinding_.documentModifiedUser.setText(modifiedBy);
                }
                // As for folders, a missing modified date makes the modified row INVISIBLE.
                String modifiedDate = projectDescriptor_.getModifiedAt();
                if (modifiedDate != null) {
                    viewHolder.footerbinding_.documentModifiedTime.setText(BTUtils
                            .getFormattedTimestamp(modifiedDate, context));
                } else {
                    viewHolder.footerbinding_.documentModifiedBy.setVisibility(View.INVISIBLE);
                    viewHolder.footerbinding_.documentModifiedTime.setVisibility(View.INVISIBLE);
                    viewHolder.footerbinding_.documentModifiedUser.setVisibility(View.INVISIBLE);
                }
            }
        }

        // Location is shown only outside the document activity. Each kind supplies its parent id,
        // its own id and a type string of "document", "folder" or "project" for the lookup;
        // assignments never reach this point.
        if (!isInDocumentActivity_) {
            String parentId;
            String itemId;
            String itemType;
            if (type_.equals(INFO_PANEL_TYPE.DOCUMENT_INFO_PANEL)) {
                // Update the location field.
                parentId = documentDescriptor_.getParentId();
                itemId = documentDescriptor_.getId();
                itemType = "document";
            } else if (type_.equals(INFO_PANEL_TYPE.FOLDER_INFO_PANEL)) {
                parentId = folderDescriptor_.getParentId();
                itemId = folderDescriptor_.getId();
                itemType = "folder";
            } else if (type_.equals(INFO_PANEL_TYPE.PROJECT_INFO_PANEL)) {
                parentId = projectDescriptor_.getParentId();
                itemId = projectDescriptor_.getId();
                itemType = "project";
            } else {
                parentId = null;
                itemId = null;
                itemType = null;
            }
            // Only show the location when the item has a parent.
            if (parentId != null) {
                // Clearing first means a recycled footer shows neither the previous item's
                // location nor routes a tap to its parent while the request is pending.
                viewHolder.footerbinding_.locationLayout.setVisibility(View.VISIBLE);
                viewHolder.footerbinding_.locationDivider.setVisibility(View.VISIBLE);
                viewHolder.clearLocationInformation();

                // Copied to a final local so the callback can store it once the response arrives.
                final String locationParentId = parentId;
                // Fetches the parent's name for this item; the callback is built with
                // cancelContext_.
                BTApiManager.getService().getParentInfo(itemId, itemType)
                        .enqueue(new BTCancelableCallback<BTGlobalTreeResponse>(cancelContext_) {
                    @Override
                    protected void onSuccess(BTGlobalTreeResponse element, Response response) {
                        if (viewHolder != null && viewHolder.footerbinding_.location != null) {

                            // The name is underlined over its full length, e.g. a 7-character name
                            // gets a span from 0 to 7, and the parent id is stored only now, so a
                            // tap before the response passes null.
                            SpannableStringBuilder ssb = new SpannableStringBuilder();
                            SpannableString elementName = new SpannableString(element.getName());
                            elementName.setSpan(new UnderlineSpan(), 0, element.getName().length(), 0);
                            ssb.append(elementName);

                            viewHolder.footerbinding_.location.setText(ssb);
                            viewHolder.locationParentId_ = locationParentId;
                        }

                    }
                    @Override
                    protected void onFailure(RetrofitError error) {
                        // On failure the error is logged and the location text stays blank.
                        Timber.e(error, "Failed to load location");
                    }
                });
            } else {
                // Without a parent the location row is hidden and its text emptied.
                viewHolder.footerbinding_.locationLayout.setVisibility(View.GONE);
                viewHolder.footerbinding_.locationDivider.setVisibility(View.GONE);
                viewHolder.footerbinding_.location.setText("");
            }
        }

        // Class documents show their assignment and member counts; the assignment count becomes
        // text by appending an empty string, e.g. 4 becomes "4". The created/modified labels get
        // the same restyling as the assignment footer.
        if (documentDescriptor_ != null && documentDescriptor_.isClass()) {
            viewHolder.footerbinding_.classes.setVisibility(View.VISIBLE);
            viewHolder.footerbinding_.membersContainer.setVisibility(View.VISIBLE);
            viewHolder.footerbinding_.assignemtsContainer.setVisibility(View.VISIBLE);
            viewHolder.footerbinding_.assignmentsDivider.setVisibility(View.GONE);
            viewHolder.footerbinding_.classesNoOfAssignemts.setText(documentDescriptor_.getNumberOfAssignments() + "");
            viewHolder.footerbinding_.classesNoOfMembers.setText(documentDescriptor_.getNumberOfMembers());
            viewHolder.footerbinding_.documentInfoHeader.setVisibility(View.GONE);
            viewHolder.footerbinding_.documentCreatedDivider.setVisibility(View.GONE);
            viewHolder.footerbinding_.documentCreatedBy.setBackgroundColor(activity_.getResources().getColor(R.color.document_panel_bottom_background));
            viewHolder.footerbinding_.documentModifiedBy.setBackgroundColor(activity_.getResources().getColor(R.color.document_panel_bottom_background));
            viewHolder.footerbinding_.documentModifiedBy.setTextSize(14f);
            viewHolder.footerbinding_.documentCreatedBy.setTextSize(14f);
        }
    }

    /**
     * Position 0 is the header and every other position the footer.
     */
    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case DOCINFO_PANEL_DETAILS_HEADER:
                return DOCINFO_PANEL_DETAILS_HEADER;
            default:
                return DOCINFO_PANEL_DETAILS_FOOTER;
        }
    }

    /**
     * Fixed at two rows: header and footer.
     */
    @Override
    public int getItemCount() {
        return 2;
    }

    /**
     * False when no document descriptor is set; otherwise BTUtils.isOwner decides from the
     * document's owner.
     */
    private boolean isOwner() {
        if (documentDescriptor_ == null) {
            return false;
        }
        return BTUtils.isOwner(documentDescriptor_.getOwner());
    }

    /**
     * True when ownerCheck holds, or when the user is not the owner and nonOwnerCheck holds.
     * Example: an owner with nonOwnerCheck true and ownerCheck false gives false; a non-owner with
     * the same arguments gives true.
     */
    private boolean showDocumentVisibility(boolean nonOwnerCheck, boolean ownerCheck) {
        return (!isOwner() &&  nonOwnerCheck) || ownerCheck;
    }

    /**
     * Holds the footer binding and the parent id of the location on show; tapping the location
     * sends that id to infoPanelDetailsActions_, and it is null until the parent lookup succeeds.
     */
    public class DocInfoPanelDetailsFooterHolder extends RecyclerView.ViewHolder {
        public DocInfoPanelDetailsFooterBinding footerbinding_;
        String locationParentId_;

        public DocInfoPanelDetailsFooterHolder(DocInfoPanelDetailsFooterBinding  docInfoPanelDetailsFooterBinding) {
            super(docInfoPanelDetailsFooterBinding.getRoot());
            this.footerbinding_ = docInfoPanelDetailsFooterBinding;

            this.footerbinding_.location.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
        infoPanelDetailsActions_.onLocationClicked(locationParentId_);
                }
            });
        }
        /**
         * Called before each new parent lookup so stale text and ids are dropped.
         */
        void clearLocationInformation() {
            this.footerbinding_.location.setText("");
            locationParentId_ = null;
        }
    }
    /**
     * Wraps the header binding. Its labels list gets its own BTLabelsAdapter with the adapter's
     * label listener and a vertical layout, and every click handler is attached once here, reading
     * adapter state at tap time rather than at bind time.
     */
    public class DocInfoPanelDetailsHeaderHolder extends RecyclerView.ViewHolder {
        public DocInfoPanelDetailsHeaderBinding headerBinding_;
        BTLabelsAdapter labelsAdapter;

        public DocInfoPanelDetailsHeaderHolder(DocInfoPanelDetailsHeaderBinding viewHeader) {
            super(viewHeader.getRoot());
            this.headerBinding_ = viewHeader;
            labelsAdapter = new BTLabelsAdapter(listener_);
            this.headerBinding_.labels.setAdapter(labelsAdapter);
            this.headerBinding_.labels.setLayoutManager(new LinearLayoutManager(viewHeader.getRoot().getContext(), LinearLayoutManager.VERTICAL, false));
            setupListeners();
        }
        private void setupListeners() {

            headerBinding_.documentDescriptionShowMore.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Toggles the shared collapsed flag and, only while the button is
                            // visible, switches between one line with "show more" and unlimited
                            // lines with "show less".
                            isDocumentDescriptionTruncated_ = !isDocumentDescriptionTruncated_;
                            if (headerBinding_.documentDescriptionShowMore.getVisibility() == View.VISIBLE) {
                                headerBinding_.documentDescriptionShowMore.setText(isDocumentDescriptionTruncated_
                                        ? R.string.document_description_show_more : R.string.document_description_show_less);
                                headerBinding_.documentDescription.setMaxLines(
                                        isDocumentDescriptionTruncated_ ? 1 : Integer.MAX_VALUE);
                            }

                        }
                    });

            // Most buttons just forward to infoPanelDetailsActions_; whether each one is reachable
            // is decided by its visibility at bind time.
            headerBinding_.documentInfoEditDescription.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                infoPanelDetailsActions_.onEditDescriptionClicked();
                }
            });

            headerBinding_.documentVersions.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                 infoPanelDetailsActions_.onVersionsClicked();
                }
            });

            // Looked up by id on the root, the same way the bind code sets its visibility.
            headerBinding_.getRoot().findViewById(R.id.document_history).setOnClickListener(v -> infoPanelDetailsActions_.onHistoryClicked());

            headerBinding_.addToPublication.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   infoPanelDetailsActions_.onAddToPublicationClicked();
                }
            });

            headerBinding_.documentOpen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                 infoPanelDetailsActions_.onOpenDocumentClicked();
                }
            });

            headerBinding_.documentProperties.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    infoPanelDetailsActions_.onPropertiesClicked();
                }
            });

            headerBinding_.documentCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    infoPanelDetailsActions_.onCopyClicked();
                }
            });

            headerBinding_.documentUnits.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                   infoPanelDetailsActions_.onUnitsClicked();
                }
            });

            headerBinding_.documentRestore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                 infoPanelDetailsActions_.onRestoreClicked();
                }
            });

            headerBinding_.documentMove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                  infoPanelDetailsActions_.onMoveClicked();
                }
            });

            headerBinding_.documentDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                  infoPanelDetailsActions_.onDeleteClicked();
                }
            });

            // With exactly one submission item the tap starts the transition: icon and label give
            // way to the progress bar and the screen orientation is locked until the request ends.
            // With more items the first action's tooltip is shown as an info toast instead.
            headerBinding_.documentSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (btSubmissionDescriptorModel_.getItems().size() == 1) {
                        headerBinding_.eduSubmitIcon.setVisibility(View.GONE);
                        headerBinding_.eduSubmitBtnText.setVisibility(View.GONE);
                        headerBinding_.progressBar.setVisibility(View.VISIBLE);
                        BTEduUtils.setOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED, activity_);
                        changeSubmission(headerBinding_);
                    } else {
                        BTToastMaster.addToast(btSubmissionDescriptorModel_.getItems().get(0).getWorkflow().getActions().get(0).getTooltip().toString(), BTToastMaster.ToastType.INFO);
                    }
                }
            });

            // Shows the document thumbnail: the tree response's URL, or the hit's URL when the hit
            // has a revision. Name and icon switch to the document, the tints flip, and the
            // placeholder becomes the default document image.
            headerBinding_.rightArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // False records the document thumbnail as chosen, which the next header bind
                    // replays.
                    isSelectedThumbnailPart = false;
                    Context context = headerBinding_.documentPreview.getContext();
                    String thumbnailUrl = getThumbnailUrl(context, btGlobalTreeResponse);
                    if (btGlobalTreeResponse.getCurrentSearchHit().getRevision() != null) {
                        thumbnailUrl = getThumbnailUrl(context, btGlobalTreeResponse.getCurrentSearchHit());
                    }
                    DocInfoPanelDetailsHeaderHolder.this.headerBinding_.partNameInfo.setText(btGlobalTreeResponse.getName());
                    DocInfoPanelDetailsHeaderHolder.this.headerBinding_.iconImage.setImageResource(R.drawable.element_document);
                    DocInfoPanelDetailsHeaderHolder.this.headerBinding_.rightArrow.setColorFilter(GRAY);
                    DocInfoPanelDetailsHeaderHolder.this.headerBinding_.leftArrow.setColorFilter(BLACK);
                    thumbnailDrawable_ = context.getDrawable(R.drawable.default_document_element);
                    if (thumbnailUrl != null) {
                        loadThumbnailPreview(DocInfoPanelDetailsHeaderHolder.this, context, thumbnailUrl);
                    } else {
                        DocInfoPanelDetailsHeaderHolder.this.headerBinding_.documentPreview
                                .setImageResource(R.drawable.default_document_element);
                    }
                }
            });

            // Shows the hit's own thumbnail: its URL with "&rejectEmpty=true" appended, its name
            // and icon, and a placeholder chosen for parts, assemblies or part studios; other hit
            // types keep the previous placeholder.
            headerBinding_.leftArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isSelectedThumbnailPart = true;
                    DocInfoPanelDetailsHeaderHolder.this.headerBinding_.rightArrow.setColorFilter(BLACK);
                    DocInfoPanelDetailsHeaderHolder.this.headerBinding_.leftArrow.setColorFilter(GRAY);
                    Context context = headerBinding_.documentPreview.getContext();
                    String thumbnailUrl = getThumbnailUrl(context, btGlobalTreeResponse.getCurrentSearchHit()) + "&rejectEmpty=true";
                    headerBinding_.partNameInfo.setText(btGlobalTreeResponse.getCurrentSearchHit().getName());
                    headerBinding_.iconImage.setImageResource(getIconRes(btGlobalTreeResponse.getCurrentSearchHit()));
                    if (btGlobalTreeResponse.getCurrentSearchHit().getType().equals("part")) {
                        thumbnailDrawable_ = context.getDrawable(R.drawable.ic_default_part);
                    } else if (btGlobalTreeResponse.getCurrentSearchHit().getElementType().equals("ASSEMBLY")) {
                        thumbnailDrawable_ = context.getDrawable(R.drawable.ic_default_assembly);
                    } else if (btGlobalTreeResponse.getCurrentSearchHit().getElementType().equals("PARTSTUDIO")) {
                        thumbnailDrawable_ = context.getDrawable(R.drawable.ic_default_partstudio);
                    }
                    if (thumbnailUrl != null) {
                        loadThumbnailPreview(DocInfoPanelDetailsHeaderHolder.this, context, thumbnailUrl);
                    } else {
                        headerBinding_.documentPreview.setImageDrawable(thumbnailDrawable_);
                    }
                }
            });
        }

        /**
         * Collapsed state: one line and the show-more label.
         */
        private void resetDocumentDescriptionState() {
            headerBinding_.documentDescription.setMaxLines(1);
            headerBinding_.documentDescriptionShowMore.setText(R.string.document_description_show_more);
        }

        /**
         * Shows the show-more button only when the text needs more than one line, and resyncs the
         * collapsed flag from the text view's max lines so the flag matches the screen even after
         * a reset.
         */
        public void updateDocumentDescriptionState() {
            boolean showMore = checkDocumentDescriptionShouldTruncate();
            headerBinding_.documentDescriptionShowMore.setVisibility(showMore ? View.VISIBLE : View.GONE);
            isDocumentDescriptionTruncated_ = headerBinding_.documentDescription.getMaxLines() == 1;
        }

        /**
         * onPreDraw is called first so the layout reflects the text just set. Without a layout,
         * more than one line counts as truncation; with one, characters ellipsized on the first
         * line count too, so a collapsed one-line text with hidden content still reports true.
         */
        private boolean checkDocumentDescriptionShouldTruncate() {
            headerBinding_.documentDescription.onPreDraw();
            Layout layout = headerBinding_.documentDescription.getLayout();
            if (layout == null) {
                return headerBinding_.documentDescription.getLineCount() > 1;
            }
            return headerBinding_.documentDescription.getLayout().getEllipsisCount(0) > 0 || headerBinding_.documentDescription.getLineCount() > 1;
        }
    }

    /**
     * Placeholder and error image for later loads; the arrow handlers overwrite it.
     */
    public void setThumbnailDrawable(Drawable drawable) {
        thumbnailDrawable_ = drawable;
    }

    /**
     * Stays in force until the caller sets it false again; each header bind of any kind checks it.
     */
    public void setResetDocumentDescriptionState(boolean resetDocumentDescriptionState) {
        resetDocumentDescriptionState_ = resetDocumentDescriptionState;
    }

    /**
     * Lets callers read and restore the thumbnail choice that the header bind replays.
     */
    public boolean isSelectedThumbnailPart() {
        return isSelectedThumbnailPart;
    }

    public void setIsSelectedThumbnailPart(boolean isSelectedThumbnailPart) {
        this.isSelectedThumbnailPart = isSelectedThumbnailPart;
    }

    /**
     * True when the hit's own thumbnail (left arrow) is chosen, false for the document thumbnail
     * (right arrow). It defaults to false, so the first bind with a details row replays the right
     * arrow.
     */
    private boolean isSelectedThumbnailPart;

    /**
     * Asks for the best thumbnail URL at the preferred width and height from integer resources.
     * Callers pass both the tree response and its current search hit, so the hit type is
     * assignable to BTGlobalTreeResponse; callers treat a null result as a cue for the default
     * image.
     */
    private String getThumbnailUrl(Context context, BTGlobalTreeResponse getCurrentSearchHit) {
        int targetWidth = context.getResources().getInteger(R.integer.PREFERRED_WIDTH);
        int targetHeight = context.getResources().getInteger(R.integer.PREFERRED_HEIGHT);
        return getCurrentSearchHit.getBestThumbnailUrl(targetWidth, targetHeight);
    }

    /**
     * Submit appears only on phones, for documents created with an education plan, inside the
     * document activity, when neither the document, nor the current workspace if there is one, is
     * read-only, and the document is not a project.
     */
    private void setEduActions(DocInfoPanelDetailsHeaderBinding headerBinding) {
        // The progress bar is reset first so a rebind does not keep a spinner from an earlier
        // state.
        headerBinding.progressBar.setVisibility(View.GONE);
        if (!BTEduUtils.isTablet() && documentDescriptor_.isCreatedWithEducationPlan() &&
                isInDocumentActivity_ && !documentDescriptor_.isProject() && !documentDescriptor_.isReadOnly() &&
                (((BTDocumentActivity) activity_).getCurrentWorkspace() == null || !((BTDocumentActivity) activity_).getCurrentWorkspace().isIsReadOnly())) {
            // A submission model with at least one item whose first workflow has actions is also
            // required; otherwise submit stays hidden.
            if (btSubmissionDescriptorModel_ != null && !btSubmissionDescriptorModel_.getItems().isEmpty() && !btSubmissionDescriptorModel_.getItems().get(0).getWorkflow().getActions().isEmpty()) {
                headerBinding.documentSubmit.setVisibility(View.VISIBLE);
                // When no submission is running, the icon is the enabled one for exactly one item
                // and the disabled one otherwise, and the label comes from the first action; while
                // one is running only the progress bar shows.
                if (!((BTDocumentActivity) activity_).getSubmissionInProgress()) {
                    headerBinding.progressBar.setVisibility(View.GONE);
                    if (btSubmissionDescriptorModel_.getItems().size() == 1) {
                        headerBinding.eduSubmitIcon.setImageDrawable(activity_.getDrawable(R.drawable.submit_mobile_icon));
                    } else {
                        headerBinding.eduSubmitIcon.setImageDrawable(activity_.getDrawable(R.drawable.disabled_submit_mobile_icon));
                    }
                    headerBinding.eduSubmitBtnText.setVisibility(View.VISIBLE);
                    headerBinding.eduSubmitIcon.setVisibility(View.VISIBLE);
                    BTActions actions = btSubmissionDescriptorModel_.getItems().get(0).getWorkflow().getActions().get(0);
                    headerBinding.eduSubmitBtnText.setText(actions.getLabel());
                } else {
                    headerBinding.progressBar.setVisibility(View.VISIBLE);
                    headerBinding.eduSubmitBtnText.setVisibility(View.GONE);
                    headerBinding.eduSubmitIcon.setVisibility(View.GONE);
                }
            } else {
                headerBinding.documentSubmit.setVisibility(View.GONE);
            }
        } else {
            headerBinding.documentSubmit.setVisibility(View.GONE);
        }
    }

    /**
     * Marks the submission as running on the activity, then sends the first item's first action
     * for its first document, together with a FinalTransition built from that document's ids and
     * metadata.
     */
    private void changeSubmission(DocInfoPanelDetailsHeaderBinding viewHolder) {
        ((BTDocumentActivity) activity_).setSubmissionInProgress_(true);
        // Only the first item and its first document are used, matching the single-item check on
        // the submit button.
        BTSubmissionDescriptor submissionDescriptor = btSubmissionDescriptorModel_.getItems().get(0);
        BTDocument document = submissionDescriptor.getDocuments().get(0);
            final BTAssignmentSubmissionFragment.FinalTransition finalTransition = new BTAssignmentSubmissionFragment.FinalTransition(document.getAssignmentId(),
                    document.getClassroomId(), document.getMetadata().getDc(), document.getMetadata().getDei(), document.getMetadata().getDid(),
                    document.getMetadata().getDwi(), document.getStudentSubmissionId(), submissionDescriptor.getWorkflow().getActions().get(0).getAction());

            // The callback is built with cancelContext_ and uses the same first action as the
            // transition payload.
            BTApiManager.getService().transitionSubmission(submissionDescriptor.getClassroomId(), submissionDescriptor.getAssignmentId(),
                    document.getStudentSubmissionId(), submissionDescriptor.getWorkflow().getActions().get(0).getAction(), finalTransition)
                    .enqueue(new BTCancelableCallback<BTSubmissionDescriptor>(cancelContext_) {
                        @Override
                        protected void onSuccess(final BTSubmissionDescriptor element, Response response) {
                            if ((BTDocumentActivity)activity_ != null) {
                                ((BTDocumentActivity) activity_).setSubmissionDescriptor(element);
                                ((BTDocumentActivity) activity_).setSubmissionInProgress_(false);
                            }
                            // Success stores the returned descriptor on the activity and ends the
                            // running state; both outcomes restore full-sensor orientation,
                            // undoing the lock taken when submit was tapped.
                            BTEduUtils.setOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR, activity_);
                        }
                        @Override
                        protected void onFailure(final RetrofitError error) {
                            if ((BTDocumentActivity)activity_ != null) {
                                ((BTDocumentActivity) activity_).setSubmissionInProgress_(false);
                                ((BTDocumentActivity) activity_).setSubmissionDescriptor(null);
                            }
                            // Failure clears the stored descriptor and ends the running state,
                            // then unlocks orientation and shows an error toast.
                            BTEduUtils.setOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR, activity_);
                            BTToastMaster.addToast(activity_.getString(R.string.failed_to_submit), BTToastMaster.ToastType.ERROR);
                        }
                    });
    }
}
