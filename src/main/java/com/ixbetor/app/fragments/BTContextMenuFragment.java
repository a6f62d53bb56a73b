/*
 * Builds a small floating dialog that lists context-menu actions for a graphics element. onCreate
 * collects the GL surface view, the parent element fragment, its element service, any editor
 * tagged "base_editor" and the active feature, asks the subclass for a selection, and makes one
 * empty bucket per Section. onCreateDialog fills the buckets in this order: common items, subclass
 * items, the exit-editor item, then more common items. It flattens the non-empty buckets into rows
 * with a divider between them and places the window centred horizontally on the given point.
 * Tapping an item posts an event on the application bus, runs the item's action and dismisses the
 * dialog, and pausing also dismisses it.
 */
package com.ixbetor.app.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTContextMenuItemClickedEvent;
import com.ixbetor.app.fragments.editors.BTBaseEditor;
import com.ixbetor.app.fragments.editors.BTBlobImportEditorContainer;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.graphics.gen.BTGLView;
import com.ixbetor.app.models.BTAssemblyContextSelection;
import com.ixbetor.app.models.BTContextSelection;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTListItem;
import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.BTSketchModel;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.services.BTDocumentElementService;
import com.ixbetor.app.services.BTWebsocketCallback;
import com.ixbetor.app.utils.BTAssemblyUtils;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.serialize.ui.BTGetEntityOrientationCall;
import com.ixbetor.serialize.ui.BTGetEntityOrientationResponse;
import com.pelratia.app.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BTContextMenuFragment extends DialogFragment {

    /**
     * Abstract context menu entry with a name, an action id and an optional icon.
     */
    public abstract class ContextMenuItem extends ContextMenuRow {
        /**
         * Drawable id drawn to the left of the label; it stays 0 when a constructor without a
         * drawable is used, and setCompoundDrawablesWithIntrinsicBounds draws no icon for 0.
         */
        int drawableResource;
        String name;
        int actionId;

        /**
         * Takes a label that is already formatted, as addExitEditorItem does when the text needs a
         * feature name filled in, while actionId keeps the raw id.
         */
        protected ContextMenuItem(String name, int   actionId) {
            this.name = name;
            this.actionId = actionId;
        }

        /**
         * The action id doubles as a string resource id, so the label is looked up from it; this
         * needs the fragment attached to a context.
         */
        protected ContextMenuItem(int actionId) {
            this.name = BTContextMenuFragment.this.getString(actionId);
            this.actionId = actionId;
        }

        protected ContextMenuItem(int actionId, int drawableId) {
            this(actionId);
            this.drawableResource = drawableId;
        }

        public int getDrawableResource() {
            return drawableResource;
        }

        public String getName() {
            return name;
        }
        public int getActionId() {
            return actionId;
        }

        public abstract void onClick();

        public String toString() {
            return name;
        }



    }

    /**
     * Specifies Adapter class for creating the listview UI of the ContextMenu
     * ContextMenuRows define the icon, name and actions of each unique view type.
     */
    class ContextMenuAdapter extends ArrayAdapter<ContextMenuRow> {
        /**
         * Values returned by getItemViewType must stay in 0..getViewTypeCount()-1 so the ListView
         * keeps separate recycle pools for dividers and items.
         */
        private static final int TYPE_ITEM = 0;
        private static final int TYPE_DIVIDER = 1;

        /**
         * The adapter is backed by contextMenuRows_, so setupListView fills that list before it
         * constructs the adapter.
         */
        public ContextMenuAdapter() {
            super(getActivity(), android.R.layout.simple_list_item_1, contextMenuRows_);
        }

        @Override
        public int getItemViewType(int position) {
            ContextMenuRow rowItem = getItem(position);
            if (rowItem instanceof ContextMenuDivider) {
                return TYPE_DIVIDER;
            } else {
                return TYPE_ITEM;
            }
        }

        @Override
        public int getViewTypeCount() {
            // Rows are either dividers or items; a new row kind needs a new type constant and a
            // larger count here.
            return 2;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled convertView always comes from the pool of the same view type, so a reused
            // divider view never reaches the item branch, and the reverse.
            View view = convertView;
            if (getItemViewType(position) == TYPE_DIVIDER) {
                if (view == null) {
                    view = getActivity().getLayoutInflater().inflate(
                            R.layout.context_menu_divider, parent, false);
                }
            } else {
                if (view == null) {
                    view = getActivity().getLayoutInflater().inflate(R.layout.context_menu_item, parent, false);
                }
                // Any row that is not a ContextMenuDivider is cast to ContextMenuItem, and the
                // inflated item view is cast to TextView, so the context_menu_item layout root
                // must be a TextView.
                ContextMenuItem contextMenuItem = (ContextMenuItem)getItem(position);
                ((TextView)view).setText(contextMenuItem.getName());
                ((TextView)view).setCompoundDrawablesWithIntrinsicBounds(contextMenuItem.getDrawableResource(), 0, 0, 0);
            }
            return view;
        }
    }

    /**
     * Base class for the rows of the context menu list.
     */
    public static class ContextMenuRow {
    }

    /**
     * ContextMenuDivider is a subclass of ContextMenuRow that allows you to specify and
     * create a divider for your list view
     */
    public static class ContextMenuDivider extends ContextMenuRow {
    }

    /**
     * The constants fix the order of sections on screen, because sections_ is indexed by ordinal
     * and setupListView walks it from first to last; EXIT items therefore always come above
     * VISIBILITY items, which come above VIEW items.
     */
    public enum Section {
        EXIT,
        EDIT_SKETCH,
        EDIT_FEATURE,
        NEW_FEATURE,
        VISIBILITY,
        EXPORT,
        IN_CONTEXT,
        SWITCH,
        WHERE_USED,
        CHANGE_CONFIGURATION,
        SELECTION,
        CLIPBOARD,
        VIEW,
        DELETE,
        ADD_COMMENT
    }

    public static final String TAG = "context_menu_dialog";

    protected ListView contextMenuListView_;
    protected BTGraphicsElementFragment elementFragment_;
    protected BTDocumentElementService elementService_;
    protected BTBaseEditor editor_;
    protected BTGLSurfaceView glSurfaceView_;

    protected ContextMenuAdapter contextMenuAdapter_;
    /// Feature currently active in the element fragment.
    protected BTFeatureModel activeFeature_;
    /**
     * Id of activeFeature_, or null when no feature is active; it is passed to
     * createContextSelection.
     */
    protected String activeFeatureId_;
    // Current selection of the context menu instance used to determine
    // which elements of the context menu have to be displayed.
    protected BTContextSelection contextSelection_;

    /**
     * The rows the list shows are the items of the non-empty sections with a divider between each
     * pair of them; setupListView rebuilds this list.
     */
    protected ArrayList<ContextMenuRow> contextMenuRows_;
    /**
     * One list per Section, indexed by ordinal; onCreate creates exactly Section.values().length
     * of them, so addItemToSection works for every constant.
     */
    protected ArrayList<ArrayList<ContextMenuItem>> sections_;

    // Position of the context menu
    protected int positionX;
    /**
     * Screen point read from ARG_POSITION_X and ARG_POSITION_Y in onCreateDialog; both stay 0 when
     * no arguments bundle is set.
     */
    protected int positionY;

    // Fragment arguments
    public static final String ARG_POSITION_X = "position_x";
    public static final String ARG_POSITION_Y = "position_y";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // These casts require the host activity to be a BTDocumentActivity and the parent fragment
        // to be a BTGraphicsElementFragment; otherwise creation throws ClassCastException.
        glSurfaceView_ = ((BTDocumentActivity)getActivity()).getGlSurfaceView();
        elementFragment_ = (BTGraphicsElementFragment) getParentFragment();
        elementService_ = elementFragment_.getElementService();
        // Null when no fragment is tagged "base_editor"; addExitEditorItem checks for this before
        // it offers the exit item.
        editor_ = (BTBaseEditor) getFragmentManager().findFragmentByTag("base_editor");
        activeFeature_ = elementFragment_.getActiveFeature();
        activeFeatureId_ = activeFeature_ == null ? null : activeFeature_.getFeatureId();
        // The shared fields are set before createContextSelection and castFields run, so subclass
        // implementations can read them; castFields also sees the new selection.
        contextSelection_ = createContextSelection(activeFeatureId_);
        castFields();

        // The buckets are made here because onCreate runs before onCreateDialog in the
        // DialogFragment lifecycle, and onCreateDialog is what fills them.
        sections_ = new ArrayList<ArrayList<ContextMenuItem>>();
        for (int i = 0; i < Section.values().length; i++) {
            sections_.add(new ArrayList<ContextMenuItem>());
        }
    }

    protected abstract BTContextSelection createContextSelection(String activeFeatureId);

    protected abstract void castFields();

    protected abstract void addMenuItems();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog  dialog = new Dialog(getActivity());
        contextMenuListView_ = (ListView) View.inflate(getActivity(), R.layout.context_menu_popup, null);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        // Removes the dim so the scene stays fully visible behind the menu.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Calling order sets the order inside a section: in VIEW, Zoom, Isometric and View Normal
        // come first, then the subclass items, then the align items from addCommonItems2.
        addCommonItems();
        addMenuItems();
        if (getActivity() != null && getActivity() instanceof BTDocumentActivity) {
            if (((BTDocumentActivity) getActivity()).isExplodedViewInactive()) {
                addExitEditorItem();
            }
        }
        addCommonItems2();
        // Must run after every item has been added, because it copies sections_ into rows only
        // once.
        setupListView();
        dialog.setContentView(contextMenuListView_);

        Bundle bundle = getArguments();
        if (bundle != null) {
            positionX = bundle.getInt(ARG_POSITION_X);
            positionY = bundle.getInt(ARG_POSITION_Y);
        }

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) getResources().getDimension(R.dimen.context_menu_width);
        lp.gravity = Gravity.TOP | Gravity.START;
        // Top-start gravity makes x and y offsets from the top-left, and subtracting half the
        // width centres the menu on the touch point; for example positionX 600 with width 300
        // gives lp.x 450, so the menu spans 450 to 750.
        lp.x = positionX - lp.width / 2;
        lp.y = positionY;
        // Zero gives no window animation resource, so the menu appears and disappears at once.
        lp.windowAnimations = 0;

        return dialog;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissing on pause means the menu never outlives the fragment pausing.
        dismiss();
    }

    protected void setupListView() {
        contextMenuRows_ = new ArrayList<ContextMenuRow>();
        // The first flag keeps a divider from appearing before the first non-empty section, and
        // empty sections are skipped, so dividers never lead, trail or sit next to each other; for
        // example VISIBILITY [Show All], SELECTION [], VIEW [Zoom, Isometric] gives the rows Show
        // All, divider, Zoom, Isometric.
        boolean first = true;
        for (ArrayList<ContextMenuItem> section : sections_) {
            if (section.isEmpty()) {
                continue;
            }
            if (first) {
                first = false;
            } else {
                contextMenuRows_.add(new ContextMenuDivider());
            }
            for (ContextMenuItem item : section) {
                contextMenuRows_.add(item);
            }
        }
        contextMenuAdapter_ = new ContextMenuAdapter();
        contextMenuListView_.setAdapter(contextMenuAdapter_);

        contextMenuListView_.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps on dividers do nothing; for an item, the click event is posted before the
                // item's action runs, and the dialog is dismissed after it.
                ContextMenuRow rowItem = contextMenuAdapter_.getItem(position);
                if (rowItem instanceof ContextMenuItem) {
                    ContextMenuItem item = (ContextMenuItem)rowItem;
                    BTApplication.bus.post(new BTContextMenuItemClickedEvent());
                    item.onClick();
                    dismiss();
                }
            }
        });
    }

    // Adds any menu items which are common to all context menus
    private void addCommonItems() {
        // Zoom
        addItemToSection(Section.VIEW, new ContextMenuItem(R.string.context_menu_zoom) {
            @Override
            public void onClick() {
                // Zoom is added whatever the selection, so the VIEW section is never empty and the
                // menu always has at least one row.
                glSurfaceView_.setView(BTGLView.FIT);
            }
        });

        // Isometric
        addItemToSectionIfNeeded(contextSelection_.isEmpty(), Section.VIEW, new ContextMenuItem(R.string.context_menu_isometric) {
            @Override
            public void onClick() {
                // Added only when the selection is empty.
                glSurfaceView_.setView(BTGLView.ISOMETRIC);
            }
        });

        // View normal to
        if (contextSelection_.supportsViewNormalTo()) {

            // This relies on supportsViewNormalTo implying a first selection exists.
            final BTSelection selection = contextSelection_.getFirstSelection();
            String entityId = selection.getEntityId();

            // A whole-feature selection has no entity id; in a Part Studio the sketch plane of the
            // first selected sketch feature is used instead, and if there is none entityId stays
            // null and the item is left out.
            if (entityId == null && selection.getType() == BTSelection.BTSelectionType.Feature) {
                if (elementFragment_ instanceof BTPartStudioFragment) {
                    BTPartStudioModel partStudioModel = ((BTPartStudioFragment) elementFragment_).getModel();
                    if (selection.getFeatureIds() != null) {
                        for (String featureId : selection.getFeatureIds()) {
                            BTFeatureModel feature = partStudioModel.findFeatureById(featureId);
                            if (feature instanceof BTSketchModel) {
                                entityId = ((BTSketchModel) feature).getSketchPlaneId();
                                break;
                            }
                        }
                    }
                }
            }

            // A final copy, so the anonymous click handler can capture the id that was resolved
            // above.
            final String finalEntityId = entityId;
            if (getActivity() != null && getActivity() instanceof BTDocumentActivity) {
                if (((BTDocumentActivity) getActivity()).isExplodedViewInactive()) {
                    addItemToSectionIfNeeded(entityId != null, Section.VIEW, new ContextMenuItem(R.string.context_menu_view_normal) {
                        @Override
                        public void onClick() {
                            BTGetEntityOrientationCall call = new BTGetEntityOrientationCall();
                            call.setEntityId(finalEntityId);
                            // The request is built when the item is clicked, with the occurrence
                            // taken from the selection's occurrence path.
                            call.setOccurrence(BTAssemblyUtils.occurrenceFromPathString(selection.getOccurrencePath()));
                            FragmentActivity activity = getActivity();
                            if (activity != null && activity instanceof BTDocumentActivity) {
                                BTDocumentActivity bActivity = (BTDocumentActivity) activity;
                                BTGLSurfaceView glView = bActivity.getGlSurfaceView();
                                String activeContext = glView.getActiveContextId();
                                if (elementFragment_ instanceof BTPartStudioFragment) {
                                    BTPartStudioModel psModel = (BTPartStudioModel)((BTPartStudioFragment) elementFragment_).getModel();
                                    // The context node is set only when the Part Studio model has
                                    // an in-context reference for the active context and the
                                    // selection has an occurrence path and the active context id
                                    // is not null.
                                    if (psModel.existsInContextReference(activeContext))  {
                                        if (selection.getOccurrencePath() != null && activeContext != null) {
                                            call.setContextNodeId(activeContext);
                                        }
                                    }
                                }
                            }

                            elementService_.sendGetOrientationCall(call, new BTWebsocketCallback<BTGetEntityOrientationResponse>() {
                                @Override
                                public void onSuccess(BTGetEntityOrientationResponse response) {
                                    // The transform in the response turns the camera to look
                                    // straight at the entity.
                                    glSurfaceView_.viewNormalTo(response.getTransformMatrix());
                                }
                            });
                        }
                    });
                }
            }
        }

        // "Clear Selection" item
        if (getActivity() != null && getActivity() instanceof BTDocumentActivity) {
            if (((BTDocumentActivity) getActivity()).isExplodedViewInactive()) {
                // For assembly selections the item is also offered when only a partial selection
                // exists; it is hidden only when both the full and the partial selection are
                // empty.
                boolean enable = true;
                if (contextSelection_ instanceof BTAssemblyContextSelection) {
                    BTAssemblyContextSelection selection = (BTAssemblyContextSelection) contextSelection_;
                    if (selection.isEmpty() && selection.isPartialSelectionEmpty()) {
                        enable = false;
                    }
                } else {
                    if (contextSelection_.isEmpty()) {
                        enable = false;
                    }
                }
                addItemToSectionIfNeeded(enable, Section.SELECTION,
                        new ContextMenuItem(R.string.context_menu_clear_selection) {
                    @Override
                    public void onClick() {
                        BTSelectionManager.clearSelections();
                    }
                });
            }
        }
    }

    /**
     * Runs after the subclass's addMenuItems, so the align items here come after any VIEW items
     * the subclass adds.
     */
    private void addCommonItems2() {
        // Only show Show All if nothing is selected
        addItemToSectionIfNeeded(contextSelection_.isEmpty(), Section.VISIBILITY, new ContextMenuItem(R.string.context_menu_show_all) {
            @Override
            public void onClick() {
                elementFragment_.showAll();
            }
        });

        if (getActivity() != null && getActivity() instanceof BTDocumentActivity) {
            if (((BTDocumentActivity) getActivity()).isExplodedViewInactive()) {

                // Align horizontal
                addItemToSectionIfNeeded(contextSelection_.supportsAlignAxis(), Section.VIEW, new ContextMenuItem(R.string.context_menu_align_horizontal) {
                    @Override
                    public void onClick() {
                        // Unlike View Normal, this sends the first selection itself rather than a
                        // built call, and the response matrix goes to viewHorizontalTo.
                        elementService_.sendGetOrientationCall(contextSelection_.getFirstSelection(), new BTWebsocketCallback<BTGetEntityOrientationResponse>() {
                            @Override
                            public void onSuccess(BTGetEntityOrientationResponse response) {
                                glSurfaceView_.viewHorizontalTo(response.getTransformMatrix());

                            }
                        });

                    }
                });

                // Align vertical
                addItemToSectionIfNeeded(contextSelection_.supportsAlignAxis(), Section.VIEW, new ContextMenuItem(R.string.context_menu_align_vertical){
                    @Override
                    public void onClick() {
                        // Same request as Align Horizontal; only the view method that uses the
                        // response matrix differs.
                        elementService_.sendGetOrientationCall(contextSelection_.getFirstSelection(), new BTWebsocketCallback<BTGetEntityOrientationResponse>() {
                            @Override
                            public void onSuccess(BTGetEntityOrientationResponse response) {
                                glSurfaceView_.viewVerticalTo(response.getTransformMatrix());

                            }
                        });
                    }
                });

            }
        }

    }

    private void addExitEditorItem() {
        // Needs both an editor found under "base_editor" and an active feature; the label has the
        // feature name filled in, while the action id keeps the raw resource id.
        if (editor_ != null && activeFeature_ != null) {
            final String featureName = activeFeature_.getName();
            addItemToSection(Section.EXIT, new ContextMenuItem(getString(R.string.context_menu_exit_feature, featureName), R.string.context_menu_exit_feature) {
                @Override
                public void onClick() {
                    // A blob-import editor in reference parameter mode commits through
                    // commitUsingContextMenu; every other editor calls commit, and both paths
                    // write a verbose log.
                    if (editor_ != null && editor_ instanceof BTBlobImportEditorContainer &&
                            editor_.isReferenceParameterMode()) {
                        ((BTBlobImportEditorContainer) editor_).commitUsingContextMenu();
                        DebugUtils.TimberLog(true, Log.VERBOSE, "REFERENCE MANAGER LOGS >> reference Commit Open Dialog via context menu 1> " + editor_);
                    } else {
                        editor_.commit();
                        DebugUtils.TimberLog(true, Log.VERBOSE, "REFERENCE MANAGER LOGS >> reference Commit Open Dialog via context menu 2> " + editor_);
                    }
                }
            });
        }
    }

    protected void addItemToSection(Section section, ContextMenuItem menuItem) {
        // Depends on sections_ having been created in onCreate; items land in the bucket at the
        // section's ordinal.
        sections_.get(section.ordinal()).add(menuItem);
    }

    /**
     * The item object is still constructed when cond is false; it is then just dropped.
     */
    protected void addItemToSectionIfNeeded(boolean cond, Section section, ContextMenuItem menuItem) {
        if (cond) {
            addItemToSection(section, menuItem);
        }
    }

    /**
     * Gets the string to display as the hide all.
     * @param elements elements to name; the last one is listed separately
     */
    protected String getHideAll(List<? extends BTListItem> elements) {
        // Works on a copy, so removing the last element leaves the caller's list unchanged; the
        // list must not be empty, since remove(-1) would throw.
        List<BTListItem> otherElements = new ArrayList(elements);
        Context cxt = getContext();
        if (otherElements.size() == 1) {
            return getContext().getResources().getString(R.string.hide_all,
                    otherElements.get(0).getHideOtherName(cxt));
        } else {
            List<String> names = new ArrayList<>();
            // The last name is kept apart and the rest are joined with ", ", with a trailing comma
            // when two or more remain; [A, B, C] gives "A, B," and "C", while [A, B] gives "A" and
            // "B".
            BTListItem lastElement = otherElements.remove(otherElements.size() - 1);
            for (BTListItem element: otherElements) {
                names.add(element.getHideOtherName(cxt));
            }

            String allButFirstString = TextUtils.join(", ", names);
            if (names.size() > 1) {
                allButFirstString += ",";
            }
            return getContext().getResources().getString(R.string.hide_all_instances,
                    allButFirstString, lastElement.getHideOtherName(cxt));
        }
    }

    /**
     * Gets the string to display for the hide other text.
     * @param elements elements to name; the last one is listed separately
     */
    protected String getHideOther(List<? extends BTListItem> elements) {
        // Builds its text the same way as getHideAll, but uses the hide_other and hide_others
        // resources; the copy must also be non-empty.
        List<BTListItem> otherElements = new ArrayList(elements);
        Context cxt = getContext();
        if (otherElements.size() == 1) {
            return getContext().getResources().getString(R.string.hide_other,
                    otherElements.get(0).getHideOtherName(cxt));
        } else {
            List<String> names = new ArrayList<>();
            BTListItem lastElement = otherElements.remove(otherElements.size() - 1);
            for (BTListItem element: otherElements) {
                names.add(element.getHideOtherName(cxt));
            }

            String allButFirstString = TextUtils.join(", ", names);
            if (names.size() > 1) {
                allButFirstString += ",";
            }
            return getContext().getResources().getString(R.string.hide_others,
                    allButFirstString, lastElement.getHideOtherName(cxt));
        }
    }
}
