package com.ixbetor.app.models;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.BTCallback;
import com.ixbetor.app.rest.BTCancelContext;
import com.ixbetor.app.rest.BTCancelableCallback;
import com.ixbetor.app.rest.RetrofitError;
import com.ixbetor.app.rest.data.BTCompanyReleaseWorkflowInfo;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.BTMetadataStateType;
import com.ixbetor.app.rest.data.BTOpenReleasePackageInfo;
import com.ixbetor.app.rest.data.BTPartReleasePackage;
import com.ixbetor.app.rest.data.BTPartReleasePackageListResponse;
import com.ixbetor.app.rest.data.BTReleasePackageSummaryInfo;
import com.ixbetor.app.rest.data.BTReleasePackageSummaryInfoListResponse;
import com.ixbetor.app.rest.data.BTVersionInfo;
import com.ixbetor.app.rest.data.BTWorkspaceInfo;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.BTVersionsUtil;
import com.pelratia.app.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Loads workspaces, versions and release data for one document, links them into a tree, assigns
 * each branch a lane, and builds the all-branches and active-branch graph images.
 */
public class BTVersionsModel implements Serializable {

    public interface VersionModelLoadHandler {
        void versionLoadStarted();
        void versionLoadFailed(String reason);
        void versionLoadSucceeded();
    }

    /**
     * Transient, so after deserialization this stays null until the next successful render.
     */
    private transient VersionGraphImageHolder activeBranchImageHolder_;

    private transient VersionGraphImageHolder allBranchesImageHolder_;

    /**
     * List of all workspaces for the document, in decreasing order of last modified
     */
    private List<BTWorkspaceInfo> sortedWorkspaces_;

    /**
     * List of all versions for the document, in decreasing order of creation.
     */
    private List<BTVersionInfo> sortedVersions_;

    /**
     * List of all versions and workspaces for the document, sorted in decreasing order of lastModified
     */
    private List<BTVersionInfo> sortedItems_;

    /**
     * List of all versions and workspaces for the document where the current workspace is an active branch.
     */
    private List<BTVersionInfo> activeBranchSortedItems_;

    private int nextIndentLevel_;

    private BTDocumentDescriptor documentDescriptor_;
    private String documentId_;
    private BTWorkspaceInfo activeWorkspace_;
    private BTWorkspaceInfo hydratedActiveWorkspace_;

    private Map<String, List<BTReleasePackageSummaryInfo>> releasePackages_;

    private Map<String, BTPartReleasePackage> obsoletions_;

    public BTCancelContext  cancelContext_;

    public VersionModelLoadHandler  loadHandler_;

    private boolean noRenderingMode_;

    private boolean notifiedOfFailure_;

    private int versionListCellHeight_;

    private boolean ignoreActiveWorkspaceCheck_;

    private int imageColumnWidth_;
    private int imageMarginLeft_;
    private int imageStrokeWidth_;
    private int imageArcOffset_;
    private int imageCircleRadius_;
    private int crossbarOutWidth_;
    private int documentRowDividerHeight_;

    public void setCancelableContext(BTCancelContext cancelableContext) {
        cancelContext_ = cancelableContext;
    }

    public BTVersionsModel(String documentId, BTCancelContext cancelableContext, int versionListCellHeight,
                           VersionModelLoadHandler loadHandler, boolean ignoreActiveWorkspaceCheck) {
        cancelContext_ = cancelableContext;
        loadHandler_ = loadHandler;
        versionListCellHeight_ = versionListCellHeight;
        documentId_ = documentId;
        ignoreActiveWorkspaceCheck_ = ignoreActiveWorkspaceCheck;
        noRenderingMode_ = false;
        setResources();
    }

    public BTVersionsModel(String documentId, BTCancelContext cancelableContext) {
        cancelContext_ = cancelableContext;
        loadHandler_ = null;
        noRenderingMode_ = true;
        ignoreActiveWorkspaceCheck_ = true;
        documentId_ = documentId;
    }

    public BTVersionsModel(BTDocumentDescriptor docDescriptor, BTWorkspaceInfo activeWorkspace, BTCancelContext cancelableContext,
                           int versionListCellHeight, VersionModelLoadHandler loadHandler) {
        documentDescriptor_ = docDescriptor;
        activeWorkspace_ = activeWorkspace;
        hydratedActiveWorkspace_ = activeWorkspace;
        cancelContext_ = cancelableContext;
        loadHandler_ = loadHandler;
        versionListCellHeight_ = versionListCellHeight;
        documentId_ = docDescriptor.getId();
        noRenderingMode_ = false;
        setResources();
    }

