package com.ixbetor.app.fragments;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.SubMenu;
import android.widget.PopupMenu;

import androidx.core.view.MotionEventCompat;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.featurelist.BTPanelListAdapter;
import com.ixbetor.app.featurelist.FeatureViewHolder;
import com.ixbetor.app.interfaces.BTWebSocketDelegate;
import com.ixbetor.app.models.BTFullFeatureType;
import com.ixbetor.app.models.assembly.BTAssemblyInstanceNode;
import com.ixbetor.app.models.assembly.BTAssemblyMirrorNode;
import com.ixbetor.app.models.assembly.BTAssemblyReplicateNode;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.app.models.assembly.BTMateFeatureNode;
import com.ixbetor.app.models.assembly.BTParametricPartStudioNode;
import com.ixbetor.app.models.assembly.BTPartInstanceNode;
import com.ixbetor.app.models.assembly.BTPatternInstanceNode;
import com.ixbetor.app.models.assembly.manipulators.BTInstanceFolderNode;
import com.ixbetor.app.models.assembly.manipulators.InstanceItem;
import com.ixbetor.app.models.assembly.manipulators.MateItem;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.serialize.assembly.BTInstanceComputedData;
import com.ixbetor.serialize.assembly.BTInstanceContextData;
import com.ixbetor.serialize.assembly.BTMWidthMate;
import com.ixbetor.serialize.assembly.mirror.BTDerivedAssemblyMirror;
import com.ixbetor.serialize.computeddata.BTNodeComputedData;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FeatureListRowBinding;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BTAssemblyFragment extends BTGraphicsElementFragment implements PopupMenu
        .OnMenuItemClickListener, BTWebSocketDelegate, BTIsolateFragment.BTIsolateListener {

    /**
     * Read with size() and contains() every time an isolatable node's menu opens, so it must be
     * non-null before any row menu can be shown. An empty list means nothing is isolated.
     */
    ArrayList<String> currentIsolatedOccurrences_;
    private BTAssemblyModel model_;
    /**
     * While true, the row menu button does nothing at all, so no popup is built during an
     * in-context edit.
     */
    private boolean isInContextInProgress_ = false;
    /**
     * Set each time a row menu opens and left in place afterwards, so the fragment's menu click
     * handler can tell which node the chosen item applies to.
     */
    private BTDisplayNode openedMenuNode_;
    // Map storing menu ID -> context data for use when user clicks on
    // one of the instance contexts displayed when the user attempts to
    // edit the instance in context.
    private Map<String, BTInstanceContextData> menuIdToInstanceContextData_ = new HashMap<>();

    /**
     * Each constant's ordinal is passed to Menu.add as the item's order, so reordering these
     * constants reorders the popup. Several items share one ordinal (rename, edit, view and reset
     * all use EDIT_META), and Android keeps insertion order among them.
     */
    public enum Order
    {
        EXIT,
        EDIT_META,
        HIDE,
        HIDE_OTHER,
        HIDE_ALL,
        SHOW_ALL,
        ISOLATE,
        SUPPRESS,
        FIX,
        EDIT_IN_CONTEXT,
        SWITCH,
        CHANGE_CONFIGURATION,
        MOVE_TO_SUBASSEMBLY,
        DISSOLVE_SUBASSEMBLY,
        CHANGE_TO_VERSION,
        EXPORT,
        WHERE_USED,
        CREATE_EMPTY_SUBASSEMBLY,
        OTHERS,
        DELETE,
        UNPACK_FOLDER,
        ADD_COMMENT,
    }

    public class AssemblyAdapter extends BTPanelListAdapter<BTDisplayNode> {

        /**
         * View holder for this instance's view
         */
        class AssemblyViewHolder extends FeatureViewHolder<BTDisplayNode> {
            FeatureListRowBinding featureListRowBinding;

            /**
             * Sets the OnClickListener for the various views
             */
            private void setOnclickListeners() {
                // Click Listener for the primary container so that the Feature can be selected in the model
                featureListRowBinding.featureRowPrimaryContainer.setOnClickListener(view -> {
                    // With a feature open in a read-only document, row clicks are ignored so the
                    // selection cannot change under the open feature.
                    if(getActiveFeature() != null && !getDocumentActivity().canEditDocument()){
                        return;
                    }
                    // Width mate rows cannot be toggled into the selection while a mate or
                    // replicate feature is being edited. Any other feature type, or no active
                    // feature, lets the click through.
                    if(getActiveFeature() != null
                            && (getActiveFeature().getFullFeatureType().equals(BTFullFeatureType.MATE_RELATION)
                                || getActiveFeature().getFullFeatureType().equals(BTFullFeatureType.REPLICATE))
                            && getItem(getViewPosition()).isMateItem()
                            && TextUtils.equals(getItem(getViewPosition()).mateItem.mateType, "widthMate")){

                        return;
                    }
                    // getViewPosition() can fall outside the adapter, for example -1 while the row
                    // is detached. Only in-range positions are passed to getItem.
                    if (getViewPosition() > -1 && getViewPosition() < adapter_.getItemCount()) {
                        getItem(getViewPosition()).toggleSelected(getGlSurfaceView(), model_);
                    }
                });

                featureListRowBinding.featureVisibilityButton.setOnClickListener(view -> {
                    final BTDisplayNode node = getItem(getViewPosition());
                    changeVisibilityForNode(node);
                });

                featureListRowBinding.itemMenuButton.setOnClickListener(v-> {
                    // No popup is built while an in-context edit is in progress.
                    if (isInContextInProgress_)
                        return;
                    // A missing activity counts as exploded view being off. Almost every item
                    // below is hidden while exploded view is on.
                    boolean isExplodedViewActive = (getActivity() != null && !((BTDocumentActivity) getActivity()).isExplodedViewInactive());
                    openedMenuNode_ = getItem(getViewPosition());
                    getSubAssemblyData(openedMenuNode_);
                    PopupMenu popup = new PopupMenu(getActivity(),v);
                    Menu menu = popup.getMenu();
                    if (!isExplodedViewActive && BTUtils.shouldShowWhereUsed() && !getDocumentActivity().isPublication() && openedMenuNode_.isNodeValidForWhereUsed()) {
                        menu.add(Menu.NONE, R.id.item_where_used, Order.WHERE_USED.ordinal(), getString(R.string.where_used)
                        );
                    }

                    // Isolate and exit isolate are offered only when no section plane is set.
                    if (!isExplodedViewActive && glSurfaceView_.getSectionPlaneParameters() == null && openedMenuNode_.isIsolatable()) {
                        // Exit isolate shows whenever anything is isolated, even for a node that
                        // is not part of that isolation. It shares the ISOLATE order slot.
                        if (currentIsolatedOccurrences_.size() > 0)
                            menu.add(Menu.NONE, R.id.item_exit_isolate, Order.ISOLATE.ordinal(), R.string.exit_isolate);
                        List<String> occPathForIsolate = new ArrayList<>();
                        openedMenuNode_.addOccurrencePathForIsolate(occPathForIsolate);
                        if (!occPathForIsolate.isEmpty()) { // Add only if the current node is not already isolated
                            // The node counts as already isolated only if its paths are exactly
                            // the current isolation set. For example, with current [a, b], node
                            // paths [a, b] hide Isolate, while [a] or [a, c] still offer it.
                            boolean isAlreadyIsolated =
                                    (occPathForIsolate.size() == currentIsolatedOccurrences_.size());
                            for (String path : occPathForIsolate) {
                                if (!currentIsolatedOccurrences_.contains(path)) {
                                    isAlreadyIsolated = false;
                                    break;
                                }
                            }
                            // Folders and the active item never get Isolate, even when they are
                            // not yet isolated.
                            if (!isAlreadyIsolated
                                    && (!(openedMenuNode_ instanceof BTInstanceFolderNode)
                                    && !isItemActive(openedMenuNode_))) {
                                menu.add(Menu.NONE, R.id.item_isolate, Order.ISOLATE.ordinal(), R.string.isolate);
                            }
                        }
                    }

                    /*Add the export option only outside exploded view,
                    on non-error part, assembly and parametric part studio instances*/
                    if (!isExplodedViewActive && getDocumentActivity().canExport() && (openedMenuNode_ instanceof BTPartInstanceNode
                        || openedMenuNode_ instanceof BTAssemblyInstanceNode
                        || openedMenuNode_ instanceof BTParametricPartStudioNode)
                        && !openedMenuNode_.isInstanceError()) {
                        // Anonymous users, and signed-in users with no global permission data
                        // loaded, get export. Otherwise the user's export-files permission
                        // decides.
                        if (isAnonymous()
                                || (BTUserInfo.getInstance().getGlobalPermissions() == null
                                || BTUserInfo.getInstance().getGlobalPermissions().isExportFiles())) {
                            // Part instances of sketches, and parts with external references, are
                            // left out of export. Parametric part studio and assembly instances
                            // defer to their own shouldAllowExport().
                            if (openedMenuNode_ instanceof BTPartInstanceNode) {
                                if (!((InstanceItem) openedMenuNode_.getInstanceItem()).isSketch()
                                        && !((InstanceItem) openedMenuNode_.getInstanceItem()).getHasExternalReferences()) {
                                    menu.add(Menu.NONE,
                                            R.id.item_export,
                                            Order.EXPORT.ordinal(),
                                            R.string.export_text);
                                }
                            } else if (openedMenuNode_ instanceof BTParametricPartStudioNode) {
                                if (((BTParametricPartStudioNode)openedMenuNode_).shouldAllowExport()) {
                                    menu.add(Menu.NONE,
                                            R.id.item_export,
                                            Order.EXPORT.ordinal(),
                                            R.string.export_text);
                                }
                            } else if (openedMenuNode_ instanceof BTAssemblyInstanceNode) {
                                if (((BTAssemblyInstanceNode)openedMenuNode_).shouldAllowExport()) {
                                    menu.add(Menu.NONE,
                                            R.id.item_export,
                                            Order.EXPORT.ordinal(),
                                            R.string.export_text);
                                }
                            } else {
                                menu.add(Menu.NONE,
                                        R.id.item_export,
                                        Order.EXPORT.ordinal(),
                                        R.string.export_text);
                            }
                        }
                    }

                    /*
                    For an occurrence which can be switched, show the item
                    "Switch to <element name>"
                     */
                    if (!isExplodedViewActive && openedMenuNode_.supportsSwitch() && ((BTDocumentActivity) getActivity()).canEditDocument()) {
                        // If the element name cannot be resolved, no switch item is shown rather
                        // than an item with an empty name.
                        String switchElementName = getElementNameForId(openedMenuNode_.getElementId());
                        if (switchElementName != null) {
                            String menuItemName = getString(R.string.switch_to, switchElementName);
                            menu.add(Menu.NONE,
                                    R.id.item_switch,
                                    Order.SWITCH.ordinal(),
                                    menuItemName);
                        }
                    }

                    /*
                    Enable the Revision history menu option for revision part or assembly
                    instances if the user is signed in and the document is not a publication
                     */
                    if (!isExplodedViewActive && getDocumentActivity() != null && !getDocumentActivity().isAnonymous() && !getDocumentActivity().isPublication() && (((openedMenuNode_ instanceof BTPartInstanceNode)
                            && ((BTPartInstanceNode)openedMenuNode_).isRevision()) || ((openedMenuNode_ instanceof BTAssemblyInstanceNode) && ((BTAssemblyInstanceNode)openedMenuNode_).isRevision()))) {
                        menu.add(Menu.NONE,
                                R.id.item_revision_history,
                                Order.OTHERS.ordinal(),
                                R.string.revision_history);
                    }

                    // Commenting is not offered on folders, nor while a comment reply is in
                    // progress.
                    if(!isExplodedViewActive
                            && ((BTDocumentActivity) activity_).canComment()
                            && !(openedMenuNode_ instanceof BTInstanceFolderNode)
                            && !((BTDocumentActivity) activity_).isCommentReplyModeEnable()){
                        menu.add(Menu.NONE,
                                R.id.add_comment,
                                Order.ADD_COMMENT.ordinal(),
                                R.string.add_comment);
                    }

                    // Everything in this block needs permission to edit the tab, which is a
                    // separate check from canEditDocument().
                    if(!isExplodedViewActive && ((BTDocumentActivity) getActivity()).canEditTab()) {
                        if (!isInContextInProgress_) {
                            // No part studio creation in context while an in-context edit is in progress.
                            if (openedMenuNode_.supportsPartStudioCreationInContextEdit() && !isViewOnly() && model_ != null && model_.getActiveFeature() == null) {
                                menu.add(Menu.NONE,
                                        R.id.item_create_part_studio_in_context,
                                        Order.EDIT_META.ordinal(),
                                        R.string.menu_create_part_studio_in_context);
                            }
                        }

                        // The active item cannot be renamed, since its name is shown in the open
                        // editor.
                        if (openedMenuNode_.supportsRename() && !isItemActive(openedMenuNode_)) {
                            menu.add(Menu.NONE,
                                    R.id.item_rename,
                                    Order.EDIT_META.ordinal(),
                                    R.string.rename);
                        }

                        // A node is treated as a width mate if its parent wraps a width mate or if
                        // it is a mate feature whose own node is one. Width mates get View instead
                        // of Edit.
                        boolean immediateNodeIsWidthMate = false;
                        if (openedMenuNode_.getParent() != null && openedMenuNode_.getParent().getNode() != null) {
                            if (openedMenuNode_.getParent().getNode() instanceof BTMWidthMate) {
                                immediateNodeIsWidthMate = true;
                            }
                        }
                        if (openedMenuNode_ instanceof BTMateFeatureNode
                                && ((BTMateFeatureNode) openedMenuNode_).getNode() instanceof BTMWidthMate) {
                            immediateNodeIsWidthMate = true;
                        }
                        // The display node is looked up by the first occurrence path entry. An
                        // empty path list looks up the empty path instead of calling get(0), which
                        // would throw.
                        BTDisplayNode displayNode = model_.getAssemblyDisplayNodeForPath(openedMenuNode_.getOccurrencePathList().size() == 0 ? "" : openedMenuNode_.getOccurrencePathList().get(0));
                        // Mirror nodes never get Edit here. Mirrors that are not derived mirrors
                        // get View, but only when the first-path display node is not an assembly
                        // instance or is the assembly root.
                        if (openedMenuNode_.supportsEdit()
                                && !isItemActive(openedMenuNode_)
                                && !(openedMenuNode_ instanceof BTAssemblyMirrorNode)
                                && !immediateNodeIsWidthMate) {
                            menu.add(Menu.NONE,
                                    R.id.item_edit,
                                    Order.EDIT_META.ordinal(),
                                    R.string.edit);
                        } else if (((openedMenuNode_ instanceof BTAssemblyMirrorNode)
                                && !(openedMenuNode_.getNode() instanceof BTDerivedAssemblyMirror)
                                && (!(displayNode instanceof BTAssemblyInstanceNode)
                                || displayNode.isAssemblyRoot()))
                                || immediateNodeIsWidthMate) {
                            menu.add(Menu.NONE,
                                    R.id.item_view,
                                    Order.EDIT_META.ordinal(),
                                    R.string.view);
                        }
                        if (openedMenuNode_.supportsReset()) {
                            menu.add(Menu.NONE,
                                    R.id.item_reset,
                                    Order.EDIT_META.ordinal(),
                                    R.string.reset);

                        }

                        if((openedMenuNode_ instanceof BTPartInstanceNode)
                                || (openedMenuNode_ instanceof BTAssemblyInstanceNode)
                                || (openedMenuNode_ instanceof BTParametricPartStudioNode)) {
                            BTNodeComputedData computedData = openedMenuNode_.getComputedData();
                            // Change configuration needs instance computed data with at least one
                            // configuration parameter. The two checks below can only turn it off:
                            // revisions lose it unless unified version and revision references are
                            // enabled, and so does any node not from the top-level assembly.
                            boolean showChangeConfigurationOption =
                                    computedData != null
                                            && computedData instanceof BTInstanceComputedData
                                            && ((BTInstanceComputedData)computedData).getConfigurationParameters().size() > 0;

                            if (!BTUtils.getUnifyVersionAndRevisionReferenceEnabled()
                            && openedMenuNode_.isRevision()) {
                                showChangeConfigurationOption = false;
                            }
                            if(!openedMenuNode_.getIsFromTopLevelAssembly()){
                                showChangeConfigurationOption = false;
                            }
                            if (showChangeConfigurationOption)
                                menu.add(Menu.NONE, R.id.item_change_configuration, Order.CHANGE_CONFIGURATION.ordinal(), R.string.change_configuration);
                        }
                    }

                    // Only instance items that are not the active feature reach this block. Mate
                    // items take the else branch. An active instance item gets no visibility or
                    // structural items at all.
                    if (!openedMenuNode_.isActiveFeature(model_) && openedMenuNode_.getInstanceItem() instanceof InstanceItem) {
                        // The assembly root never gets Show or Hide.
                        if(!openedMenuNode_.isAssemblyRoot()) {
                            // Add the show/hide option if the item is not a mate
                            if (openedMenuNode_.getInstanceItem().getCanBeHidden() && openedMenuNode_.isVisible()) {
                                menu.add(Menu.NONE,
                                        R.id.item_hide,
                                        Order.HIDE.ordinal(),
                                        R.string.hide
                                );
                            } else {
                                menu.add(Menu.NONE,
                                        R.id.item_show,
                                        Order.HIDE.ordinal(),
                                        R.string.show
                                );
                            }
                        }
                        // Hide other, hide all and show all need at least one node counted for
                        // this node. Which items appear depends on whether the node itself is
                        // visible.
                        if (openedMenuNode_.supportsHideOther() && model_.getNodeCount(openedMenuNode_) >= 1) {
                            if (openedMenuNode_.isVisible()) {
                                menu.add(Menu.NONE, R.id.item_hide_other, Order.HIDE_OTHER.ordinal(),
                                        getContext().getResources().getString(R.string.hide_other, openedMenuNode_.getHideOtherName(getContext())));
                                menu.add(Menu.NONE, R.id.item_hide_all, Order.HIDE_ALL.ordinal(),
                                        getContext().getResources().getString(R.string.hide_all, openedMenuNode_.getHideOtherName
                                                (getContext())));
                            } else {
                                menu.add(Menu.NONE, R.id.item_show_all, Order.SHOW_ALL.ordinal(),
                                        getContext().getResources().getString(R.string.show_all, openedMenuNode_.getHideOtherName
                                                (getContext())));
                            }
                        }

                        if (!isExplodedViewActive && (openedMenuNode_ instanceof BTInstanceFolderNode) && ((BTInstanceFolderNode) openedMenuNode_).supportsUnpack() &&
                                !isViewOnly()) {
                            menu.add(Menu.NONE,
                                    R.id.item_unpack_folder,
                                    Order.UNPACK_FOLDER.ordinal(),
                                    getString(R.string.unpack_folder));
                        }

                        // Add suppress/unsuppress action in context menu
                        if (!isExplodedViewActive && openedMenuNode_.supportsSuppress(model_) && ((BTDocumentActivity) getActivity()).canEditDocument()) {
                            // The label flips with the current state, but both labels use the same
                            // item id, so one id toggles suppression.
                            int stringResource = openedMenuNode_.isSuppressed() ? R.string.unsuppress : R.string.suppress;
                            menu.add(Menu.NONE,
                                    R.id.item_suppress,
                                    Order.SUPPRESS.ordinal(),
                                    stringResource);
                        }

                        if (!isExplodedViewActive && openedMenuNode_.supportsFix() && ((BTDocumentActivity) getActivity()).canEditDocument()) {
                            int stringResource = openedMenuNode_.isFixed() ? R.string.unfix : R.string.fix;
                            menu.add(Menu.NONE,
                                    R.id.item_fix,
                                    Order.FIX.ordinal(),
                                    stringResource);
                        }

                        // Structural changes, such as creating or moving subassemblies, dissolving
                        // and deleting, are offered only when no editor is open and only for
                        // non-root instance items.
                        if (!isExplodedViewActive && ((BTDocumentActivity) getActivity()).canEditDocument() && getEditor() == null
                                && openedMenuNode_.getInstanceItem() instanceof InstanceItem
                                && !openedMenuNode_.isAssemblyRoot()) {

                            //restrict create subassembly from pattern instance node
                            if (!(openedMenuNode_ instanceof BTPatternInstanceNode) && !(openedMenuNode_.getParent() instanceof BTPatternInstanceNode)
                                    && !(openedMenuNode_ instanceof BTInstanceFolderNode)
                                    && !(openedMenuNode_ instanceof BTAssemblyReplicateNode)
                                    && !(openedMenuNode_ instanceof BTParametricPartStudioNode)
                                    && !(openedMenuNode_.getParent() instanceof BTParametricPartStudioNode)
                                    && !(openedMenuNode_.getParent() instanceof BTAssemblyReplicateNode)
                                    && !(openedMenuNode_ instanceof BTAssemblyMirrorNode)
                                    && !(openedMenuNode_.getParent() instanceof BTAssemblyMirrorNode)) {
                                menu.add(Menu.NONE,
                                        R.id.item_create_subassembly,
                                        Order.CREATE_EMPTY_SUBASSEMBLY.ordinal(),
                                        R.string.create_subassembly);
                            }

                            if (openedMenuNode_.supportsMove()) {
                                menu.add(Menu.NONE,
                                        R.id.item_move_subassembly,
                                        Order.MOVE_TO_SUBASSEMBLY.ordinal(),
                                        R.string.move_subassembly);

                                //Add dissolve option if it's an assembly instance.
                                if ((openedMenuNode_) instanceof BTAssemblyInstanceNode &&
                                        !openedMenuNode_.isSuppressed() &&
                                        TextUtils.isEmpty(openedMenuNode_.getDocumentVersionId()) &&
                                        !(openedMenuNode_.getParent() instanceof BTPatternInstanceNode)
                                        && !(openedMenuNode_.getParent() instanceof BTInstanceFolderNode)
                                        && !(openedMenuNode_.getParent() instanceof BTAssemblyMirrorNode)
                                        && !((BTAssemblyInstanceNode) openedMenuNode_).isTopLevelAssembly() && !containsFolderNode() && !openedMenuNode_.isRevision()) {
                                    menu.add(Menu.NONE,
                                            R.id.item_dissolve_subassembly,
                                            Order.DISSOLVE_SUBASSEMBLY.ordinal(),
                                            R.string.dissolve_subassembly);
                                } else if ((openedMenuNode_ instanceof BTParametricPartStudioNode) &&
                                        !openedMenuNode_.isSuppressed() &&
                                        openedMenuNode_.getIsFromTopLevelAssembly() &&
                                        ((BTDocumentActivity) getActivity()).canEditDocument() && !openedMenuNode_.isRevision()) {
                                    String textToShow = getContext().getResources().getString(R.string.dissolve_parametric_partstudio, openedMenuNode_.getName());

                                    menu.add(Menu.NONE,
                                            R.id.item_dissolve_parametric_partstudio,
                                            Order.DISSOLVE_SUBASSEMBLY.ordinal(),
                                            textToShow);
                                }
                            }
                            if (openedMenuNode_.supportsDelete() && ((BTDocumentActivity) getActivity()).canEditDocument()) {
                                menu.add(Menu.NONE,
                                        R.id.item_delete,
                                        Order.DELETE.ordinal(),
                                        R.string.delete);
                            }

                            // Replicate dissolve reuses the parametric part studio dissolve
                            // string, filled with the replicate's name.
                            if ((openedMenuNode_ instanceof BTAssemblyReplicateNode) && !openedMenuNode_.isSuppressed()) {
                                String textToShow = getContext().getResources().getString(R.string.dissolve_parametric_partstudio, openedMenuNode_.getName());

                                menu.add(Menu.NONE,
                                        R.id.item_dissolve_replicate,
                                        Order.DISSOLVE_SUBASSEMBLY.ordinal(),
                                        textToShow);
                            }
                        }
                        if (!isExplodedViewActive && getEditor() == null
                                && openedMenuNode_.getInstanceItem() instanceof MateItem) {
                            // Add the option only to delete a mate while not in edit mode

                            if (openedMenuNode_.supportsDelete()) {
                                menu.add(Menu.NONE,
                                        R.id.item_delete,
                                        Order.DELETE.ordinal(),
                                        R.string.delete);
                            }
                        }

                        /*
                        If any linked document exists then provide open/update linked document options,
                        otherwise provide the change to version option.
                         */
                        int linkedDocumentAction = externalLinkProvider_.getExternalLinkStatus(openedMenuNode_, elementId_);
                        // Open linked document takes the WHERE_USED order slot, so it sits next to
                        // Where used.
                        if (!isExplodedViewActive && linkedDocumentAction != 0) {
                            menu.add(Menu.NONE,
                                    R.id.open_linked_document,
                                    Order.WHERE_USED.ordinal(),
                                    getString(R.string.open_link_document));
                        }

                        // Update linked and change to version are mutually exclusive. An existing
                        // link with update support, in an editable document, wins. Mirror nodes
                        // never get change to version.
                        if (!isExplodedViewActive &&
                                linkedDocumentAction != 0
                                && openedMenuNode_.supportsUpdate()
                                && ((BTDocumentActivity) getActivity()).canEditDocument()) {
                            menu.add(Menu.NONE,
                                    R.id.item_update,
                                    Order.OTHERS.ordinal(),
                                    R.string.update_linked);
                        } else if (!isExplodedViewActive && !isViewOnly() && openedMenuNode_.supportsChangeToVersion() && !(openedMenuNode_ instanceof BTAssemblyMirrorNode)) {
                            menu.add(Menu.NONE,
                                    R.id.item_change_to_version,
                                    Order.CHANGE_TO_VERSION.ordinal(),
                                    getString(R.string.change_to_version));
                        }

                        /*
                        * The edit in context sub menus are offered only for in-context part instances
                        * of an editable document that are not parametric child instances, not suppressed
                        * and have no instance error.
                        */
                        boolean showEditInContextSubMenu = true;
                        if ((openedMenuNode_ instanceof BTPartInstanceNode)
                                && openedMenuNode_.isIncontext()
                                && ((BTDocumentActivity) getActivity()).canEditDocument()
                                && !isExplodedViewActive
                                && !openedMenuNode_.isParametricChildInstance()
                                && !openedMenuNode_.isSuppressed()
                                && !openedMenuNode_.isInstanceError()) {
                            // If the instance is already in in-context open the drop-down.
                            BTPartInstanceNode partInstanceNode = (BTPartInstanceNode) openedMenuNode_;
                            BTNodeComputedData nodeComputedData = partInstanceNode.getComputedData();
                            // Cleared before rebuilding so names from a previously opened node
                            // cannot map to this node's menu.
                            menuIdToInstanceContextData_.clear();
                            if (nodeComputedData != null) {
                                if (nodeComputedData instanceof BTInstanceComputedData) {
                                    BTInstanceComputedData data = (BTInstanceComputedData)nodeComputedData;
                                    if (data.getContextData() != null) {
                                        List<BTInstanceContextData> contextDataList = data.getContextData();
                                        // Menu groups: 215 edit in context, 216 update in context, 218 set as primary instance
                                        SubMenu editInContextSubMenu = menu.addSubMenu(215,
                                                R.id.item_edit_in_context_with_sub_menu, 4, R.string.edit_in_context);
                                        SubMenu updateInContextSubMenu = menu.addSubMenu(216,
                                                R.id.item_update_in_context, 4, R.string.update_in_context);
                                        SubMenu setAsPrimaryInstanceSubMenu = menu.addSubMenu(218,
                                                R.id.item_set_as_primary_instance, 4, R.string.set_as_primary_instance);
                                        boolean hasUnmatchedOccurrences = false;
                                        boolean hasElementId = false;
                                        for (BTInstanceContextData instanceContextData : contextDataList) {
                                            // only show in-context instance which matches the part studio
                                            if (instanceContextData.getContextElementId().equals(partInstanceNode.getDocumentElementId())) {
                                                String itemName = instanceContextData.getName();
                                                // All three submenus add items with the same id, so
                                                // a chosen item can be told apart only by its group
                                                // (215, 216 or 218) and its title, which is the map
                                                // key.
                                                editInContextSubMenu.
                                                        add(215, R.id.item_in_context_name, Order.EDIT_IN_CONTEXT.ordinal(), itemName);
                                                updateInContextSubMenu.
                                                        add(216, R.id.item_in_context_name, Order.EDIT_IN_CONTEXT.ordinal(), itemName);
                                                hasElementId = true;
                                                boolean occurrencePathsMatch = false;
                                                // Paths match only when both have the same length
                                                // and every entry is equal. Different lengths never
                                                // match.
                                                if (partInstanceNode.getOccurrencePathList().size() == instanceContextData.getTargetPath().size()) {
                                                    occurrencePathsMatch = true;
                                                    for (int i = 0; i < partInstanceNode.getOccurrencePathList().size(); i++) {
                                                        if (!partInstanceNode.getOccurrencePathList().get(i).equals(instanceContextData.getTargetPath().get(i))) {
                                                            occurrencePathsMatch = false;
                                                        }
                                                    }
                                                }
                                                // A context whose target path already equals this
                                                // occurrence is not offered as Set as primary
                                                // instance.
                                                if (occurrencePathsMatch == false) {
                                                    // The "target path" of the instance context corresponds to the occurrence path
                                                    setAsPrimaryInstanceSubMenu.
                                                            add(218, R.id.item_in_context_name, Order.EDIT_IN_CONTEXT.ordinal(), itemName);
                                                    hasUnmatchedOccurrences = true;
                                                }
                                                menuIdToInstanceContextData_.put(itemName, instanceContextData);
                                            }
                                        }
                                        // If every context already targets this occurrence, the
                                        // empty Set as primary instance submenu is removed by its
                                        // group id.
                                        if (!hasUnmatchedOccurrences) {
                                            menu.removeGroup(218);
                                        }
                                        // New context is offered only alongside at least one
                                        // existing matching context.
                                        if (hasElementId) {
                                            // Add an option to create a new context
                                            editInContextSubMenu.
                                                    add(215, R.id.item_in_context_name, Order.EDIT_IN_CONTEXT.ordinal(), R.string.new_context);
                                            showEditInContextSubMenu = false;
                                        }
                                    }
                                }
                            }

                        }
                        // The plain Edit in context item needs no open feature, a resolvable
                        // element name, an editable document, and a node that is valid,
                        // unsuppressed, error-free and not a direct child of a mirror.
                        if (!isExplodedViewActive && openedMenuNode_.supportsInContextEdit() && showEditInContextSubMenu) {
                            if (getActiveFeature() == null
                                    && getElementNameForId(openedMenuNode_.getElementId()) != null) {

                                boolean isSuppressed = openedMenuNode_.isSuppressed();
                                boolean isEditDocument = getDocumentActivity() != null && getDocumentActivity().canEditDocument();
                                if (isEditDocument &&
                                        !isSuppressed && openedMenuNode_.isValid() &&
                                        !(openedMenuNode_.getParent() instanceof BTAssemblyMirrorNode) &&
                                        !openedMenuNode_.isInstanceError()) {
                                    menu.add(Menu.NONE,
                                            R.id.item_edit_in_context,
                                            Order.EDIT_IN_CONTEXT.ordinal(),
                                            R.string.edit_in_context);
                                }
                            }
                        } else if (!isExplodedViewActive && activity_ instanceof BTDocumentActivity
                                && ((BTDocumentActivity) activity_).canCopyDocument()
                                && openedMenuNode_.supportsEdit()
                                && !((BTDocumentActivity) activity_).canEditDocument()
                                && !(((BTDocumentActivity) activity_).isPublication()
                                && isStandardContent(openedMenuNode_.getNodeId()))
                        ) {
                            menu.add(Menu.NONE,
                                    R.id.item_view,
                                    Order.EDIT_META.ordinal(),
                                    R.string.view);
                        }
                    } else if (openedMenuNode_.getInstanceItem() instanceof MateItem) {
                        if (openedMenuNode_.supportsShowHide(getGLSurfaceView()) && openedMenuNode_.getInstanceItem().getCanBeHidden()) {
                            if (openedMenuNode_.isVisible()) {
                                menu.add(Menu.NONE,
                                        R.id.item_hide_mate_group,
                                        Order.HIDE.ordinal(),
                                        R.string.hide
                                );
                            } else {
                                menu.add(Menu.NONE,
                                        R.id.item_show_mate_group,
                                        Order.HIDE.ordinal(),
                                        R.string.show
                                );
                            }
                        }

                        if (!isExplodedViewActive && activity_ instanceof BTDocumentActivity &&
                                ((BTDocumentActivity) activity_).canCopyDocument()
                                && openedMenuNode_.supportsEdit()
                                && !((BTDocumentActivity) activity_).canEditDocument()
                                && !(((BTDocumentActivity) activity_).isPublication()
                                && isStandardContent(openedMenuNode_.getNodeId()))) {
                            menu.add(Menu.NONE,
                                    R.id.item_view,
                                    Order.EDIT_META.ordinal(),
                                    R.string.view);
                        }

                        // Mates can be deleted only when no editor is open and the user is not
                        // view-only.
                        if (!isExplodedViewActive && getEditor() == null
                                && openedMenuNode_.getInstanceItem() instanceof MateItem
                                && openedMenuNode_.supportsDelete() && !isViewOnly()) {
                            // Add the option only to delete a mate while not in edit mode
                            menu.add(Menu.NONE,
                                    R.id.item_delete,
                                    Order.DELETE.ordinal(),
                                    R.string.delete);
                        }

                        if (openedMenuNode_.supportsHideOther() && model_.getNodeCount(openedMenuNode_) >= 1) {
                            if (openedMenuNode_.isVisible()) {
                                menu.add(Menu.NONE, R.id.item_hide_other, Order.HIDE_OTHER.ordinal(),
                                        getContext().getResources().getString(R.string.hide_other, openedMenuNode_.getHideOtherName(getContext())));
                                menu.add(Menu.NONE, R.id.item_hide_all, Order.HIDE_ALL.ordinal(),
                                        getContext().getResources().getString(R.string.hide_all, openedMenuNode_.getHideOtherName(getContext())));
                            } else {
                                menu.add(Menu.NONE, R.id.item_show_all, Order.SHOW_ALL.ordinal(),
                                        getContext().getResources().getString(R.string.show_all, openedMenuNode_.getHideOtherName(getContext())));
                            }
                        }


                        // Add suppress/unsuppress action in context menu
                        if (!isExplodedViewActive &&
                                openedMenuNode_.supportsSuppress(model_)
                                && !isViewOnly()) {
                            int stringResource = openedMenuNode_.isSuppressed() ? R.string.unsuppress : R.string.suppress;
                            menu.add(Menu.NONE,
                                    R.id.item_suppress,
                                    Order.SUPPRESS.ordinal(),
                                    stringResource);
                        }
                    }

                    // The fragment handles every item click, using openedMenuNode_ and
                    // menuIdToInstanceContextData_ filled in above.
                    popup.setOnMenuItemClickListener(BTAssemblyFragment.this);
                    popup.show();
                });

                // On long click edit the feature
                featureListRowBinding.featureRowPrimaryContainer.setOnLongClickListener(view -> {
                    // Returning false when editing is disabled leaves the long press unconsumed,
                    // so no edit starts.
                    if (featureEditDisabled()) {
                        return false;
                    }

                    int pos = getViewPosition();
                    final BTDisplayNode feature = getItem(pos);
                    editFeature(feature);
                    return true;
                });

                featureListRowBinding.itemReorderDragger.setOnTouchListener((view1, motionEvent) -> {
                    // The drag starts as soon as the finger touches the handle. Returning false
                    // leaves the touch event unconsumed.
                    if (MotionEventCompat.getActionMasked(motionEvent) ==
                            MotionEvent.ACTION_DOWN) {
                        itemTouchHelper.startDrag(this);
                    }
                    return false;
                });
            }
        }
    }
}
