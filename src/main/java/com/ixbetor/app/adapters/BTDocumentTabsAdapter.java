/*
 * Feeds a RecyclerView of document tabs where each row is either an element group or a single
 * element reference, taken in order from filteredElementReferences_. Binding an element row joins
 * that reference with data looked up by element id: the component map, the collaborator map, the
 * host's element response map and an external-reference status code. It then picks a thumbnail
 * source from the current version. setDocumentActivity must be called before any element row is
 * bound, because binding reads btDocumentActivity_ without a null check. The nested touch callback
 * reorders rows live during a long-press drag and reports the drag's first and last positions to
 * the host once, when the item is released.
 */
package com.ixbetor.app.adapters;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.fragments.BTDocumentTabsFragment;
import com.ixbetor.app.interfaces.BTItemTouchHelperAdapter;
import com.ixbetor.app.rest.BTApiManager;
import com.ixbetor.app.rest.data.BTVersionInfo;
import com.ixbetor.app.rest.data.BTWorkspaceInfo;
import com.ixbetor.app.rest.data.Thumbnail;
import com.ixbetor.app.rest.data.externalreferences.BTElementExternalReferences;
import com.ixbetor.app.rest.data.externalreferences.BTElementRevisionReferences;
import com.ixbetor.app.rest.data.externalreferences.BTExternalReferences;
import com.ixbetor.app.rest.messages.BTElementResponse;
import com.ixbetor.app.utils.BTElementTreeManager;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.app.utils.ElementTabUtils;
import com.ixbetor.serialize.document.BTAbstractDocumentComponent;
import com.ixbetor.serialize.document.BTDocumentElementReference;
import com.ixbetor.serialize.document.BTDocumentPublicationItem;
import com.ixbetor.serialize.document.BTElementGroup;
import com.ixbetor.serialize.document.BTGroupOrElementReference;
import com.ixbetor.serialize.ui.collaboration.BTUiClientEntry;
import com.pelratia.app.databinding.DocumentTabBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import timber.log.Timber;

public class BTDocumentTabsAdapter extends RecyclerView.Adapter<BTDocumentTabViewHolder> implements BTItemTouchHelperAdapter {

    /**
     * View type codes returned by getItemViewType and switched on when creating and binding
     * holders; groups get 0 and every other reference gets 1.
     */
    private static final int VIEWHOLDER_TYPE_ELEMENT_GROUP = 0;
    private static final int VIEWHOLDER_TYPE_DOCUMENT_ELEMENT = 1;

    /**
     * Host callbacks that supply the tab listeners, active element id, collaborators and element
     * responses, and that receive finished drag moves.
     */
    private DocumentTabsAdapterInterface documentTabsAdapterInterface_;
    private List<BTAbstractDocumentComponent> filteredElements_= new ArrayList<>();
    /**
     * Keyed by BTDocumentActivity.getElementId; setCurrentElements only adds or overwrites
     * entries, so ids from earlier lists stay in the map.
     */
    private HashMap<String, BTAbstractDocumentComponent> filteredElementsByElementId_ = new HashMap<>();
    /**
     * The rows actually shown: its size is the item count, its order is the tab order, and drags
     * reorder it in place.
     */
    private List<BTGroupOrElementReference> filteredElementReferences_ = new ArrayList<>();
    /**
     * Stays null until updateExternalReferences is called; while it is null every element reports
     * status 0.
     */
    private BTExternalReferences externalReferences_;
    @NonNull
    private Map<String, List<BTUiClientEntry>> collaboratorMap_ = new HashMap<>();
    /**
     * When true, external references are never reported out of sync, and out of date only for
     * publications.
     */
    private boolean isViewOnlyMode_;
    private BTDocumentTabsFragment.BTDocumentTabsSize tabListSize_;
    /**
     * Read on every element bind for version info and the publication flag, so it must be set
     * before rows are bound.
     */
    private BTDocumentActivity btDocumentActivity_;