    private void setResources() {
        final Resources res = BTApplication.getContext().getResources();
        imageColumnWidth_ = res.getDimensionPixelSize(R.dimen.image_column_width);
        imageMarginLeft_ = res.getDimensionPixelSize(R.dimen.image_margin_left);
        imageStrokeWidth_ = res.getDimensionPixelSize(R.dimen.image_stroke_width);
        imageArcOffset_ = res.getDimensionPixelSize(R.dimen.image_arc_offset);
        imageCircleRadius_ = res.getDimensionPixelSize(R.dimen.image_circle_radius);
        crossbarOutWidth_ = res.getDimensionPixelSize(R.dimen.image_crossbar_out_width);
        documentRowDividerHeight_ = res.getDimensionPixelSize(R.dimen.document_row_divider_height);
    }

    /**
     * @return The total number of items including both versions and workspaces.
     */
    public int getSortedItemsCount() {
        // Only valid after a successful render, since loadData nulls the list until then.
        return sortedItems_.size();
    }

    public boolean allFetched() {
        return sortedVersions_ != null && sortedWorkspaces_ != null &&
                releasePackages_ != null && obsoletions_ != null;
    }

    private static DateTime getDateForSorting(BTVersionInfo version, String workspaceModifiedTime) {
        if (version.getOverrideDate() != null) {
            return BTUtils.getDate(version.getOverrideDate());
        } else {
            return BTUtils.getDate(workspaceModifiedTime);
        }
    }

