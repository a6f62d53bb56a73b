package com.ixbetor.app.fragments;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.featurelist.BTPanelListAdapter;
import com.ixbetor.app.featurelist.FeatureViewHolder;
import com.ixbetor.app.fragments.editors.BTBaseEditor;
import com.ixbetor.app.fragments.editors.BTMeasurementFragment;
import com.ixbetor.app.fragments.editors.BTPartPropertiesEditor;
import com.ixbetor.app.models.BTFeatureChildNode;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTListItem;
import com.ixbetor.app.models.BTPartModel;
import com.ixbetor.app.models.BTSketchModel;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.models.singletons.BTUserInfo;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.ixbetor.app.rest.data.externalreferences.BTElementExternalReferences;
import com.ixbetor.app.utils.BTCopyPasteManager;
import com.ixbetor.app.utils.ViewUtils;
import com.ixbetor.serialize.belscript.gen.GBTBSFeatureVisibility;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FeatureListRowBinding;
import java.util.List;

import timber.log.Timber;

/**
 * The part studio element screen, with the feature list, part properties, the sketch toolbar and
 * isolate callbacks.
 */
public class BTPartStudioFragment extends BTGraphicsElementFragment implements
        BTPartPropertiesEditor.PartPropertiesParent,
        BTActiveToolbarSketchItemProvider, BTIsolateFragment.BTIsolateListener
{

    private BTPartStudioModel model_;

    /* Menu item related members */
    private BTFeatureModel openedMenuFeature_;

    /**
     * Cleared whenever a feature menu opens, so the two targets are never both set by that path.
     */
    private BTPartModel openedMenuPart_;

    public FeatureListAdapter featureAdapter_;

    class FeatureListAdapter extends BTPanelListAdapter<BTListItem>
    {
        /**
         * Row holder for a part studio feature, which wires click, long-press, drag, visibility
         * and menu actions.
         */
        class PartStudioFeatureViewHolder extends FeatureViewHolder<BTFeatureModel>
        {
            FeatureListRowBinding featureListRowBinding;

            @Override
            public TextView getItemName() {
                return featureListRowBinding.itemName;
            }

            /**
             * Listeners are attached once per holder. Each looks up its item by the current
             * position when the event fires, so a recycled holder acts on the row it now shows.
             */
            public PartStudioFeatureViewHolder(View itemView,
                                               FeatureListRowBinding featureListRowBinding) {
                super(itemView, featureListRowBinding, FeatureListAdapter.this,
                        binding_.slidingPanelView.slidingPanel);
                this.featureListRowBinding = featureListRowBinding;

                setOnClickListeners();
            }

            private void setOnClickListeners()
            {
                featureListRowBinding.featureRowPrimaryContainer.setOnClickListener((View v) ->
                {
                    BTBaseEditor currentEditor = getEditor();
                    if (currentEditor == null ||
                            currentEditor instanceof BTMeasurementFragment ||
                            getDocumentActivity().canEditDocument())
                    {
                        // A row click changes selection only when no editor is open, when the open
                        // editor is the measurement tool, or when the document can be edited. Any
                        // other editor leaves the selection alone.
                        FeatureListAdapter.this.getItem(getViewPosition()).toggleSelected(getGlSurfaceView());
                    }
                });

                featureListRowBinding.featureRowPrimaryContainer.setOnLongClickListener((View v) ->
                {
                    // The press is not consumed when editing is blocked, so nothing opens.
                    if (featureEditDisabled() || isViewOnly())
                    {
                        return false;
                    }
                    int position = getViewPosition();
                    BTListItem item = FeatureListAdapter.this.getItem(position);
                    if (item instanceof BTFeatureModel)
                    {
                        // The rollback item will have a higher index than those actual features
                        // that have been rolled back.
                        if(position < featureAdapter_.getRollbackIndex()) {
                            BTFeatureModel clickedFeature = (BTFeatureModel) item;
                            if(getActiveFeature() == null ||
                                    !TextUtils.equals(
                                            getActiveFeature().getFeatureId(),
                                            clickedFeature.getFeatureId()))
                            {
                                // A feature is opened for edit only if it supports it and is not
                                // already active.
                                if (clickedFeature.supportsEdit()) {
                                    openFeature(clickedFeature, false);
                                }
                            } else {
                                // Long-pressing the feature that is already active is not
                                // consumed. A row that does not support edit still returns true,
                                // so the press is consumed without opening anything.
                                return false;
                            }
                        }
                    }
                    return true;
                });

                featureListRowBinding.featureRowPrimaryContainer.setOnTouchListener((view, event) ->
                {
                    ViewUtils.setTouchEventHotSpot(view, event);
                    // This only moves the touch hotspot. Returning false lets the click and
                    // long-click listeners still receive the event.
                    return false;
                });

                featureListRowBinding.itemReorderDragger.setOnTouchListener((view, event) ->
                {
                    if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                        // Dragging starts on the first touch-down on the handle, so no long press
                        // is needed to reorder.
                        itemTouchHelper.startDrag(this);
                    }
                    // Return false so the touch event is not consumed here.
                    return false;
                });

                featureListRowBinding.featureVisibilityButton.setOnClickListener((View view) -> {
                    // The cast assumes every row bound to this holder is a BTFeatureModel.
                    BTFeatureModel featureItem = (BTFeatureModel) FeatureListAdapter.this.getItem(getViewPosition());
                    // Show and hide is a toggle against the current rendered state: a feature that
                    // is shown becomes HIDDEN, any other becomes VISIBLE. A message is sent only
                    // for features that support show and hide.
                    if (getGlSurfaceView().featureSupportsShowHide(featureItem.getFeatureId())) {
                        BTFeatureModel activeFeature = getActiveFeature();
                        String activeFeatureId = activeFeature == null ? null : activeFeature.getFeatureId();
                        if (getGlSurfaceView().shouldShowFeature(featureItem, activeFeatureId, model_.getConsumedSketchIds())) {
                            featureItem.setVisibility(GBTBSFeatureVisibility.HIDDEN);
                        }
                        else {
                            featureItem.setVisibility(GBTBSFeatureVisibility.VISIBLE);
                        }
                        // send visibility
                        getElementService().sendSetFeatureVisibilityMessage(featureItem);
                    }
                });

                featureListRowBinding.itemMenuButton.setOnClickListener((View v) ->
                {
                    // Unlike the other handlers, the menu uses the adapter position. A row with no
                    // position opens no menu.
                    int position = getAdapterPosition();
                    if(position == RecyclerView.NO_POSITION) {
                        Timber.e("getAdapterPosition() returned NO_POSITION. Chances are " +
                                "notifyDataSetChanged() has been called after the last layout pass " +
                                "or the CommonViewHolder has already been recycled.");
                        return;
                    }
                    openedMenuFeature_ = (BTFeatureModel) FeatureListAdapter.this.getItem(position);
                    // Only the feature is recorded as the menu target, so any part left over from
                    // an earlier menu is cleared.
                    openedMenuPart_ = null;
                    PopupMenu popupMenu = new PopupMenu(getActivity(), v);
                    Menu menu = popupMenu.getMenu();

                    boolean isDefaultFeature = openedMenuFeature_.isDefaultFeature();
                    BTFeatureModel activeFeature = getActiveFeature();
                    boolean activeFeatureOrActivating = activeFeature != null || getActivatingFeature() != null;

                    if (openedMenuFeature_.supportsHideOther() && model_.multipleFeatures(openedMenuFeature_)) {
                        // The third argument is the menu order, and items are sorted by it, not by
                        // the order in which they are added. Items with equal order keep insertion
                        // order.
                        menu.add(Menu.NONE,
                                R.id.item_hide_other,
                                4,
                                getContext().getResources().getString(R.string.hide_other,
                                        openedMenuFeature_.getHideOtherName(getContext())));
                    }

                    // View normal to is offered only for features above the rollback bar.
                    if (openedMenuFeature_.supportViewNormalTo() && position < rollbackIndex_) {
                        menu.add(Menu.NONE,
                                R.id.item_view_normal_to,
                                5,
                                getContext().getResources()
                                        .getString(R.string.context_menu_view_normal));
                    }

                    if (((BTDocumentActivity) activity_).canComment() && !((BTDocumentActivity) activity_).isCommentReplyModeEnable()) {
                        menu.add(Menu.NONE,
                                R.id.add_comment,
                                1,
                                R.string.add_comment);
                    }
                    // This is set when the edit-mode export item is added. The later export check
                    // tests it so that Export is never added twice.
                    boolean validExportableSketch = false;
                    if (!isViewOnly())
                    {
                        if (openedMenuFeature_.supportsRename()) {
                            menu.add(Menu.NONE,
                                    R.id.item_rename,
                                    1,
                                    R.string.rename);
                        }

                        // Edit, like paste and export below, is offered only above the rollback
                        // bar.
                        if (openedMenuFeature_.supportsEdit() && position < items_.indexOf(getRollBackItem())) {
                            menu.add(Menu.NONE,
                                    R.id.item_edit,
                                    2,
                                    R.string.edit);
                        }

                        //  Can't suppress the default features (Origin, Top, Right, Front)
                        if (!isDefaultFeature) {
                            menu.add(Menu.NONE,
                                    R.id.item_suppress,
                                    5,
                                    openedMenuFeature_.isSuppressed() ? R.string.unsuppress
                                            : R.string.suppress);
                        }

                        // Set up menu items for delete
                        if (openedMenuFeature_.supportsDelete()) {
                            // Delete is never offered while a feature is active or being
                            // activated.
                            boolean disableDelete = activeFeatureOrActivating;
                            if (!disableDelete) {
                                menu.add(Menu.NONE,
                                        R.id.item_delete,
                                        8,
                                        R.string.delete);
                            }
                        }

                        // Allow the contents of the copy buffer to be pasted into a sketch essentially
                        // merging them.  How it pastes depends on if the selected feature is a sketch
                        // entity or a sketch plane
                        if (BTCopyPasteManager.getInstance().hasCopyData() &&
                                !openedMenuFeature_.isSuppressed() &&
                                position < items_.indexOf(getRollBackItem()))
                        {

                            if (openedMenuFeature_.isPlane())
                            {
                                menu.add(Menu.NONE,
                                        R.id.item_paste,
                                        3,
                                        R.string.paste_sketch);
                            }
                            else if (openedMenuFeature_.isSketch())
                            {
                                menu.add(Menu.NONE,
                                        R.id.item_paste,
                                        3,
                                        R.string.paste_into_sketch);
                            }
                        }
                        // Set up menu items for export sketch
                        BTDocumentDescriptor docDescriptor;
                        // docDescriptor is assigned inside the condition, so it is fetched only if
                        // the earlier checks pass. Null global permissions count as allowing
                        // export, while anonymous users never get this item.
                        if (openedMenuFeature_.isSketch() && !openedMenuFeature_.isSuppressed() &&
                                position < items_.indexOf(getRollBackItem()) &&
                                openedMenuFeature_ instanceof BTSketchModel &&
                                ((BTSketchModel) openedMenuFeature_).getEntities().size() > 0 &&
                                (docDescriptor = getDocumentDescriptor()) != null && docDescriptor.canExport() &&
                                !((BTDocumentActivity) getActivity()).isAnonymous() &&
                                (BTUserInfo.getInstance().getGlobalPermissions() == null ||
                                    BTUserInfo.getInstance().getGlobalPermissions().isExportFiles()))
                        {
                            menu.add(Menu.NONE,
                                    R.id.item_export_sketch,
                                    4,
                                    R.string.export_planar);
                            validExportableSketch = true;
                        }
                        List<BTElementExternalReferences> elementExternalRefs = externalLinkProvider_.getElementExternalReferences(elementId_);
                        int linkStatus = openedMenuFeature_.getExternalLinkStatus(elementExternalRefs, getDocumentActivity().getDocumentId());
                        // Any link status other than 0 or -1 offers opening the linked document.
                        if (linkStatus != 0 && linkStatus != -1)
                        {
                            menu.add(Menu.NONE,
                                    R.id.open_linked_document,
                                    8,
                                    getString(R.string.open_link_document));
                        }
                        // A revision always gets Update and shows the indicator, in the version
                        // that needs an update or the plain one. The indicator is changed here,
                        // while the menu opens.
                        if (openedMenuFeature_.isRevision())
                        {
                            boolean updateNeeded = externalLinkProvider_.getRevisionLinkStatus(elementId_, openedMenuFeature_.getPartNumber(), openedMenuFeature_.getRevision());
                            featureListRowBinding.linkedDocsUpdateIndicator.setImageResource(updateNeeded ? R.drawable.ic_released_update_needed : R.drawable.ic_released_black);
                            featureListRowBinding.linkedDocsUpdateIndicator.setVisibility(View.VISIBLE);
                            menu.add(Menu.NONE,
                                    R.id.item_update,
                                    7,
                                    R.string.update_linked);
                        }
                        else
                        {
                            // This recomputes the same status as above. Only statuses 1 to 6 offer
                            // Update.
                            linkStatus = openedMenuFeature_.getExternalLinkStatus(elementExternalRefs, getDocumentActivity().getDocumentId());
                            switch (linkStatus)
                            {
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                    menu.add(Menu.NONE,
                                            R.id.item_update,
                                            7,
                                            R.string.update_linked);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                    else
                    {
                        // View-only users get only "view", and only for an active, unsuppressed,
                        // non-default feature in a copyable, non-publication document seen by a
                        // signed-in user.
                        boolean canCopy = false;
                        boolean anonymous = false;
                        if (activity_ instanceof BTDocumentActivity) {
                            BTDocumentActivity docActivity = (BTDocumentActivity) activity_;
                            canCopy = docActivity.canCopyDocument();
                            anonymous = docActivity.isAnonymous();
                        }
                        if (position < rollbackIndex_ &&
                                !openedMenuFeature_.isDefaultFeature() &&
                                !openedMenuFeature_.isDefaultPlane() &&
                                canCopy && !openedMenuFeature_.isSuppressed() && !anonymous &&
                                !getDocumentDescriptor().isPublication()) {
                            menu.add(Menu.NONE,
                                    R.id.item_view,
                                    1,
                                    R.string.view);
                        }
                    }

                    BTDocumentDescriptor docDescriptor = getDocumentDescriptor();
                    // canCopy gates rollback, roll to end and sketch copy. It needs a descriptor,
                    // a signed-in user, copy permission and a non-publication document.
                    boolean canCopy = (docDescriptor != null) && !getDocumentActivity().isAnonymous() && getDocumentActivity().canCopyDocument() && !docDescriptor.isPublication();

                    // There can be nothing before the default features, so a roll back item would
                    // be the second item in the list
                    if(!activeFeatureOrActivating) {
                        // The existing rule that nothing precedes the default features is what
                        // this check leans on. With the rollback item at index 2 or later,
                        // currentIndex - 1 is at least 1, assuming rollbackIndex_ agrees with the
                        // rollback item's position. For example, a bar at index 5 makes index 4
                        // the previous item.
                        if (!isDefaultFeature && rollbackIndex_ >= 2) {
                            int currentIndex = items_.indexOf(getRollBackItem());
                            // The cast assumes the row before the rollback bar is a feature.
                            BTFeatureModel previous = (BTFeatureModel) items_.get(currentIndex - 1);

                            boolean previousFeatureIsItsChild = false;
                            if (previous instanceof BTFeatureChildNode) {
                                BTFeatureChildNode previousChild = (BTFeatureChildNode) previous;
                                if (previousChild.getParent() == openedMenuFeature_) {
                                    previousFeatureIsItsChild = true;
                                }
                            }
                            // Rollback is left out when the row just above the rollback bar is
                            // this feature or one of its children. It also requires copy rights.
                            if (previous != null && !TextUtils.equals(previous.getFeatureId(), openedMenuFeature_.getFeatureId())
                                    && !previousFeatureIsItsChild && canCopy) {
                                menu.add(Menu.NONE,
                                        R.id.item_rollback,
                                        6,
                                        R.string.rollback);
                            }
                            // This is the export path for view-only users, and it runs only when
                            // no feature is active. Here an anonymous user passes the permission
                            // test.
                            if (!validExportableSketch) {
                                if (openedMenuFeature_.isSketch() && !openedMenuFeature_.isSuppressed() &&
                                        position < rollbackIndex_ &&
                                        openedMenuFeature_ instanceof BTSketchModel &&
                                        ((BTSketchModel) openedMenuFeature_).getEntities().size() > 0 &&
                                        docDescriptor != null && docDescriptor.canExport() &&
                                        (isAnonymous() || BTUserInfo.getInstance().getGlobalPermissions() == null ||
                                                BTUserInfo.getInstance().getGlobalPermissions().isExportFiles()))
                                {
                                    menu.add(Menu.NONE,
                                            R.id.item_export_sketch,
                                            4,
                                            R.string.export_planar);
                                }
                            }
                        }

                        // Roll to end appears only while the studio is rolled back.
                        if (model_.isRolledBack() && canCopy) {
                            menu.add(Menu.NONE,
                                    R.id.item_roll_to_end,
                                    7,
                                    R.string.roll_to_end);
                        }
                    }

                    // sketch copy menu item
                    if(openedMenuFeature_.isSketch() && !openedMenuFeature_.isSuppressed() &&
                        position < rollbackIndex_ && canCopy) {
                        menu.add(Menu.NONE,
                                R.id.item_copy,
                                3,
                                R.string.context_menu_copy_sketch);
                    }

                    // Show dimensions is offered for active features, never for sheet metal and
                    // never in a publication. A null descriptor counts as not a publication.
                    if(position < rollbackIndex_ &&
                            openedMenuFeature_.supportsShowDimensions(getModel()) &&
                            !openedMenuFeature_.isSheetMetalFeature() &&
                            (docDescriptor == null || !docDescriptor.isPublication())) {
                        menu.add(Menu.NONE, R.id.item_show_dimensions, 4, R.string.show_dimensions);
                    }

                    popupMenu.setOnMenuItemClickListener(new FeatureMenuItemClickListener());
                    popupMenu.show();
                });
            }
        }

        /**
         * The list position of the rollback bar. Features at lower positions are not rolled back.
         */
        private int rollbackIndex_;

    }

}