    /**
     * Selection state keyed by adapter position, shared with every view holder; a move the host
     * accepts also switches it off.
     */
    protected final BTDocumentTabViewHolder.MultiSelectable multiSelectable_;



    public BTDocumentTabsAdapter(@NonNull DocumentTabsAdapterInterface documentTabsAdapterInterface,
                                 @NonNull BTDocumentTabViewHolder.MultiSelectable multiSelectable) {
        documentTabsAdapterInterface_ = documentTabsAdapterInterface;
        multiSelectable_              = multiSelectable;
        // The tab size starts Collapsed until setTabListSize replaces it and rebinds all rows.
        tabListSize_                  = BTDocumentTabsFragment.BTDocumentTabsSize.Collapsed;
    }
    //--------------------------------------------------------------------------
    @Override
    public int getItemCount() {
        // The count comes from the reference list, not from the component map, so components
        // without a row are not shown.
        return filteredElementReferences_.size();
    }
    //--------------------------------------------------------------------------
    @Override
    public BTDocumentTabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view

        final LayoutInflater inflater = LayoutInflater.from( parent.getContext() );

        BTDocumentTabViewHolder vh = null;
        // Both types inflate the same DocumentTabBinding layout and differ only in holder class;
        // only the group holder also gets the group event listener.
        switch (viewType) {
            case VIEWHOLDER_TYPE_ELEMENT_GROUP:
                final DocumentTabBinding documentGroupTabBinding = DocumentTabBinding.inflate(inflater, parent, false);
                vh = new BTGroupTabViewHolder(documentGroupTabBinding, documentTabsAdapterInterface_.getDocumentTabEventListener(), documentTabsAdapterInterface_.getDocumentTabGroupEventListener(), multiSelectable_);
                break;
            case VIEWHOLDER_TYPE_DOCUMENT_ELEMENT:
                final DocumentTabBinding documentTabBinding = DocumentTabBinding.inflate(inflater, parent, false);
                vh = new BTElementTabViewHolder(documentTabBinding, documentTabsAdapterInterface_.getDocumentTabEventListener(), multiSelectable_);
                break;
            default:
                Timber.e("BTDocumentTabViewholder type was unexpected");
                break;
        }
        return vh;
    }
    //--------------------------------------------------------------------------
    @Override
    public void onBindViewHolder(BTDocumentTabViewHolder holder, int position) {
        // Selection is looked up by position, the same key multiSelectable_ uses for every row.
        boolean isElementSelected = multiSelectable_.isSelected(position);
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        BTGroupOrElementReference groupElementReferences = filteredElementReferences_.get(position);
        // The holder's type came from getItemViewType for the same reference, so the casts below
        // match the object stored at this position.
        switch (holder.getItemViewType()) {
            case VIEWHOLDER_TYPE_ELEMENT_GROUP:
                final BTElementGroup elementGroup =  ((BTElementGroup)groupElementReferences);
                // A group is shown as active when the active element sits anywhere inside it, at
                // any nesting depth.
                final boolean isElementGroupActive = isActiveElementGroup(elementGroup);
                ((BTGroupTabViewHolder)holder).bind(elementGroup, isElementGroupActive, isElementSelected, tabListSize_, null);
                break;
            case VIEWHOLDER_TYPE_DOCUMENT_ELEMENT:
                BTDocumentElementReference element = ((BTDocumentElementReference)groupElementReferences);

                boolean isActiveElement = isActiveElement(element);
                final BTElementTabViewHolder elementViewHolder = ((BTElementTabViewHolder)holder);
                final String elementId = element.getElementId();
                // This can be null when setCurrentElements never supplied this id; the holder
                // receives it as is.
                BTAbstractDocumentComponent elementInfo = filteredElementsByElementId_.get(elementId);
                List<BTUiClientEntry> clientEntryList = collaboratorMap_.get(elementId);
                BTElementResponse btElementResponse = documentTabsAdapterInterface_.getElementInfoMap().get(elementId);
                // A thumbnail the server already returned for the element takes priority over any
                // URL built here.
                Thumbnail thumbnailInfo = btElementResponse != null? btElementResponse.getThumbnailInfo(): null;
                BTVersionInfo btVersionInfo = btDocumentActivity_.getCurrentVersionInfo();
                // A built URL is used only when no thumbnail came back and the current version is
                // not a workspace. Example: viewing a version with no response for element E gives
                // a /v/ URL for E.
                if (thumbnailInfo == null && btVersionInfo != null && !(btVersionInfo instanceof BTWorkspaceInfo)) {//This is only for versions and microversions.
                    final String thumbnailUrl = getThumbnailURL(elementId);
                    elementViewHolder.bind(elementInfo, element, isActiveElement, isElementSelected, tabListSize_, thumbnailUrl, clientEntryList, btElementResponse, getElementExternalLinksStatus(elementId));
                } else {// workspace or published versions.
                    // Otherwise, a publication item gets a workspace thumbnail URL built from its
                    // part data, and anything else passes the Thumbnail object, which may be null.
                    if(elementInfo instanceof BTDocumentPublicationItem){
                        String thumbnailUrl = getPublicationThumbnailURL((BTDocumentPublicationItem) elementInfo, elementId);
                        elementViewHolder.bind(elementInfo, element, isActiveElement, isElementSelected, tabListSize_, thumbnailUrl, clientEntryList, btElementResponse, getElementExternalLinksStatus(elementId));
                    }else{
                        elementViewHolder.bind(elementInfo, element, isActiveElement, isElementSelected, tabListSize_, thumbnailInfo, clientEntryList, btElementResponse, getElementExternalLinksStatus(elementId));
                    }
                }
                break;
            default:
                break;
        }

    }
    //--------------------------------------------------------------------------
    private boolean isActiveElement(BTDocumentElementReference element) {
        // The comparison calls equals on the element's id, so a null active id simply gives false.
        return element.getElementId().equals(documentTabsAdapterInterface_.getActiveElementId());
    }
    //--------------------------------------------------------------------------
    private boolean isActiveElementGroup(final BTGroupOrElementReference rootElement) {
        if (rootElement instanceof BTDocumentElementReference) {
            final BTDocumentElementReference element = ((BTDocumentElementReference) rootElement);
            if (isActiveElement(element)) {
                return true;
            }
        }
        else if (rootElement instanceof BTElementGroup) {
             // Children may be groups or elements, and the recursion goes as deep as the groups
             // are nested.
             for (BTGroupOrElementReference child : ((BTElementGroup)rootElement).getGroups()) {
                 if (isActiveElementGroup(child)) {
                     return true;
                 }
             }
        }
        return false;
    }

    //--------------------------------------------------------------------------
    @Override
    public int getItemViewType(int position) {
        // Anything that is not a BTElementGroup is treated as an element and is later cast to
        // BTDocumentElementReference when bound.
        final BTGroupOrElementReference elementReference = filteredElementReferences_.get(position);
        if (elementReference instanceof BTElementGroup) {
            return VIEWHOLDER_TYPE_ELEMENT_GROUP;
        }
        else {
            return VIEWHOLDER_TYPE_DOCUMENT_ELEMENT;
        }
    }
    //--------------------------------------------------------------------------
    // 0: no external references, 1: synced, 2: out of date, 5: out of sync
    private int getElementExternalLinksStatus(String elementId){
        if (externalReferences_ == null) {
            Timber.d("externalReferences_ is null, perhaps fetching them failed?");
            return 0;
        }
        List<BTElementExternalReferences> elementExternalReferencesList = externalReferences_.getElementExternalReferences().get(elementId);
        List<BTElementRevisionReferences> elementRevisionReferencesList = externalReferences_.getElementRevisionReferences().get(elementId);
        // Both lists missing or empty means the element has no references, so status 0.
        if((elementExternalReferencesList == null || elementExternalReferencesList.size() == 0) &&
                (elementRevisionReferencesList == null || elementRevisionReferencesList.size() == 0)){
            return 0;
        }
        if (elementExternalReferencesList != null) {
            // The first entry that matches decides the result, and the external list is checked
            // before the revision list.
            for(BTElementExternalReferences elementExternalReferences: elementExternalReferencesList){
                // && binds tighter than ||, so this reads (outOfDate and not view-only) or
                // (outOfDate and publication). Example: view-only, not a publication, out-of-date
                // entry: both parts are false, and the loop moves on.
                if(elementExternalReferences.getIsOutOfDate() && !isViewOnlyMode_ || elementExternalReferences.getIsOutOfDate() && btDocumentActivity_.isPublication()){
                    return 2;
                }else if(elementExternalReferences.getIsOutOfSync() && !isViewOnlyMode_){
                    return 5;
                }
            }
        }
        if (elementRevisionReferencesList != null) {
            for(BTElementRevisionReferences elementRevisionReferences: elementRevisionReferencesList){
                // Same rules as for external references, applied to revision references.
                if(elementRevisionReferences.getIsOutOfDate() && !isViewOnlyMode_ || elementRevisionReferences.getIsOutOfDate() && btDocumentActivity_.isPublication()){
                    return 2;
                }else if(elementRevisionReferences.getIsOutOfSync() && !isViewOnlyMode_){
                    return 5;
                }
            }
        }
        // References exist but none was flagged for this mode, e.g. every out-of-date entry was
        // skipped in view-only mode, so the status is synced.
        return 1;
    }

    //--------------------------------------------------------------------------
    @Override
    public void onItemDismiss(int position) {}
    //--------------------------------------------------------------------------
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Called from BTTabTouchHelperCallback.onMove for each step of a drag; the host tree is
        // told only when the drag ends.
        moveEntity(fromPosition, toPosition);
    }
    //--------------------------------------------------------------------------
    private void moveEntity(int fromPosition, int toPosition) {
        // Only the two given entries are exchanged, and notifyItemMoved animates the row without
        // rebinding the others.
        Collections.swap(filteredElementReferences_, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }
    //--------------------------------------------------------------------------
    public void setFilteredElementReferences(@NonNull Collection<BTGroupOrElementReference> elementReferences){
        // The list is filled in place rather than replaced, then every row is rebound.
        filteredElementReferences_.clear();
        filteredElementReferences_.addAll(elementReferences);
        notifyDataSetChanged();
    }
    //--------------------------------------------------------------------------
    public void setCurrentElements(@NonNull List<BTAbstractDocumentComponent> filteredElements) {
        // Entries are added or overwritten by id; nothing here removes ids left from an earlier
        // list.
        for (final BTAbstractDocumentComponent element : filteredElements) {
            filteredElementsByElementId_.put(BTDocumentActivity.getElementId(element), element);
        }
        filteredElements_ = filteredElements;
    }

    //--------------------------------------------------------------------------
    public int getElementListItemCount(){
        // Counts the distinct ids gathered by all setCurrentElements calls, which can differ from
        // getItemCount.
        return filteredElementsByElementId_.size();
    }

    //--------------------------------------------------------------------------
    @NonNull
    public List<String> getSelectedNodeIds(@NonNull List<Integer> positions) {
        final List<String> docElementIds = new ArrayList<>();
        // Only positions past the end are skipped; a negative position reaches get and throws.
        for (final Integer integer : positions) {
            int index = (integer).intValue();
            if (index >= filteredElementReferences_.size()) {
                continue;
            }
            // Node ids are taken from both groups and elements.
            docElementIds.add(filteredElementReferences_.get(index).getNodeId());
        }
        // An empty result is the shared immutable empty list, unlike the two methods below, which
        // always return a fresh ArrayList.
        if (docElementIds.size() > 0) {
            return docElementIds;
        }
        return Collections.emptyList();
    }
    //--------------------------------------------------------------------------
    @NonNull
    public List<String> getSelectedElementIds(@NonNull Collection<Integer> positions) {
        // Only element references yield ids. Example: positions [0, 2], where 0 is a group and 2
        // an element, give one id.
        final List<String> docElementIds = new ArrayList<>();
        for (final Integer integer : positions) {
            int index = (integer).intValue();
            if (index >= filteredElementReferences_.size()) {
                continue;
            }
            final BTGroupOrElementReference element = filteredElementReferences_.get(index);
            if (element instanceof BTDocumentElementReference) {
                docElementIds.add(((BTDocumentElementReference)element).getElementId());
            }
        }
        return docElementIds;
    }
    //--------------------------------------------------------------------------
    @NonNull
    public List<String> getSelectedGroupIds(@NonNull Collection<Integer> positions) {
        final List<String> groupIds = new ArrayList<>();
        // Counterpart of getSelectedElementIds that keeps group rows and skips element rows.
        for (final Integer index : positions) {
            if (index >= filteredElementReferences_.size()) {
                continue;
            }
            final BTGroupOrElementReference element = filteredElementReferences_.get(index);
            if (element instanceof BTElementGroup) {
                groupIds.add(((BTElementGroup)element).getGroupId());
            }
        }
        return groupIds;
    }
    //--------------------------------------------------------------------------
    public int getElementIndexForId(final String docElementId) {
        // Linear scan where the first matching row wins; the result is -1 when no top-level row
        // has this id.
        for (int i = 0; i < filteredElementReferences_.size(); i++) {
            if (ElementTabUtils.getElementId(filteredElementReferences_.get(i)).equals(docElementId)) {
                return i;
            }
        }
        return -1;
    }
    //--------------------------------------------------------------------------
    public int getActiveDocumentElementPosition() {
        // Gives -1 whenever the active element is not itself a row in the current list.
        final String activeElementId = documentTabsAdapterInterface_.getActiveElementId();
        return getElementIndexForId(activeElementId);
    }
    //--------------------------------------------------------------------------
    private void onElementDragFinished(int originPosition, int finalPosition) {
        if (documentTabsAdapterInterface_ != null) {
            // Example: dragging from 5 to 2 gives MoveBefore, and from 2 to 5 gives MoveAfter;
            // equal positions also give MoveAfter.
            final BTElementTreeManager.treeMoveEditType editType = (originPosition > finalPosition)?
                                          BTElementTreeManager.treeMoveEditType.
                                          treeMoveEditTypeMoveBefore:BTElementTreeManager.treeMoveEditType.treeMoveEditTypeMoveAfter;

            // Selection mode is turned off only when the host reports that it applied the move.
            if (documentTabsAdapterInterface_.onElementMoved(originPosition, finalPosition, editType)) {
                multiSelectable_.setSelectable(false);
            }
        }
    }
    //--------------------------------------------------------------------------
    public void updateCollaboratorMap() {
        // Rebuilt from scratch each time, so collaborators who are no longer listed disappear from
        // every tab.
        collaboratorMap_.clear();

        for (BTUiClientEntry collaborator : documentTabsAdapterInterface_.getCollaborators()) {
            for ( String elementId: collaborator.getAllElementIds()) {
                // Each element gets its own list; a collaborator that lists the same id twice is
                // appended twice.
                if (!collaboratorMap_.containsKey(elementId)) {
                    collaboratorMap_.put(elementId, new ArrayList<BTUiClientEntry>());
                }
                collaboratorMap_.get(elementId).add(collaborator);
            }
        }

        // Every row is rebound so collaborator indicators refresh on all tabs.
        notifyDataSetChanged();

    }
    //--------------------------------------------------------------------------
    public void setTabListSize(BTDocumentTabsFragment.BTDocumentTabsSize tabListSize) {
        // The size is passed to every bind, so all rows must be rebound.
        tabListSize_ = tabListSize;
        notifyDataSetChanged();
    }
    //--------------------------------------------------------------------------
    public void updateExternalReferences(BTExternalReferences externalReferences, boolean isViewOnlyMode) {

        // Nothing is rebound here; new statuses appear only when rows are bound again, such as
        // after setFilteredElementReferences.
        externalReferences_ = externalReferences;
        isViewOnlyMode_ = isViewOnlyMode;
    }
    //--------------------------------------------------------------------------
    public void setDocumentActivity(BTDocumentActivity btDocumentActivity){
        btDocumentActivity_ = btDocumentActivity;
    }
    //--------------------------------------------------------------------------
    private String getThumbnailURL(final String elementId){
        // Returns null when no activity or version is available, and the holder then receives a
        // null URL.
        String url = null;
        if(btDocumentActivity_ != null){
            BTVersionInfo btVersionInfo = btDocumentActivity_.getCurrentVersionInfo();
            if(btVersionInfo != null){
                // Built from document id, version id and element id at a fixed 300x300 size; the t
                // query is derived from microversion and modifiedAt, so a change in either changes
                // the URL.
                url = String.format("%s/api/thumbnails/d/%s/v/%s/e/%s/s/%sx%s?t=%s", BTApiManager.getEndpoint(), btVersionInfo.getDocumentId(),
                        btVersionInfo.getId(), elementId, "300",
                        "300", (btVersionInfo.getMicroversion() + btVersionInfo.getModifiedAt()));
                DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> " + url);
            }
        }
        return url;
    }
    //--------------------------------------------------------------------------
    private String getPublicationThumbnailURL(final BTDocumentPublicationItem publicationItem, final String elementId){
        String url = null;
        if(btDocumentActivity_ != null){
            // Publication thumbnails are addressed through the current workspace, not the current
            // version.
            BTWorkspaceInfo btWorkspaceInfo = btDocumentActivity_.getCurrentWorkspace();
            if(btWorkspaceInfo != null){
                String documentID = btWorkspaceInfo.getDocumentId();
                // The part form is used only when single-revision part publication is on and the
                // item has a part id; it adds the encoded configuration when that is present,
                // otherwise the whole element is used.
                if(BTUtils.getSingleRevisionedPartPublication() && StringUtils.isNotEmpty(publicationItem.getPartId())){
                        if (StringUtils.isNotEmpty(publicationItem.getEncodedConfiguration())){
                            url = String.format("%s/api/thumbnails/d/%s/w/%s/e/%s/p/%s/ac/%s/s/%sx%s", BTApiManager.getEndpoint(),
                                    documentID, btWorkspaceInfo.getId(), elementId,
                                    publicationItem.getPartId(), publicationItem.getEncodedConfiguration(),
                                    "300", "300");
                        }else {
                            url = String.format("%s/api/thumbnails/d/%s/w/%s/e/%s/p/%s/s/%sx%s", BTApiManager.getEndpoint(),
                                    documentID, btWorkspaceInfo.getId(), elementId,
                                    publicationItem.getPartId(), "300", "300");
                        }
                    }else{ // Resource for documents
                    url = String.format("%s/api/thumbnails/d/%s/w/%s/e/%s/s/%sx%s", BTApiManager.getEndpoint(),
                            documentID, btWorkspaceInfo.getId(), elementId,
                            "300", "300");
                }
                DebugUtils.TimberLog(false, Log.VERBOSE, "TAG_IN_CONTEXT_LOGS>>> " + url);
            }
        }
        return url;
    }
    //--------------------------------------------------------------------------
    public interface DocumentTabsAdapterInterface {
        BTDocumentTabViewHolder.DocumentTabEventListener getDocumentTabEventListener();
        BTDocumentTabViewHolder.DocumentTabGroupEventListener getDocumentTabGroupEventListener();
        /**
         * Returns true when the host accepted the move, which turns off multi-selection.
         */
        boolean onElementMoved(int originPosition, int finalPosition, BTElementTreeManager.treeMoveEditType editType);
        String getActiveElementId();
        List<BTUiClientEntry> getCollaborators();
        Map<String, BTElementResponse> getElementInfoMap();
    }
    //--------------------------------------------------------------------------
    public static class BTTabTouchHelperCallback extends ItemTouchHelper.Callback {
        // This is needed to enable/disable drag
        private boolean dragEnabled_ = true;
        /**
         * The last action state, kept to spot the change from idle to drag.
         */
        private int previousActionState_ = ItemTouchHelper.ACTION_STATE_IDLE;
        /**
         * -1 means no drag is in progress; it is set on the first onMove only, so it keeps the
         * position where the drag began.
         */
        private int dragStartPosition_ = -1;
        /**
         * Overwritten on every onMove with the latest target; it is not reset, since the next drag
         * sets it before it is read.
         */
        private int dragEndPosition_ = -1;
        private final BTDocumentTabsAdapter adapter_;

        public BTTabTouchHelperCallback(@NonNull BTDocumentTabsAdapter adapter) {
            adapter_ = adapter;
        }
        //----------------------------------------------------------------------
        @Override
        public boolean isLongPressDragEnabled(){
            // Controlled by setDragEnabled, so the host can block reordering while leaving taps
            // working.
            return dragEnabled_;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return false;
        }
        //----------------------------------------------------------------------
        @Override
        public int getMovementFlags(RecyclerView recyclerView,
                                    RecyclerView.ViewHolder viewHolder) {
            // Tabs move only horizontally, so only left and right drags are allowed.
            final int dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            // Swiping is disabled.
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }
        //----------------------------------------------------------------------
        @Override
        public boolean onMove(RecyclerView recyclerView,
                              RecyclerView.ViewHolder source,
                              RecyclerView.ViewHolder target) {
            final int originPosition = source.getAdapterPosition();
            final int targetPosition = target.getAdapterPosition();
            // A source that has already left the adapter is ignored but still reported as moved;
            // the target position is not checked.
            if ((originPosition == RecyclerView.NO_POSITION)) {
                return true;
            }
            // Only the first move of a drag records its start, so later steps do not change the
            // origin.
            if (dragStartPosition_ < 0) {
                dragStartPosition_ = originPosition;
            }
            dragEndPosition_ = target.getAdapterPosition();
            adapter_.onItemMove(originPosition,  targetPosition);

            return true;
        }
        //----------------------------------------------------------------------
        @Override
        public void onSwiped(final RecyclerView.ViewHolder viewHolder, int i) {}
        //----------------------------------------------------------------------
        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // The item is dimmed only when a drag starts from idle, not on other changes of state.
            if (previousActionState_ == ItemTouchHelper.ACTION_STATE_IDLE &&
                    actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                // Dim the dragged item while it is moving.
                if ((viewHolder != null)) {
                    viewHolder.itemView.setAlpha(0.7f);
                }
            }
            previousActionState_ = actionState;

            // The base call is needed so ItemTouchHelper keeps its own selection handling.
            super.onSelectedChanged(viewHolder, actionState);
        }

        //----------------------------------------------------------------------
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            // Restore the item's full opacity once the drag ends.
            viewHolder.itemView.setAlpha(1f);
            // Nothing is reported if the item was picked up and dropped without any onMove, since
            // the start is still -1.
            if (dragStartPosition_ >= 0) {
                adapter_.onElementDragFinished(dragStartPosition_, dragEndPosition_);
                dragStartPosition_ = -1;
            }
        }
        //----------------------------------------------------------------------
        public void setDragEnabled(boolean enabled){ dragEnabled_ = enabled; }

        public boolean isDragInProgress() {
            // True from the first onMove of a drag until clearView reports it and resets the
            // start.
            return dragStartPosition_ != -1;
        }
        //----------------------------------------------------------------------
    }
    
}