    /**
     * Loads all the data needed to render the versions model
     */
    public void loadData() {

        final String workSpaceId;

        if (loadHandler_ != null) {
            loadHandler_.versionLoadStarted();
        }

        // Clear out the old data
        sortedWorkspaces_ = null;
        sortedVersions_ = null;
        releasePackages_ = null;
        obsoletions_ = null;
        sortedItems_ = null;
        // Reset so that the first failure of this load is reported, even if an earlier load
        // already failed.
        notifiedOfFailure_ = false;

        if (activeWorkspace_ == null) {
            // With no active workspace, the document id becomes the id matched against each
            // workspace.
            workSpaceId = documentId_;
        } else {
            workSpaceId = activeWorkspace_.getId();
        }

        BTApiManager.getService().getWorkspaces(documentId_).enqueue(new BTCancelableCallback<List<BTWorkspaceInfo>>(cancelContext_) {
            @Override
            protected void onSuccess(List<BTWorkspaceInfo> workspaces, Response response) {
                sortedWorkspaces_ = new ArrayList<>();

                for (BTWorkspaceInfo workspaceData : workspaces) {

                    // The active workspace is captured before the read-only check, so a read-only
                    // active workspace is still hydrated even though it is left out of
                    // sortedWorkspaces_.
                    if (workspaceData.getId().equals(workSpaceId)) {
                        hydratedActiveWorkspace_ = workspaceData;
                    }

                    if (workspaceData.isIsReadOnly()) {  // Make sure to ignore imported documents
                        continue;
                    }

                    sortedWorkspaces_.add(workspaceData);
                }

                Collections.sort(sortedWorkspaces_, new Comparator<BTWorkspaceInfo>() {
                    public int compare(BTWorkspaceInfo w1, BTWorkspaceInfo w2) {

                        // The arguments are swapped so that the newest modification sorts first.
                        DateTime date1 = getDateForSorting(w2, w2.getModifiedAt());  // Reversed
                        DateTime date2 = getDateForSorting(w1, w1.getModifiedAt());

                        return date1.compareTo(date2);
                    }
                });


                renderIfEverythingFetched();
            }

            @Override
            protected void onFailure(RetrofitError error) {
                Timber.w("Unable to load versions: " + error.getMessage());
                notifyFailedWithError(BTApplication.getContext().getResources().getString(R.string.error_loading_versions));
            }
        });

        BTApiManager.getService().getVersions(documentId_, 0, false).enqueue(new BTCancelableCallback<List<BTVersionInfo>>(cancelContext_) {
            @Override
            protected void onSuccess(List<BTVersionInfo> versions, Response response) {
                sortedVersions_ = new ArrayList<BTVersionInfo>();
                sortedVersions_.addAll(versions);

                Collections.sort(sortedVersions_, new Comparator<BTVersionInfo>() {
                    public int compare(BTVersionInfo v1, BTVersionInfo v2) {

                        // The arguments are swapped so that the newest creation sorts first.
                        DateTime date1 = getDateForSorting(v2, v2.getCreatedAt());  // Reversed
                        DateTime date2 = getDateForSorting(v1, v1.getCreatedAt());

                        return date1.compareTo(date2);
                    }
                });

                renderIfEverythingFetched();

            }

            @Override
            protected void onFailure(RetrofitError error) {
                Timber.w("Unable to load versions: " + error.getMessage());
                notifyFailedWithError(BTApplication.getContext().getResources().getString(R.string.error_loading_versions));
            }

        });

        if (BTUtils.isReleaseManagementEnabled()) {
            BTApiManager.getService().getCompanyReleaseWorkflowInfo(documentId_).enqueue(new BTCancelableCallback<BTCompanyReleaseWorkflowInfo>(cancelContext_) {
                @Override
                protected void onSuccess(BTCompanyReleaseWorkflowInfo data, Response response) {
                    if (data.isUsingManagedWorkflow()) {
                        //Only load release packages and auto obsoletions if the company is using managed workflows.
                        loadReleasePackages();
                        loadObsoletions();
                    } else {
                        Timber.d("Managed workflows not supported");
                        // Empty maps, rather than null, let allFetched succeed when no release
                        // data applies.
                        releasePackages_ = new HashMap<>();
                        obsoletions_ = new HashMap<>();
                        renderIfEverythingFetched();
                    }
                }

                @Override
                protected void onFailure(RetrofitError error) {
                    Timber.e(error, "Failed to fetch company release info.");
                    notifyFailedWithError(BTApplication.getContext().getResources().getString(R.string.error_loading_versions));
                }
            });
        } else {
            //Release management is disabled, so there are no release packages or auto obsoletions to load.
            releasePackages_ = new HashMap<>();
            obsoletions_ = new HashMap<>();
            renderIfEverythingFetched();
        }
    }
    private void loadReleasePackages(){
        BTApiManager.getService().getReleasePackagesByDocumentId(documentId_).enqueue(new BTCancelableCallback<BTReleasePackageSummaryInfoListResponse>(cancelContext_) {
            @Override
            protected void onSuccess(BTReleasePackageSummaryInfoListResponse data, Response response) {
                // A package is indexed under its own version id and under every linked version id,
                // so one package can appear under several versions.
                List<BTReleasePackageSummaryInfo> releasePackageList = data.getItems();
                releasePackages_ = new HashMap<>();

                for (BTReleasePackageSummaryInfo releasePackage : releasePackageList) {

                    if (!TextUtils.isEmpty(releasePackage.getVersionId())) {
                        addReleasePackage(releasePackage.getVersionId(), releasePackage);
                    }

                    if (releasePackage.getLinkedVersionIds() != null) {
                        for (String versionId : releasePackage.getLinkedVersionIds()) {
                            addReleasePackage(versionId, releasePackage);
                        }
                    }

                    if (TextUtils.isEmpty(releasePackage.getVersionId()) && releasePackage.getLinkedVersionIds() == null) {
                        Timber.w("Ignoring invalid relase package. No version id. " + releasePackage.getId());
                    }
                }

                renderIfEverythingFetched();

            }

            @Override
            protected void onFailure(RetrofitError error) {
                Timber.e(error, "Failed to fetch release packages.");
                notifyFailedWithError(BTApplication.getContext().getResources().getString(R.string.error_loading_versions));
            }
        });
    }
    private void loadObsoletions(){
        BTApiManager.getService().getAutoObsoletionsByDocumentId(documentId_).enqueue(new BTCancelableCallback<BTPartReleasePackageListResponse>(cancelContext_) {
            @Override
            protected void onSuccess(BTPartReleasePackageListResponse data, Response response) {
                List<BTPartReleasePackage> obsoletionList = data.getItems();

                obsoletions_ = new HashMap<>();

                // Keyed by version id, so a later obsoletion for the same version replaces an
                // earlier one.
                for (BTPartReleasePackage obsoletion : obsoletionList) {
                    obsoletions_.put(obsoletion.getVersionId(), obsoletion);
                }

                renderIfEverythingFetched();
            }

            @Override
            protected void onFailure(RetrofitError error) {
                Timber.e(error, "Failed to fetch auto obsoletions.");
                notifyFailedWithError(BTApplication.getContext().getResources().getString(R.string.error_loading_versions));
            }

        });
    }

    private void addReleasePackage(String versionId, BTReleasePackageSummaryInfo releasePackage) {
        List<BTReleasePackageSummaryInfo> packages = releasePackages_.get(versionId);
        if (packages == null) {
            packages = new ArrayList<>();
            releasePackages_.put(versionId, packages);
        }
        packages.add(releasePackage);
    }


    private void notifyFailedWithError(String errorReason) {

        // Several requests can fail in one load, so only the first failure reaches the handler.
        if (notifiedOfFailure_) {
            return;
        }

        notifiedOfFailure_ = true;

        if (loadHandler_ != null) {
            loadHandler_.versionLoadFailed(errorReason);
        }
    }

    /**
     * Each of the parallel requests calls this when it succeeds, and only the call that fills the
     * last missing field passes allFetched. The steps depend on their order: parents need idMap,
     * indent levels need parents, sort times need parents, and active marking and circle positions
     * need sortedItems_.
     */
    private void renderIfEverythingFetched() {

        if (allFetched()) {
            // Build a dictionary for the objects
            final Map<String,BTVersionInfo> idMap = createDictionaries();

            assignParents(idMap);

            // The second constructor skips this check. Otherwise a missing active workspace stops
            // the load with the severe error, and nothing is drawn.
            if (!ignoreActiveWorkspaceCheck_ && !doesActiveWorkspaceExist(idMap)) {
                Timber.w("Unable to load versions. The active workspace is not available.");
                notifyFailedWithError(BTApplication.getContext().getResources().getString(R.string.error_loading_versions_severe));
                return;
            }

            assignIndentLevels();

            populateSortedItems();

            assignActive();


            assignReleasePackages();

            // The no-handler constructor never calls setResources, so every image dimension stays
            // zero there, and drawing is skipped.
            if (!noRenderingMode_) {
                positionCircles();

                allBranchesImageHolder_ = drawWholeGraphImage(sortedItems_, nextIndentLevel_);

                createActiveBranchItems(idMap);

                // createActiveBranchItems rewrites the circle points on the same item objects that
                // the all-branches image was drawn from, so it must run after that image is drawn.
                // Only one column is needed because every active-branch item is placed at the same
                // x.
                activeBranchImageHolder_ = drawWholeGraphImage(activeBranchSortedItems_, 1);
            }

            if (loadHandler_ != null) {
                loadHandler_.versionLoadSucceeded();
            }
        }
    }


    private void assignReleasePackages() {

        for (BTVersionInfo version : sortedVersions_) {
            List<BTReleasePackageSummaryInfo> targetReleasePackages = releasePackages_.get(version.getId());
            if (targetReleasePackages != null) {
                version.setReleasePackages(targetReleasePackages);
            }
            if(obsoletions_.get(version.getId()) != null){
                version.setObsoletion(obsoletions_.get(version.getId()));
            }
            //Convert release packages to open package info for rendering
            List<BTOpenReleasePackageInfo> visibleReleases = new ArrayList<>();
            List<BTOpenReleasePackageInfo> visibleObsoletions = new ArrayList<>();
            if (version.getReleasePackages() != null) {
                for (BTReleasePackageSummaryInfo releasePackage : version.getReleasePackages()) {
                    if(releasePackage.getWorkflow() != null && !TextUtils.isEmpty(releasePackage.getWorkflow().getMetadataState())) {
                        BTOpenReleasePackageInfo info = new BTOpenReleasePackageInfo();
                        info.setName(releasePackage.getName());
                        info.setReleasePackageId(releasePackage.getId());
                        info.setState(BTMetadataStateType.fromName(releasePackage.getWorkflow().getMetadataState()));
                        if (releasePackage.isObsoletion()) {
                            visibleObsoletions.add(info);
                        } else {
                            visibleReleases.add(info);
                        }
                    }
                }
            }
            //Add auto obsoletions to visible obsoletions
            if (version.getObsoletion() != null) {
                BTOpenReleasePackageInfo autoObsoed = new BTOpenReleasePackageInfo();
                autoObsoed.setName(version.getObsoletion().getVersionName());
                autoObsoed.setReleasePackageId(version.getObsoletion().getAutoObsoletionReleaseId());
                autoObsoed.setState(BTMetadataStateType.OBSOLETE);
                visibleObsoletions.add(autoObsoed);
            }
            version.setVisibleReleases(visibleReleases);
            version.setVisibleObsoletions(visibleObsoletions);
        }
    }

    private boolean doesActiveWorkspaceExist(final Map<String,BTVersionInfo> idMap) {

        if (activeWorkspace_ == null) {
            return false;
        }

        BTVersionInfo found = null;

        // Read-only workspaces are never added to idMap, so a read-only active workspace is
        // located through its parent version instead.
        if (activeWorkspace_.isIsReadOnly())  {
            found = idMap.get(activeWorkspace_.getParent());
        } else {
            found = idMap.get(activeWorkspace_.getId());
        }

        return !(found == null);

    }

    private void populateSortedItems() {

        sortedItems_ = new ArrayList<BTVersionInfo>();

        // Assign an updated date to the all versions.  Adjust for date overrides.
        for (BTVersionInfo versionData : sortedVersions_) {
            DateTime sortTime = getDateForSorting(versionData, versionData.getCreatedAt());
            versionData.setSortTime(sortTime);
            sortedItems_.add(versionData);
        }

        for(BTWorkspaceInfo workspaceData : sortedWorkspaces_) {

            // A workspace must sort above the item it branches from. compareTo(...) < 1 means "not
            // later than the parent", and in that case the workspace is moved to 1 ms after the
            // parent. For example, a parent at 10:00:00.000 and a workspace modified at 09:59 give
            // the workspace 10:00:00.001.
            DateTime sortTime = getDateForSorting(workspaceData, workspaceData.getModifiedAt());

            // Workspace branches must be sorted after the version that they branch from
            workspaceData.setSortTime(sortTime);

            if (workspaceData.getParentObj() != null) {
                DateTime parentDate = workspaceData.getParentObj().getSortTime();
                if (workspaceData.getSortTime().compareTo(parentDate) < 1) {
                    workspaceData.setSortTime(parentDate.plusMillis(1));
                }
            }
            sortedItems_.add(workspaceData);
        }

        // Collections.sort is stable, so items with equal sort times keep their insertion order,
        // with versions before workspaces.
        Collections.sort(sortedItems_, new Comparator<BTVersionInfo>() {
            public int compare(BTVersionInfo w1, BTVersionInfo w2) {
                // Sort newer items to the top.
                return w2.getSortTime().compareTo(w1.getSortTime());
            }
        });

    }

    private Map<String,BTVersionInfo> createDictionaries() {
        Map<String,BTVersionInfo> idMap = new HashMap<String, BTVersionInfo>();

        for(BTVersionInfo versionData : sortedVersions_) {
            String parentId = versionData.getId();
            idMap.put(parentId, versionData);
        }

        // Workspaces are inserted after versions, so a workspace replaces a version that has the
        // same id.
        for(BTVersionInfo workspaceData : sortedWorkspaces_) {
            String parentId = workspaceData.getId();
            idMap.put(parentId, workspaceData);
        }
        return  idMap;
    }

    private void assignParents(Map<String,BTVersionInfo> idMap) {

        for(BTVersionInfo versionData : sortedVersions_) {
            // Parent ids that do not resolve leave parentObj untouched, and such items are drawn
            // without a connecting line.
            if ((versionData.getParent() == null) || (idMap.get(versionData.getParent()) == null)) {
                continue;
            }
            BTVersionInfo parent = idMap.get(versionData.getParent());
            versionData.setParentObj(parent);
        }

        for(BTWorkspaceInfo workspaceData : sortedWorkspaces_) {
            if ((workspaceData.getParent() == null) || (idMap.get(workspaceData.getParent()) == null)) {
                continue;
            }
            BTVersionInfo parent = idMap.get(workspaceData.getParent());
            workspaceData.setParentObj(parent);
        }

        // The active workspace may be read-only and therefore absent from sortedWorkspaces_, so
        // its parent is set explicitly here. A parent that does not resolve sets null.
        if (hydratedActiveWorkspace_ != null) {
            hydratedActiveWorkspace_.setParentObj(idMap.get(hydratedActiveWorkspace_.getParent()));
        }

        if (activeWorkspace_ != null) {
            activeWorkspace_.setParentObj(idMap.get(activeWorkspace_.getParent()));
        }
    }

    /**
     * Sort workspaces by creation time to ensure that child workspaces are compacted
     * down into the next available indent lane.  Version indents are filled in after workspaces.
     */
    private void assignIndentLevels() {

        nextIndentLevel_ = 0;

        List<BTWorkspaceInfo> sortedByCreationWorkspaces = new ArrayList<BTWorkspaceInfo>();
        sortedByCreationWorkspaces.addAll(sortedWorkspaces_);

        // The net effect is oldest creation first, so the oldest workspace takes lane 0 and each
        // newer one takes the next lane.
        Collections.sort(sortedByCreationWorkspaces, new Comparator<BTWorkspaceInfo>() {
            public int compare(BTWorkspaceInfo w1, BTWorkspaceInfo w2) {

                DateTime date1 = BTUtils.getDate(w2.getCreatedAt());
                DateTime date2 = BTUtils.getDate(w1.getCreatedAt());

                return date2.compareTo(date1);
            }
        });

        for (BTWorkspaceInfo workspace : sortedByCreationWorkspaces) {

            if (workspace.isIsReadOnly()) {
                continue;  // Ignore imported documents
            }
            workspace.setIndentLevel(nextIndentLevel_);
            nextIndentLevel_++;
        }

        for (BTVersionInfo version : sortedVersions_) {
            // -1 marks a version that no workspace's ancestry has claimed yet.
            version.setIndentLevel(-1);  // Raw versions are not yet indented
        }

        // First assign indent levels to ancestors of the workspaces
        for (BTWorkspaceInfo workspace : sortedByCreationWorkspaces) {

            // Assumes assignParents resolved a parent for every workspace in the list.
            workspace.getParentObj().setIndentLevelForSelfAndAncestors(workspace.getIndentLevel());

        }

        // Now assign indents to any versions that do not yet have one
        for (BTVersionInfo version : sortedVersions_) {
            if (version.getIndentLevel() != -1) {
                continue;
            }
            version.setIndentLevelForSelfAndAncestors(nextIndentLevel_);
            nextIndentLevel_++;

        }

    }

    private void assignActive() {
        // Mark the active item and its ancestors as active
        for (BTVersionInfo item : sortedItems_) {
            if (isActiveWorkspaceOrVersion(item)) {
                item.setActiveForSelfAndAncestors();
            }
        }
    }


    private void positionCircles() {
        // Start with padding for half of the cell height
        float nextCirclePy = versionListCellHeight_ / 2;

        // Calculate all points for the entire list
        for (BTVersionInfo item : sortedItems_) {
            int indentLevel = item.getIndentLevel();
            // For example, indent 2, a 24 px column and an 8 px margin give x = 48 + 12 + 8 = 68.
            // With 48 px cells, the third row is at y = 24 + 96 = 120.
            float pointX = (indentLevel * imageColumnWidth_) + (imageColumnWidth_ / 2) + imageMarginLeft_;
            float pointY = nextCirclePy;
            item.setCirclePointX((int) pointX);
            item.setCirclePointY(pointY);

            nextCirclePy += versionListCellHeight_;
        }

    }

    /**
     * Draw an image for the entire version tree for the document
     * @return VersionGraphImageHolder holding the drawing elements of the graph.
     */
    private VersionGraphImageHolder drawWholeGraphImage(List<BTVersionInfo> versionList, int numColumns) {

        // For example, 3 columns of 24 px with 8 px margins give 72 + 16 = 88 px.
        final int imageWidth =  (imageColumnWidth_ * numColumns) + (imageMarginLeft_ * 2);  // 2 margins (left and right)

        int rowsDisplayed = versionList.size();

        // Make room for the document row separator
        int imageHeight = versionListCellHeight_ * rowsDisplayed + (documentRowDividerHeight_ * (rowsDisplayed - 1));

        final VersionGraphImageHolder graphImage = new VersionGraphImageHolder(imageWidth, imageHeight, crossbarOutWidth_);

        // Draw the lines for all of the non-top level items.
        for (BTVersionInfo item : versionList) {
            int strokeWidthLocal = imageStrokeWidth_;
            // Items on the active path are drawn with double the stroke.
            if (item.isActive()) {
                strokeWidthLocal = imageStrokeWidth_ * 2;
            }

            BTVersionInfo parentItem = item.getParentObj();

            // Items without a resolved parent get no connecting line.
            if (parentItem == null) {
                continue;
            }


            int color = BTVersionsUtil.getColorForIndentLevel(item.getIndentLevel());

            if (item.getIndentLevel() == parentItem.getIndentLevel()) {
                // Parents at the same indent level can be connected using a straight line
                graphImage.addImageElement(
                        graphImage.createLine().setStartX(item.getCirclePointX()).setStartY(item.getCirclePointY())
                        .setEndX(parentItem.getCirclePointX()).setEndY(parentItem.getCirclePointY()).setStrokeWidth(strokeWidthLocal).setColor(color)
                );
            } else {
                // Different indent
                PointF nextStartPoint =
                        new PointF(item.getCirclePointX(), parentItem.getCirclePointY() - versionListCellHeight_);

                // Draw a vertical line first.
                graphImage.addImageElement(
                        graphImage.createLine().setStartX(item.getCirclePointX()).setStartY(item.getCirclePointY())
                                .setEndX(nextStartPoint.x).setEndY(nextStartPoint.y).setStrokeWidth(strokeWidthLocal).setColor(color)
                );

                // Now draw an arc from startPoint to endPoint
                graphImage.addImageElement(
                        graphImage.createArc().setStartX(nextStartPoint.x).setStartY(nextStartPoint.y).setEndX(parentItem.getCirclePointX())
                                .setEndY(parentItem.getCirclePointY()).setControlPoint1X(item.getCirclePointX())
                                .setControlPoint1Y(parentItem.getCirclePointY() - imageArcOffset_)
                                .setControlPoint2X(parentItem.getCirclePointX())
                                .setControlPoint2Y(parentItem.getCirclePointY() - imageArcOffset_)
                                .setStrokeWidth(strokeWidthLocal).setColor(color)
                );
            }
        }

        // Draw the circles for all of the items last so that the circles float on top of the lines
        for (BTVersionInfo item : versionList) {


            int strokeWidthLocal = imageStrokeWidth_;

            int color = BTVersionsUtil.getColorForIndentLevel(item.getIndentLevel());

            // If it's a workspace, draw an invisible circle, then an outline circle on top of it,
            // so that the lines below it aren't visible.
            if (item instanceof BTWorkspaceInfo) {
                graphImage.addImageElement(
                        graphImage.createCircle().setCenterX(item.getCirclePointX()).setCenterY(item.getCirclePointY())
                        .setRadius(imageCircleRadius_).setFill(true).setDrawCrossbar(false)
                        .setStrokeWidth(strokeWidthLocal).setColor(Color.WHITE)
                );
                graphImage.addImageElement(
                        graphImage.createCircle().setCenterX(item.getCirclePointX()).setCenterY(item.getCirclePointY())
                                .setRadius(imageCircleRadius_).setFill(false).setDrawCrossbar(false)
                                .setStrokeWidth(strokeWidthLocal).setColor(color)
                );

            } else {
                boolean isTopVersion = item.getParentObj() == null;
                // A version with a release is drawn as a triangle. It is filled when it is
                // obsolete or when the state of its primary package is RELEASED.
                if(item.hasRelease()){
                    int strokeColor = color;
                    graphImage.addImageElement(
                            graphImage.createTriangle().setCenterX(item.getCirclePointX()).setCenterY(item.getCirclePointY())
                                    .setRadius(imageCircleRadius_).setFill(item.isObsoletion() || BTMetadataStateType.fromName(item.getPrimaryReleasePackage().getWorkflow().getMetadataState()) == BTMetadataStateType.RELEASED)
                                    .setDrawRightCircle(item.isObsoletion())
                                    .setStrokeWidth(strokeWidthLocal).setColor(strokeColor));
                }else{
                    graphImage.addImageElement(
                            graphImage.createCircle().setCenterX(item.getCirclePointX()).setCenterY(item.getCirclePointY())
                                    .setRadius(imageCircleRadius_).setFill(true).setDrawCrossbar(isTopVersion)
                                    .setStrokeWidth(strokeWidthLocal).setColor(color)
                    );
                }
            }

        }

        return graphImage;
    }

    /**
     * Build up sortedItems array containing only items from single active branch.  This list contains the list of
     * active branch items in decreasing order by creation date, along with the parent of the root.
     * The collection will contain either:
     *  [Document, Workspace1, Version1, Version2, Version3]  (Where Version3 is the active version)
     *  [Document, Version1, Version2, Version3] (Where Version3 is the active version)
     *  [Document, Workspace1, Workspace2, Workspace3] (Where Workspace3 is the active version)
     *
     *  The algorithm that follows is to process the items in sortedItems_ of the document.  If we've never processed
     *  an item, then it's either above the active version or on the same level.  If we've already processed the item,
     *  then it must be below or on the same level.  This order is adhered to since sortedItems_ is sorted in order
     *  of decreasing date.
     */
    private void createActiveBranchItems(final Map<String,BTVersionInfo> idMap) {

        activeBranchSortedItems_ = new ArrayList<BTVersionInfo>();

        if (activeWorkspace_ == null) {
            //If there is no active workspace, return
            return;
        }

        BTVersionInfo activeVersionOrWorkspace = null;

        if (activeWorkspace_.isIsReadOnly())  {
            activeVersionOrWorkspace = idMap.get(activeWorkspace_.getParent());
        } else {
            activeVersionOrWorkspace = idMap.get(activeWorkspace_.getId());
        }

        // The active version should be located in the center of the active branches image.
        int xOffset = (imageColumnWidth_ + (2 * imageMarginLeft_)) / 2;

        // The y position will be incremented in multiples of versionListCellHeight
        int nextPy = versionListCellHeight_ / 2;

        BTVersionInfo lastItemFound = null;

        // Assumes activeVersionOrWorkspace resolved, which the active workspace check ensures
        // unless that check was skipped.
        for (BTVersionInfo item : sortedItems_) {

            // First evaluate to see if we've already encountered this item (either above or below active version)
            if ((item.getIndentLevel() != activeVersionOrWorkspace.getIndentLevel()) &&
                    (!item.equals(lastItemFound))) {
                continue;
            }

            item.setCirclePointX(xOffset);
            item.setCirclePointY(nextPy);
            activeBranchSortedItems_.add(item);

            // Now we've either found the parent of the root so we'll just build up the items with straight up uninterrupted lines
            // (because the root should be level with the active item) OR it's directly proceeding the active item in the
            // list so we can build up the list starting at the item above the active version
            // (this item may or may not be equal to the parent of the workspace)

            lastItemFound = item.getParentObj();
            nextPy += versionListCellHeight_;
        }

    }

    /**
     * Given a BTVersionInfo item, will return true if it is either the active workspace
     * or the version from which the active workspace is branched from.
     * @param version BTVersionInfo to check
     * @return true, if the version represents the active workspace or its parent
     */
    public boolean isActiveWorkspaceOrVersion(BTVersionInfo version) {
        if (hydratedActiveWorkspace_ == null) {
            return false;
        }

        // First compute the unique case where documents are read only.
        boolean foundMatchReadOnly = false;
        // Requires documentDescriptor_, which only the descriptor constructor sets.
        if (documentDescriptor_.isReadOnly()) {
            // For read only documents (which does not include imported), if this version represents the active workspace then it
            // is the active version
            if (version instanceof BTWorkspaceInfo) {
                return isReadOnlyDocumentWorkspace(version);
            }

            // For read only documents (imported versions), if the version has the same name as the active workspace and
            // has the same parent document as the active workspace, then it is the active version.
            boolean parentsEqual = false;
            // An imported version counts as active when both its id matches the active workspace's
            // parent and its name matches the active workspace's name.
            if (hydratedActiveWorkspace_.getParentObj() != null) {
                parentsEqual = version.getId().equals(hydratedActiveWorkspace_.getParentObj().getId());
            }
            boolean namesEqual = version.getName().equals(hydratedActiveWorkspace_.getName());
            return (parentsEqual && namesEqual);

        }
        // If the version represents the active workspace, then it is active
        if (!hydratedActiveWorkspace_.isIsReadOnly()) {
            if (version.equals(hydratedActiveWorkspace_)) {
                foundMatchReadOnly = true;
            }
        }
        // If the active workspace is a read only branch, the version is active if it represents the parent object
        if (hydratedActiveWorkspace_.isIsReadOnly()) {
            if (version instanceof BTWorkspaceInfo) {
                return false;
            }

            if ((hydratedActiveWorkspace_.getParentObj() != null) && (version.equals(hydratedActiveWorkspace_.getParentObj()))) {
                foundMatchReadOnly = true;
            }
        }

        return foundMatchReadOnly;
    }

    /**
     * Given a document where the user is an external collaborator, the versions model will act as if the document
     * is read-only in order to identify branching and versions.  This special rule will identify where in the
     * versions model that the current document (represented as a workspace) exists.
     */
    public BTVersionInfo getActiveWorkspaceOrVersion() {
        if (hydratedActiveWorkspace_ == null) {
            return null;
        }

        if (sortedItems_ != null) {
            for (BTVersionInfo item : sortedItems_) {
                if (item instanceof BTWorkspaceInfo) {
                    // If the version represents the active workspace, then it is active
                    if (item.getId().equals(hydratedActiveWorkspace_.getId()) || isReadOnlyDocumentWorkspace(item)) {
                        return item;
                    }
                    continue;
                }

                // The first match in newest-first order is returned, either the active workspace
                // itself or its parent version.
                if (hydratedActiveWorkspace_.getParentObj() != null &&
                        item.getId().equals(hydratedActiveWorkspace_.getParentObj().getId())) {
                    return item;
                }
            }
        }

        return null;
    }

    /**
     * Determines whether the current workspace is located at version.  This is used for imported documents where
     * the underlying active workspace is not explicitly available from the back-end (since we aren't loading or
     * versons)
     * @param version BTVersionInfo instance to check
     * @return true, if the item corresponds to the active version
     */
    private boolean isReadOnlyDocumentWorkspace(BTVersionInfo version) {

        documentDescriptor_.isReadOnly();

        version.getName().equals(hydratedActiveWorkspace_.getName());

        if ((version.getParent() != null) && (hydratedActiveWorkspace_.getParent() != null)) {
            version.getParent().equals(hydratedActiveWorkspace_.getParent());
        }

        // A match needs a read-only document, the same name, and parent ids that are either both
        // null or equal.
        return (documentDescriptor_.isReadOnly() && version.getName().equals(hydratedActiveWorkspace_.getName()) &&
                (version.getParent() == null ? hydratedActiveWorkspace_.getParent() == null : version.getParent().equals(hydratedActiveWorkspace_.getParent())));
    }

    public List<BTVersionInfo> getAllBranches() {
        return sortedItems_;
    }

    public List<BTVersionInfo> getActiveBranch() {
        return activeBranchSortedItems_;
    }

    public VersionGraphImageHolder getAllBranchesImageHolder() {
        return allBranchesImageHolder_;
    }

    public VersionGraphImageHolder getActiveBranchImageHolder() {
        return activeBranchImageHolder_;
    }

    public int getNextVersionCount() {
        // 1 is returned before the versions load.
        if (sortedVersions_ != null) {
            return sortedVersions_.size();
        }
        return 1;

    }

    public int getNextBranchCount() {

        // 1 is returned before the workspaces load.
        if (sortedWorkspaces_ != null) {
            return sortedWorkspaces_.size();
        }

        return 1;
    }
}
