/*
 * Base fragment for graphics element views that ties a GL surface view, a sliding feature panel, a
 * document toolbar and child editors together, leaving model, toolbar, filter and context menu
 * creation to subclasses. onCreateView builds the toolbar, panel and gesture listeners and
 * restores box select and section plane state; onStart adds the precision selector and a fresh
 * subscription set; openService runs setup, which reuses or creates the element model before the
 * panel leaves LOADING. Bus events reach busEventListener only between onResume and onPause.
 * Editors replace one another in one container, and opening one first commits the editor already
 * shown.
 */
package com.ixbetor.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupMenu;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.ixbetor.app.Constants;
import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.configuration.BTConfigurationSummaryAdapter;
import com.ixbetor.app.configuration.ConfigExpressionsKeyboardFragment;
import com.ixbetor.app.dialogs.ExpressionsKeyboardFragment;
import com.ixbetor.app.dialogs.RenameDialogFragment;
import com.ixbetor.app.events.BTBoxSelectOptionsEvent;
import com.ixbetor.app.events.BTBoxSelectShowBoxCompleteEvent;
import com.ixbetor.app.events.BTGLWindowCreatedEvent;
import com.ixbetor.app.events.BTHideGraphicsUntilRenderEvent;
import com.ixbetor.app.events.BTMassPropertiesButtonPressedEvent;
import com.ixbetor.app.events.BTMeasureFPSEvent;
import com.ixbetor.app.events.BTMeasurementButtonPressedEvent;
import com.ixbetor.app.events.BTResetOpenMenuNode;
import com.ixbetor.app.events.BTSelectionAddedEvent;
import com.ixbetor.app.events.BTSelectionRemovedEvent;
import com.ixbetor.app.events.BTSelectionsReplacedEvent;
import com.ixbetor.app.events.BTShowGraphicsEvent;
import com.ixbetor.app.events.BTUpdateFilterTypeEvent;
import com.ixbetor.app.events.ConfigShowKeyboardEvent;
import com.ixbetor.app.events.ContextMenuShownEvent;
import com.ixbetor.app.events.DoubleTapEvent;
import com.ixbetor.app.events.ExternalReferencesUpdate;
import com.ixbetor.app.events.ShowKeyboardEvent;
import com.ixbetor.app.events.SingleTapUpEvent;
import com.ixbetor.app.events.ToolPanelHiddenEvent;
import com.ixbetor.app.events.ToolPanelShownEvent;
import com.ixbetor.app.events.ViewCubeTouchedEvent;
import com.ixbetor.app.events.WebSocketManagerReadyEvent;
import com.ixbetor.app.fragments.docinfopanel.ExplodedViewsDialogFragment;
import com.ixbetor.app.fragments.editors.BTBaseEditor;
import com.ixbetor.app.fragments.editors.BTEditableMassProperties;
import com.ixbetor.app.fragments.editors.BTFeatureEditor;
import com.ixbetor.app.fragments.editors.BTFeatureFilterEditorFragment;
import com.ixbetor.app.fragments.editors.BTMeasurementFragment;
import com.ixbetor.app.fragments.editors.DisplayStatesEditor;
import com.ixbetor.app.gestures.BTBoxSelectListener;
import com.ixbetor.app.gestures.BTSectionPlaneHandler;
import com.ixbetor.app.graphics.gen.BTGLSettings;
import com.ixbetor.app.graphics.gen.BTGLVector2f;
import com.ixbetor.app.graphics.gen.BTGLView;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTFullFeatureType;
import com.ixbetor.app.models.BTGraphicsElementDataModel;
import com.ixbetor.app.models.BTSketchModel;
import com.ixbetor.app.models.assembly.BTDisplayNode;
import com.ixbetor.app.models.elements.BTAssemblyModel;
import com.ixbetor.app.models.elements.BTElementModel;
import com.ixbetor.app.models.elements.BTPartStudioModel;
import com.ixbetor.app.rest.BTCancelContext;
import com.ixbetor.app.rest.data.externalreferences.BTElementExternalReferences;
import com.ixbetor.app.rest.data.externalreferences.BTExternalReferences;
import com.ixbetor.app.services.BTCompositeWebsocketSubscription;
import com.ixbetor.app.services.BTModelService;
import com.ixbetor.app.services.BTWebSocketManager;
import com.ixbetor.app.services.BTWebsocketCancelableCallback;
import com.ixbetor.app.toolbar.BTBaseGraphicsToolbarFragment;
import com.ixbetor.app.toolbar.BTPartStudioToolbarFragment;
import com.ixbetor.app.toolbar.BTSketchToolType;
import com.ixbetor.app.toolbar.BTToolSet;
import com.ixbetor.app.toolbar.BTToolbarSketchItem;
import com.ixbetor.app.tools.BTPrecisionSelector;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.app.utils.BTUtils;
import com.ixbetor.app.utils.ViewUtils;
import com.ixbetor.app.views.SlidingPanel;
import com.ixbetor.serialize.graphics.gen.GBTGraphicsRenderMode;
import com.ixbetor.serialize.util.BTSerializableMessage;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentGraphicsElementBinding;
import com.squareup.otto.Subscribe;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import timber.log.Timber;

/**
 * This is the base fragment for all viewable Element types in the Panel (PartStudios, Assemblies, etc)
 * This is where most of the work on how the Graphics UI and interactions are handled,
 * it handles create and calling it's abstract methods at the correct times
 */
public abstract class BTGraphicsElementFragment extends BTElementFragment implements
        RenameDialogFragment.OnRenameClickListener,
        BTFeatureEditor.ParameterFeatureParent,
        BTBaseGraphicsToolbarFragment.DocumentToolbarListener
{
    protected final static int DRAG_DIRECTIONS = ItemTouchHelper.UP | ItemTouchHelper.DOWN ;
    protected String FILTER_SEARCH_TEXT = "filter_search_text";
    /**
     * Back stack name used when the expressions keyboard is added; closeNumberKeyboard pops back
     * to and including the entry with this name.
     */
    public static final String KEYBOARD_FRAGMENT_BACKSTACK = "keyboard_backstack";
    public static final String CONFIG_KEYBOARD_FRAGMENT_BACKSTACK = "keyboard_backstack";
    /**
     * Name under which openEditor adds each main editor transaction; closeEditor pops to it
     * inclusively, which removes the editor entry and any entries added after it.
     */
    public static final String EDITOR_FRAGMENT_BACKSTACK = "editor_fragment_backstack";
    /**
     * Separate back stack name for the insert-in-sketch editor, so popping it does not reach a
     * main editor entry added before it.
     */
    public static final String INSERT_EDITOR_FRAGMENT_BACKSTACK = "insert_editor_fragment_backstack";
    /**
     * Bundle key for the pending rename id, written in onSaveInstanceState and read back in
     * onCreate.
     */
    public static final String SAVED_RENAME_ID = "saved_rename_id";
    /**
     * This interface should be implemented by the activity that is hosting this fragment.
     * It provides the external reference and link status information.
     */
    public interface ExternalLinkProvider {
        /**
         * Link status values returned by getExternalLinkStatus; NOT_APPLICABLE is -1 and the rest
         * count up from 0, and the LinkStatus annotation below limits the return value to exactly
         * these nine.
         */
        int NOT_APPLICABLE = -1;
        int NO_LINK = 0;
        int UPDATED_LINK = 1;
        int OLD_LINK = 2;
        int INTERNAL_UPDATED_LINK = 3;
        int INTERNAL_OLD_LINK = 4;
        int SYNC_LINK = 5;
        int INTERNAL_SYNC_LINK = 6;
        int CHILD_UPDATED_LINK = 7;

        /**
         * Source retention keeps the annotation for lint and compile-time checks only; at runtime
         * the status is a plain int.
         */
        @IntDef(value = {NOT_APPLICABLE, NO_LINK, UPDATED_LINK, OLD_LINK, INTERNAL_UPDATED_LINK, INTERNAL_OLD_LINK, SYNC_LINK, INTERNAL_SYNC_LINK, CHILD_UPDATED_LINK})
        @Retention(RetentionPolicy.SOURCE)
        @interface LinkStatus {
        }

        List<BTElementExternalReferences> getElementExternalReferences(String externalDocumentId);

        BTExternalReferences getExternalReferences();

        boolean getRevisionLinkStatus(String linkDocumentId, String microversion, String elementId);

        @LinkStatus
        int getExternalLinkStatus(BTDisplayNode displayNode, String linkDocumentId);
    }

    /**
     * Inflated in onCreateView; nearly every panel, toolbar and keyboard method reaches its views
     * through this binding, so those methods expect the view hierarchy to exist.
     */
    protected FragmentGraphicsElementBinding binding_;

    /**
     * True from the moment reactivateModel(BTElementModel) starts a reactivation until the
     * callback's completed runs; the no-argument reactivateModel does not set it.
     */
    protected boolean isReactivatingModel_;

    // This cancel context governs all the the active listeners and subscriptions for this fragment
    protected BTCompositeWebsocketSubscription cancelableSocketSubscriptions_;

    // If there was a rename pending when we went to sleep we need to restore it we can't directly
    // push a dismiss event when we pause so just push the id of the rename
    protected String savedRenameId_;

    /**
     * Recreated and activated in every onStart, reset in onPause and set to null in onStop, so it
     * is null between onStop and the next onStart.
     */
    protected BTPrecisionSelector precisionSelector_;

    // Listener for handling box selections, this is activated when the user performs this gesture
    private BTBoxSelectListener boxSelectListener_;

    /**
     * Created lazily by onStart or restoreSectionPlaneState and kept across stop and start; onStop
     * only deactivates it, and onSaveInstanceState writes its state whenever it exists.
     */
    protected BTSectionPlaneHandler sectionPlaneHandler_;

    /**
     * Built in setupDragDropFeatures from the subclass callback and attached to the sliding
     * panel's primary list; the callback decides which drags are accepted.
     */
    protected ItemTouchHelper itemTouchHelper;

    /**
     * Set from outside through setFeatureFilterEditorFragment and may be null, so
     * setSelectedFilter and the search focus listener check it before use.
     */
    protected BTFeatureFilterEditorFragment featureFilterEditorFragment_;

    protected boolean creatingFeature_;

    /**
     * Assigned in onAttach from the host context, which must implement ExternalLinkProvider or
     * attaching throws.
     */
    protected ExternalLinkProvider externalLinkProvider_;

    protected Object busEventListener;
    /**
     * Whether the configuration expressions keyboard is currently shown
     */
    boolean configKeyboardOpen_ = false;
    boolean configParameterUpdateInProgress_ = false;
    /**
     * Set to true only in onCreateView, and only when the view is rebuilt from saved state.
     */
    boolean addConfigurationsPending_ = false;
    /**
     * Refreshed by onWorkspaceUnitsChanged when non-null, so its rows rebind after a unit change.
     */
    BTConfigurationSummaryAdapter configurationSummaryAdapter_;
    /**
     * Whether the isolate dialog is currently showing
     */
    boolean isShowingIsolateDialog_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A rename id saved by onSaveInstanceState is held here until the rename is shown again;
        // onSaveInstanceState writes it back when no newer rename is active.
        if (savedInstanceState != null) {
            savedRenameId_ = savedInstanceState.getString(SAVED_RENAME_ID);
        }
        // Created once per onCreate; since it is registered only while resumed, its handlers never
        // run while the fragment is paused or stopped.
        busEventListener = new Object() {
            // Maps each view cube menu item to the matching view, render mode or section action;
            // ids with no case simply fall through.
            PopupMenu.OnMenuItemClickListener viewCubeClickListener =
                    new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.document_activity_action_front_view:
                                    frontView();
                                    break;
                                case R.id.document_activity_action_left_view:
                                    leftView();
                                    break;
                                case R.id.document_activity_action_back_view:
                                    backView();
                                    break;
                                case R.id.document_activity_action_top_view:
                                    topView();
                                    break;
                                case R.id.document_activity_action_right_view:
                                    rightView();
                                    break;
                                case R.id.document_activity_action_bottom_view:
                                    bottomView();
                                    break;
                                case R.id.document_activity_action_shaded:
                                    shadedWithEdges();
                                    break;
                                case R.id.document_activity_action_shaded_without_edges:
                                    shadedWithoutEdges();
                                    break;
                                case R.id.document_activity_action_shaded_with_hidden_edges:
                                    shadedWithHiddenEdges();
                                    break;
                                case R.id.document_activity_action_hidden_edges_removed:
                                    // These two modes are set directly here, unlike
                                    // hiddenEdgesRemoved, which toggles between them.
                                    getGlSurfaceView().setRenderMode(BTGLSettings.RenderMode.HIDDEN_LINE_REMOVED);
                                    break;
                                case R.id.document_activity_action_hidden_edges_visible:
                                    getGlSurfaceView().setRenderMode(BTGLSettings.RenderMode.HIDDEN_LINE_VISIBLE);
                                    break;
                                case R.id.document_activity_action_translucent:
                                    translucent();
                                    break;
                                case R.id.document_activity_action_perspective_view_off:
                                    // The off item sets orthographic directly, while the on item
                                    // goes through perspectiveView, which toggles; the menu shows
                                    // the on item only while perspective is off, so the toggle
                                    // turns perspective on.
                                    getGlSurfaceView().setOrthographicView();
                                    break;
                                case R.id.document_activity_action_perspective_view_on:
                                    perspectiveView();
                                    break;
                                case R.id.document_activity_action_isometric_view:
                                    isometricView();
                                    break;
                                case R.id.document_activity_action_trimetric_view:
                                    trimetric();
                                    break;
                                case R.id.document_activity_action_dimetric_view:
                                    dimetric();
                                    break;
                                case R.id.document_activity_action_section_view_on:
                                    // Both section items call initSectionPlane; onViewCubeTouched
                                    // shows at most one of them, picked by whether section plane
                                    // parameters are present.
                                    sectionView();
                                    break;
                                case R.id.document_activity_action_section_view_off:
                                    getGlSurfaceView().initSectionPlane();
                                    break;
                            }
                            // Returning true reports every click as handled, including ids that
                            // matched no case.
                            return true;
                        }
                    };

            /**
             * Event fired when the graphics should be shown again.
             * We clear the surface view background and hide the box select.
             */
            @Subscribe
            public void onShowGraphics(BTShowGraphicsEvent event) {
                // Resource id 0 removes the background, undoing the white cover set by
                // onHideGraphicsUntilRender.
                getGlSurfaceView().setBackgroundResource(0);
                getGlSurfaceView().hideBoxSelect();
            }

            @Subscribe
            public void onGLWindowCreated(BTGLWindowCreatedEvent event) {
                // Triggered by the GL window creation event; the surface view then executes the
                // events it queued beforehand.
                glSurfaceView_.executePreQueuedEvents();
            }

            @Subscribe
            public void onExternalReferenceUpdate(ExternalReferencesUpdate event) {
                // Delegates to the subclass's onExternalReferencesUpdate.
                onExternalReferencesUpdate();
            }

            /**
             * Event fired when we have a double tap on the surfaceview.
             * We reset the selection and hide the tool panel when this happens.
             */
            @Subscribe
            public void onDoubleTap(DoubleTapEvent event) {
                // An open editor blocks the double tap only when it is none of the three
                // inspection editors and the user cannot edit the document; in every other case
                // the selection is cleared and the tool panel hidden.
                BTBaseEditor baseEditor = getEditor();
                if(baseEditor != null) {
                    // Unless this is the Mass Properties, Measure or Exploded view editor.
                    if( !(baseEditor instanceof BTEditableMassProperties) &&
                            !(baseEditor instanceof BTMeasurementFragment) &&
                            !(baseEditor instanceof ExplodedViewsDialogFragment) ) {
                        // Users without edit rights keep their selection while an editor is open
                        if(!getDocumentActivity().canEditDocument()) {
                            return;
                        }
                    }
                }
                // Example: a read-only user with a feature editor open returns above and keeps the
                // selection, while an editing user in the same state reaches this line and loses
                // it.
                BTSelectionManager.clearSelections();
                hideToolPanel();
            }

            /**
             * Hides the surface view behind a white background until the next render.
             */
            @Subscribe
            public void onHideGraphicsUntilRender(BTHideGraphicsUntilRenderEvent event) {
                // The white background covers the surface and showOnNextRender(true) is set on the
                // view; BTShowGraphicsEvent later clears the background again.
                getGlSurfaceView().setBackgroundResource(android.R.color.white);
                getGlSurfaceView().showOnNextRender(true);
            }

            /**
             * Update the view rotation lock whenever the selection changes.
             */
            @Subscribe
            public void onSelectionAdded(BTSelectionAddedEvent event) {
                // All three selection events recompute the lock from the current selection count,
                // so add, replace and remove follow the same rule.
                setViewRotationLock();
            }

            @Subscribe
            public void onSelectionsReplaced(BTSelectionsReplacedEvent event) {
                setViewRotationLock();
            }

            @Subscribe
            public void onSelectedRemoved(BTSelectionRemovedEvent event) {
                setViewRotationLock();
            }

            @Subscribe
            public void onBoxSelectOptionEvent(BTBoxSelectOptionsEvent event) {
                // 0 confirm, 3 cancel, 1 not fully contained, 2 fully contained
                if (event.option_ == 0) {
                    // Option codes come from the box select options event; a value outside 0 to 3
                    // changes nothing.
                    boxSelectListener_.confirmBoxSelect();
                } else if (event.option_ == 3) {
                    boxSelectListener_.cancelBoxSelect();
                } else if (event.option_ == 1) {
                    boxSelectListener_.setFullyContained(false);
                } else if (event.option_ == 2) {
                    boxSelectListener_.setFullyContained(true);
                }
            }

            @Subscribe
            public void onViewCubeTouched(ViewCubeTouchedEvent event) {
                Timber.d("View cube tapped!");

                // The popup is rebuilt on every tap and anchored to the corner jig, so item
                // visibility reflects the perspective and section state at that moment.
                PopupMenu shadeMenu = new PopupMenu(getDocumentActivity(), binding_.cornerJig);
                MenuInflater inflater = shadeMenu.getMenuInflater();
                shadeMenu.setOnMenuItemClickListener(viewCubeClickListener);
                inflater.inflate(R.menu.view_options, shadeMenu.getMenu());

                // Exactly one of the perspective on and off items is visible, the one that would
                // change the current state.
                if (glSurfaceView_.isPerspectiveOn()) {
                    shadeMenu.getMenu().findItem(R.id.document_activity_action_perspective_view_on).setVisible(false);
                    shadeMenu.getMenu().findItem(R.id.document_activity_action_perspective_view_off).setVisible(true);
                } else {
                    shadeMenu.getMenu().findItem(R.id.document_activity_action_perspective_view_on).setVisible(true);
                    shadeMenu.getMenu().findItem(R.id.document_activity_action_perspective_view_off).setVisible(false);
                }
                // Section items are offered only when the surface supports a section plane and no
                // isolate dialog, exploded view or query variable feature is active; otherwise
                // both are hidden.
                if (glSurfaceView_.supportsSectionPlane() && !isShowingIsolateDialog_
                        && !getDocumentActivity().isExplodedViewActive()
                        && !isQueryVariableFeatureOpen()) {
                    // Non-null section plane parameters select the off item; null selects the on
                    // item.
                    if (glSurfaceView_.getSectionPlaneParameters() != null) {
                        shadeMenu.getMenu().findItem(R.id.document_activity_action_section_view_on).setVisible(false);
                        shadeMenu.getMenu().findItem(R.id.document_activity_action_section_view_off).setVisible(true);
                    } else {
                        shadeMenu.getMenu().findItem(R.id.document_activity_action_section_view_on).setVisible(true);
                        shadeMenu.getMenu().findItem(R.id.document_activity_action_section_view_off).setVisible(false);
                    }
                } else {
                    shadeMenu.getMenu().findItem(R.id.document_activity_action_section_view_on).setVisible(false);
                    shadeMenu.getMenu().findItem(R.id.document_activity_action_section_view_off).setVisible(false);
                }
                shadeMenu.show();
            }

            @Subscribe
            public void onSingleTap(SingleTapUpEvent event) {
                // Don't select anything when the editor is open unless it's the Mass Properties, Measure or Exploded view editor
                BTBaseEditor baseEditor = getEditor();
                // Selection is blocked only for read-only users whose open editor is not mass
                // properties, measurement or exploded view; the two empty branches below let
                // measurement and exploded view through, and mass properties never enters this
                // block.
                if(baseEditor != null) {
                    // Users with edit rights may always select objects while an editor is open
                    if( !(baseEditor instanceof BTEditableMassProperties) && !getDocumentActivity().canEditDocument()) {
                        if((baseEditor instanceof BTMeasurementFragment)) {
                            ; // continue
                        }
                        else if (baseEditor instanceof ExplodedViewsDialogFragment) {
                            ; // continue
                        } else {
                            return;
                        }
                    }
                }
                // Assembly picks go to processPick with a null third argument; everything else
                // takes the part studio path.
                if (getModel() instanceof BTAssemblyModel) {
                    glSurfaceView_.processPick(event.getPick(), (BTAssemblyModel)getModel(), null);
                } else {
                    BTPartStudioModel model;
                    BTFeatureModel activeFeature = getActiveFeature();
                    // Example: with a sketch active and the part studio toolbar's DIMENSION tool
                    // selected, true is passed; any other toolbar, no selected tool, a null tool
                    // item or another tool type passes false.
                    if (activeFeature instanceof BTSketchModel) {
                        BTBaseGraphicsToolbarFragment docToolbar = getDocumentToolbar();
                        boolean activeToolIsDimension = false;
                        if (docToolbar != null && docToolbar instanceof BTPartStudioToolbarFragment) {
                            BTPartStudioToolbarFragment pstoolbar = (BTPartStudioToolbarFragment)docToolbar;
                            if (pstoolbar.isActiveToolSelected()) {
                                BTToolbarSketchItem sketchToolItem = pstoolbar.getActiveToolItem();
                                if (sketchToolItem != null) {
                                    BTSketchToolType sketchTool = sketchToolItem.getSketchToolTypeEnum();
                                    if (sketchTool == BTSketchToolType.DIMENSION) {
                                        activeToolIsDimension = true;
                                    }
                                }
                            }
                        }
                        glSurfaceView_.processPartStudioPick(event.getPick(), (BTSketchModel) activeFeature, activeToolIsDimension);

                    } else {
                        // Outside a sketch, a part studio model is passed when the model is one;
                        // any other model type passes null.
                        if (getModel() instanceof BTPartStudioModel) {
                            model = (BTPartStudioModel)getModel();
                        } else {
                            // model can be null in this case
                            model = null;
                        }
                        glSurfaceView_.processPartStudioPick(event.getPick(), model);
                    }
                }
            }

            @Subscribe
            public void onMeasureFPS(BTMeasureFPSEvent event) {
                // Forwards the FPS measurement event to the surface view.
                glSurfaceView_.testFPS();
            }
        };
    }

    public void trimetric() {
        getGlSurfaceView().setView(BTGLView.TRIMETRIC);
    }

    public void dimetric() {
        getGlSurfaceView().setView(BTGLView.DIMETRIC);
    }

    public void showMeasure() {
        // The measurement event is posted only while no exploded view is active; otherwise the
        // request is dropped.
        if(getDocumentActivity().isExplodedViewInactive()) {
            BTApplication.bus.post(new BTMeasurementButtonPressedEvent());
        }
    }

    /**
     * Also reached from the section view on item; the off item calls the same surface view method
     * directly.
     */
    public void sectionView() {
        getGlSurfaceView().initSectionPlane();
    }

    public void shadedWithHiddenEdges() {
        getGlSurfaceView().setRenderMode(BTGLSettings.RenderMode.SHADED_WITH_HIDDEN_EDGES);
    }

    /**
     * Toggles: from HIDDEN_LINE_REMOVED it switches to HIDDEN_LINE_VISIBLE, and from any other
     * mode, shaded ones included, it switches to HIDDEN_LINE_REMOVED.
     */
    public void hiddenEdgesRemoved() {
        BTGLSettings.RenderMode newRenderMode = BTGLSettings.RenderMode.HIDDEN_LINE_REMOVED;
        GBTGraphicsRenderMode gbtRenderMode = getGlSurfaceView().getRenderingMode();
        if (gbtRenderMode == GBTGraphicsRenderMode.HIDDEN_LINE_REMOVED) {
            newRenderMode = BTGLSettings.RenderMode.HIDDEN_LINE_VISIBLE;
        }
        getGlSurfaceView().setRenderMode(newRenderMode);
    }

    public void shadedWithoutEdges() {
        getGlSurfaceView().setRenderMode(BTGLSettings.RenderMode.SHADED_WITHOUT_EDGES);
    }

    public void shadedWithEdges() {
        getGlSurfaceView().setRenderMode(BTGLSettings.RenderMode.SHADED_WITH_EDGES);
    }

    public void translucent() {
        getGlSurfaceView().setRenderMode(BTGLSettings.RenderMode.TRANSLUCENT);
    }

    public void perspectiveView() {
        // Toggles between perspective and orthographic based on the surface view's current state.
        if (getGlSurfaceView().isPerspectiveOn()) {
            getGlSurfaceView().setOrthographicView();
        } else {
            getGlSurfaceView().setPerspectiveView();
        }
    }

    /**
     * Each standard view method sets a fixed BTGLView orientation on the surface view; the view
     * cube menu reaches them through viewCubeClickListener.
     */
    public void frontView() {
        getGlSurfaceView().setView(BTGLView.FRONT);
    }

    public void leftView() {
        getGlSurfaceView().setView(BTGLView.LEFT);
    }

    public void backView() {
        getGlSurfaceView().setView(BTGLView.BACK);
    }

    public void topView() {
        getGlSurfaceView().setView(BTGLView.TOP);
    }

    public void rightView() {
        getGlSurfaceView().setView(BTGLView.RIGHT);
    }

    public void isometricView() {
        getGlSurfaceView().setView(BTGLView.ISOMETRIC);
    }

    public void bottomView() {
        getGlSurfaceView().setView(BTGLView.BOTTOM);
    }

    /**
     * FIT is passed as a view, so zoom to fit goes through the same setView path as the standard
     * orientations.
     */
    public void zoomToFit() {
        getGlSurfaceView().setView(BTGLView.FIT);
    }

    /**
     * Calls the static BTSelectionManager.clearSelections, the same call a double tap makes.
     */
    public void clearSelection() {
        BTSelectionManager.clearSelections();
    }

    /**
     * Sets up listeners to enable box select behavior
     * @param savedState Applies state to the listeners if state exists
     */
    private void enableBoxSelectListener(Bundle savedState) {
        // With no saved state the listener is only created if missing; onStart calls this with
        // null, so a listener kept by onStop because its box was showing is reused rather than
        // replaced.
        if(savedState == null) {
            if(boxSelectListener_ == null) {
                boxSelectListener_ = new BTBoxSelectListener(glSurfaceView_);
                glSurfaceView_.addGestureListener(boxSelectListener_, 1);
            }
        } else {
            // Saved state is applied only when the listener is newly created here; an existing
            // listener keeps its own box.
            if(boxSelectListener_ == null) {
                boxSelectListener_ = new BTBoxSelectListener(glSurfaceView_);
                glSurfaceView_.addGestureListener(boxSelectListener_, 1);

                // saveBoxSelectState writes these keys only while a box shows; when they are
                // absent getBoolean returns false and no box is restored.
                boolean isShowing = savedState.getBoolean("IS_SHOWING");
                if(isShowing) {
                    float topLeftCornerX = savedState.getFloat("TOP_LEFT_CORNER_X");
                    float topLeftCornerY = savedState.getFloat("TOP_LEFT_CORNER_Y");
                    float bottomRightCornerX = savedState.getFloat("BOTTOM_RIGHT_CORNER_X");
                    float bottomRightCornerY = savedState.getFloat("BOTTOM_RIGHT_CORNER_Y");
                    boolean isFullyContained = savedState.getBoolean("IS_FULLY_CONTAINED");

                    // Corners are set before the rotation below so that rotate acts on the
                    // restored box.
                    BTGLVector2f topLeft = new BTGLVector2f(topLeftCornerX, topLeftCornerY);
                    BTGLVector2f bottomRight = new BTGLVector2f(bottomRightCornerX, bottomRightCornerY);
                    boxSelectListener_.setCorners(topLeft, bottomRight);

                    // Rotate the restored box around the center of the window to match the display rotation
                    int rotation = getDocumentActivity().getRotation();

                    // windowWidth / 2L is integer division done before widening to float, so an
                    // odd width rounds down: 1081 gives 540.0, not 540.5.
                    Long windowWidth = glSurfaceView_.getWindowWidth();
                    Long windowHeight = glSurfaceView_.getWindowHeight();
                    float alwaysIntegerHalfWidth = windowWidth / 2L;
                    float alwaysIntegerHalfHeight = windowHeight / 2L;

                    // The display rotation is turned into degrees about that center; ROTATION_0 or
                    // any other value leaves the box as saved.
                    if (rotation == Surface.ROTATION_90) {
                        boxSelectListener_.rotate(90.0f, alwaysIntegerHalfWidth, alwaysIntegerHalfHeight);
                    } else if(rotation == Surface.ROTATION_180) {
                        boxSelectListener_.rotate(180.0f, alwaysIntegerHalfWidth, alwaysIntegerHalfHeight);
                    } else if(rotation == Surface.ROTATION_270) {
                        boxSelectListener_.rotate(270.0f, alwaysIntegerHalfWidth, alwaysIntegerHalfHeight);
                    }

                    // Set up the box select with state saved when the screen rotated
                    boxSelectListener_.showBoxSelect(isFullyContained, new BTBoxSelectShowBoxCompleteEvent("SUB_TYPE_DEFAULT"));
                }
            }
        }

        // The model and activity are set on every call, including when an existing listener was
        // kept, so a reused listener gets the current model.
        if(boxSelectListener_ != null) {
            boxSelectListener_.setModel(getModel());
            boxSelectListener_.setParentActivity(getDocumentActivity());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.d("onCreateView " + this);
        // attachToParent is false; the fragment framework attaches the returned root itself.
        binding_ = FragmentGraphicsElementBinding.inflate(inflater, container, false);

        View rootView = binding_.getRoot();
        if (savedInstanceState != null) {
            addConfigurationsPending_ = true;
        }

        binding_.slidingPanelView.slidingPanel.setElementType(this.getClass());

        binding_.slidingPanelView.slidingPanel.setElementFragment(this);
        binding_.slidingPanelView.slidingPanel.setFilterSearchHintText();
        binding_.slidingPanelView.slidingPanel.showInContextContainer(View.GONE);

        // The toolbar transaction and surface view come first, then the drag helper and the box
        // select and section plane listeners, which take glSurfaceView_ when they are created.
        setupDocumentToolbar();
        displaySurfaceView();

        setupDragDropFeatures();
        // The saved bundle is passed through so a box select showing at save time is redrawn and
        // rotated to the current display orientation.
        enableBoxSelectListener(savedInstanceState);
        restoreSectionPlaneState(savedInstanceState);

        // Get the device height and derive the max sliding panel height
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // The full display height in pixels is the input from which the panel derives its maximum
        // height.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        binding_.slidingPanelView.slidingPanel.deriveMaxPanelHeight(height);
        binding_.slidingPanelView.slidingPanel.setElementId(elementId_);

        // Any touch on the root clears search focus and hides the soft keyboard; returning false
        // leaves the touch unconsumed.
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                binding_.slidingPanelView.slidingPanel.binding_.etSearch.clearFocus();
                AndroidUtils.hideKeyboard(binding_.slidingPanelView.slidingPanel.binding_.etSearch);
                return false;
            }
        });

        // Tapping flips the lock through toggleViewLock; a long press shows the button's tooltip
        // and consumes the event.
        binding_.viewLock.setOnClickListener(view -> {
            toggleViewLock();
        });

        binding_.viewLock.setOnLongClickListener(view -> {
            ViewUtils.showToolTip(view);
            return true;
        });

        binding_.slidingPanelView.etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocused) {
                // On phones, focusing search while the filter editor is visible uses
                // ADJUST_NOTHING so the window is not resized under the keyboard; tablets and all
                // other cases use ADJUST_RESIZE.
                if (!getContext().getResources().getBoolean(R.bool.isTablet) && isFocused
                        && featureFilterEditorFragment_ != null && featureFilterEditorFragment_.isVisible()) {
                    getActivity().getWindow().setSoftInputMode
                            (WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                } else {
                    getActivity().getWindow().setSoftInputMode
                            (WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                }
            }
        });

        return rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throwing here makes attach fail for a host without ExternalLinkProvider, so
        // externalLinkProvider_ is set whenever the fragment is attached.
        if (!(context instanceof ExternalLinkProvider)) {
            throw new ClassCastException("The activity should implement ExternalLinkProvider");
        }
        externalLinkProvider_ = (ExternalLinkProvider) context;
    }

    /**
     * Returns false when no feature is active or its full feature type is null, and true only for
     * QUERY_VARIABLE; onViewCubeTouched uses it to hide section items.
     */
    private boolean isQueryVariableFeatureOpen() {
        boolean result = false;
        BTFeatureModel activeFeature = getActiveFeature();
        if (activeFeature != null) {
            BTFullFeatureType fullFeatureType = activeFeature.getFullFeatureType();
            if (fullFeatureType != null) {
                result = fullFeatureType.equals(BTFullFeatureType.QUERY_VARIABLE);
            }
        }
        return result;
    }

    private void setupDocumentToolbar() {
        // A toolbar the child fragment manager already holds under its tag is reused; a new one is
        // created only when none is found.
        if (getDocumentToolbar() == null) {
            BTBaseGraphicsToolbarFragment toolbarFragment = createDocumentToolbarFragment();
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            // commit is asynchronous, so getDocumentToolbar can still return null until the
            // transaction runs.
            fragmentTransaction.replace(R.id.document_toolbar_container, toolbarFragment, BTBaseGraphicsToolbarFragment.TAG).commit();
        }
    }

    public BTBaseGraphicsToolbarFragment getDocumentToolbar() {
        // Looks up by tag, so it returns null before the toolbar transaction executes or after the
        // toolbar is removed.
        return (BTBaseGraphicsToolbarFragment)getChildFragmentManager().findFragmentByTag(BTBaseGraphicsToolbarFragment.TAG);
    }

    public void setToolbarIsViewOnly(boolean viewOnly) {
        BTBaseGraphicsToolbarFragment btBaseGraphicsToolbarFragment = getDocumentToolbar();
        btBaseGraphicsToolbarFragment.setIsViewOnly(viewOnly);
    }


    private void setupDragDropFeatures() {
        // The subclass supplies the callback, so each element type decides what can be dragged in
        // the panel's primary list.
        ItemTouchHelper.Callback callback = getItemTouchHelperCallback();
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding_.slidingPanelView.slidingPanel.getPrimaryRecyclerView());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Passing null only recreates the box select listener if onStop removed it; no saved
        // corners are applied here.
        enableBoxSelectListener(null);

        // A new selector is created on each start, bound to the current surface view and
        // activated; onStop deactivates and drops it.
        precisionSelector_ = new BTPrecisionSelector(glSurfaceView_);
        precisionSelector_.activate();

        // The handler survives stop and start, so its section state carries over; it is added as a
        // gesture listener again on each start.
        if (sectionPlaneHandler_ == null) {
            sectionPlaneHandler_ = new BTSectionPlaneHandler(glSurfaceView_);
        }
        glSurfaceView_.addGestureListener(sectionPlaneHandler_, 2);
        // A fresh subscription set per start; onStop unsubscribes it, and
        // getCancelableSubscriptions hands this same set out.
        cancelableSocketSubscriptions_ = new BTCompositeWebsocketSubscription();
    }

    @Override
    protected void openService() {
        super.openService();
        // Once the service is open, setup loads or reactivates the model, then the activity's
        // onBTUiFollowConfigurationData runs with null.
        setup();
        getDocumentActivity().onBTUiFollowConfigurationData(null);
    }

    /**
     * Setup the UI and link to persistent model
     */
    public void setup() {
        //We are reloading our model set our loading status
        binding_.slidingPanelView.slidingPanel.setSliderMode(SlidingPanel.Mode.LOADING);

        // Looks for a model already registered for this element id; a hit skips creation and only
        // reactivates.
        BTElementModel model = BTModelService.getElementModel(elementId_);

        //If we dont have a resuable model then this is our first time creating it
        if (model == null) {
            // Without a websocket manager setup returns early and the panel stays in LOADING;
            // onWebSocketManagerReady calls setup again when a manager arrives.
            BTWebSocketManager webSocketManager = BTModelService.getWebSocketManager();
            if (webSocketManager == null) {
                Timber.e("Document service is null!");
                return;
            }
            // The subclass builds the model; the configuration id from the fragment arguments,
            // which getString returns as null when absent, is applied before the model is
            // registered.
            model = createAndStoreModel(webSocketManager);
            String configurationId = getArguments().getString("configurationId");
            // Update new model with configuration id sent from navigation.
            model.updateServiceConfigurationId(configurationId);
            ((BTGraphicsElementDataModel) model).setDefaultUnits(getDocumentActivity().getDefaultUnits());

            //Register this our model for future lookup
            BTModelService.registerElementModel(model);
            // A new model finishes the panel at once, without the reactivation round trip a reused
            // model takes.
            finishSettingUpUI();
        } else {
            //Apply our resuable model to our current view
            setModel(model);
            // The reused model also takes the configuration id from the arguments before
            // reactivateModel runs.
            String configurationId = getArguments().getString("configurationId");
            // Update model with configuration id sent from navigation.
            model.updateServiceConfigurationId(configurationId);

            // reactivateModel compares elementId_ with the active element id, so it must run
            // before setActiveElementId below changes that id.
            reactivateModel(model);
        }
        //Make sure we update the id for the current element so other classes behave properly
        Timber.i("Changing active element to %s", elementId_);
        // Setting the active element after the branch is what lets a later setup of the same
        // element skip reactivation.
        BTModelService.setActiveElementId(getDocumentActivity(), elementId_);

        ((BTGraphicsElementDataModel) model).setGlSurfaceView(glSurfaceView_);
    }


    /**
     * Called once the model is ready to update the panel state
     */
    protected void finishSettingUpUI() {
        // Moves the panel from LOADING to LOADED and applies the current edit and copy
        // permissions; reached directly for a new model or an already active element, and from the
        // reactivation callback otherwise.
        binding_.slidingPanelView.slidingPanel.setSliderMode(SlidingPanel.Mode.LOADED);
        binding_.slidingPanelView.slidingPanel.setDocumentPermissions(getDocumentActivity().canEditDocument(),
                getDocumentActivity().canCopyDocument());
    }

    /*****************************************************************************************
     **                                                                                     **
     **                                        Methods to handle rotating the view          **
     **                                                                                     **
     *****************************************************************************************/

    public void rotateDown() {
        glSurfaceView_.rotateDown();
    }

    public void rotateRight() {
        glSurfaceView_.rotateRight();
    }

    public void rotateUp() {
        glSurfaceView_.rotateUp();
    }

    public void rotateLeft() {
        glSurfaceView_.rotateLeft();
    }

    public void panRotateLeft() { glSurfaceView_.panRotateLeft(); }

    public void panRotateUp() { glSurfaceView_.panRotateUp(); }

    public void panRotateDown() { glSurfaceView_.panRotateDown(); }

    public void panRotateRight() { glSurfaceView_.panRotateRight(); }

    /**
     * Coarse rotations orbit by 90 about the axis (0, 1, 0) for left and right and about (1, 0, 0)
     * for up and down, with the sign of the angle giving the direction.
     */
    public void coarseRotateLeft() { glSurfaceView_.orbit(90.0, 0.0, 1.0, 0.0);}

    public void coarseRotateRight() { glSurfaceView_.orbit(-90.0, 0.0, 1.0, 0.0);}

    public void coarseRotateUp() { glSurfaceView_.orbit(90.0, 1.0, 0.0, 0.0);}

    public void coarseRotateDown() { glSurfaceView_.orbit(-90.0, 1.0, 0.0, 0.0);}

    public void precisionRotateRight() { glSurfaceView_.precisionRotateRight(); }

    public void precisionRotateLeft() { glSurfaceView_.precisionRotateLeft(); }

    public void precisionRotateUp() { glSurfaceView_.precisionRotateUp(); }

    public void precisionRotateDown() { glSurfaceView_.precisionRotateDown(); }

    /*****************************************************************************************
     **                                                                                     **
     **                                        Methods to handle zooming the view           **
     **                                                                                     **
     *****************************************************************************************/
    public void zoomIn() {
        glSurfaceView_.zoomIn();
    }

    public void zoomOut() {
        glSurfaceView_.zoomOut();
    }

    public void setSelectedFilter(BTFeatureFilterEditorFragment.FilterParametersType filterParametersType) {
        // A null filter is ignored; otherwise the subclass stores it, the panel icon turns active,
        // and the filter editor's switch follows only if that editor exists and its binding is
        // still set.
        if (filterParametersType != null) {
            setSelectedFilterValue(filterParametersType);
            binding_.slidingPanelView.slidingPanel.enableFilterIconState();
            if (featureFilterEditorFragment_ != null && featureFilterEditorFragment_.binding_ != null) {
                featureFilterEditorFragment_.enableFilterSwitch(filterParametersType);
            }
        }
    }

    /**
     * Subclasses keep the current filter; setSelectedFilter calls setSelectedFilterValue before
     * updating the icon.
     */
    public abstract BTFeatureFilterEditorFragment.FilterParametersType getSelectedFilter();

    public abstract void setSelectedFilterValue(BTFeatureFilterEditorFragment.FilterParametersType filterParametersType);

    public void setFeatureFilterEditorFragment(BTFeatureFilterEditorFragment featureFilterEditorFragment) {
        featureFilterEditorFragment_ = featureFilterEditorFragment;
    }

    public BTFeatureFilterEditorFragment getFeatureFilterEditorFragment() {
        return featureFilterEditorFragment_;
    }

    /**
     * Reactivates the model unless this element is already the active one
     * @param model the model to reactivate
     */
    protected void reactivateModel(BTElementModel model) {
        // If this element is already active, reactivation is skipped and the panel finishes at
        // once; otherwise the flag is raised and reactivation runs asynchronously.
        if (!elementId_.equals(BTModelService.getActiveElementId())) {
            isReactivatingModel_ = true;
            // The callback is built with cancelContext_, which governs when it is cancelled.
            model.reactivate(getReactivateModelCallback(cancelContext_));
        }
        else {
            finishSettingUpUI();
        }
    }

    /**
     * Reactiviate the current model we are try to display
     */
    public void reactivateModel() {
        // Unlike the overload, this reactivates unconditionally and does not raise
        // isReactivatingModel_, though the callback still clears it on completion.
        getModel().reactivate(getReactivateModelCallback(cancelContext_));
    }

    /**
     * Helper method for getting a websocket callback used for reactivatation
     * @param cancelContext the context, used to know when to cancel
     * @return the callback
     */
    private BTWebsocketCancelableCallback getReactivateModelCallback(BTCancelContext cancelContext) {
        // completed clears the flag and finishes the panel; success ignores individual messages;
        // error only logs the element id.
        return new BTWebsocketCancelableCallback(cancelContext) {
            @Override
            public void completed() {
                isReactivatingModel_ = false;
                finishSettingUpUI();
            }

            @Override
            public void success(BTSerializableMessage msg) {

            }

            @Override
            public void error() {
                Timber.e("Reacticating the model failed for element id of: %s", elementId_);
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the activity is present, its view-only tools fragment is set up on each resume.
        BTDocumentActivity activity = getDocumentActivity();
        if (activity != null) {
            BTDocumentActivity btDocumentActivity = getDocumentActivity();
            btDocumentActivity.setupViewOnlyToolsFragment(true);
        }
        final BTGraphicsElementDataModel model = getModel();

        // Model work needs both a model and a websocket manager; without them resume skips units,
        // the ready message and view lock syncing.
        if (model != null && getDocumentActivity().getWebSocketManager() != null) {
            // Default units are copied from the activity on every resume.
            model.setDefaultUnits(getDocumentActivity().getDefaultUnits());

            // post sending the ready message to run on the next event loop
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // Posted to the main looper, so the ready message is sent on a later loop
                    // pass, after the rest of onResume has run.
                    model.sendReadyMessageIfNeeded();
                }
            });

            // The lock button, explicit lock and rotation lock are restored from the model, which
            // keeps them across view recreation.
            binding_.viewLock.setSelected(model.isViewLockOn());
            getGlSurfaceView().setExplicitViewRotationLock(model.isExplicitViewRotationLock());
            getGlSurfaceView().setViewRotationLock(model.isViewLockOn());

        }
        // The toolbar is view only when the tab cannot be edited or the user is anonymous.
        setToolbarIsViewOnly(!getDocumentActivity().canEditTab() || getDocumentActivity().isAnonymous());
        binding_.slidingPanelView.slidingPanel.setDocumentPermissions(getDocumentActivity().canEditDocument(),
                getDocumentActivity().canCopyDocument());
        // Registration is the last step of resume, and onPause undoes it first thing after super.
        BTApplication.bus.register(busEventListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Precision selection is reset while paused; the selector itself stays until onStop.
        precisionSelector_.reset();
        BTApplication.bus.unregister(busEventListener);
    }

    // Removes and resets the box select listener unless a box select is currently showing
    private void disableBoxSelectListener() {
        // A box select still showing keeps its listener, so saveBoxSelectState can still record
        // it; otherwise the listener is detached, hard reset and dropped.
        if (boxSelectListener_ != null && !boxSelectListener_.isShowing()) {
            glSurfaceView_.removeGestureListener(boxSelectListener_);
            boxSelectListener_.hardReset();
            boxSelectListener_ = null;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Roughly reverses onStart: the selector is deactivated and dropped, the section handler
        // deactivated but kept, the box listener possibly removed, the model's surface view link
        // cleared and subscriptions cancelled.
        precisionSelector_.deactivate();
        precisionSelector_ = null;
        sectionPlaneHandler_.deactivate();
        disableBoxSelectListener();
        BTGraphicsElementDataModel model = getModel();
        if (model != null) {
            // Clears the model's surface view reference that setup set.
            model.setGlSurfaceView(null);
        }
        // Cancels every subscription in the set created by onStart.
        cancelableSocketSubscriptions_.unsubscribe();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // An active rename reported by the subclass wins over one restored earlier but not yet
        // shown, so the id survives repeated recreation.
        String s = getRenameId();
        if (s != null) {
            outState.putString(SAVED_RENAME_ID, s);
        } else if (savedRenameId_ != null) {
            outState.putString(SAVED_RENAME_ID, savedRenameId_);
        }

        if (sectionPlaneHandler_ != null) {
            sectionPlaneHandler_.saveSectionPlaneState(outState);
        }

        // Writes the box corners only while a box is showing.
        saveBoxSelectState(outState);
    }

    private void restoreSectionPlaneState(Bundle outState) {
        // The parameter is the restored bundle; without one nothing is created or added here, and
        // onStart adds the handler later.
        if (outState == null) {
            return;
        }
        if (sectionPlaneHandler_ == null) {
            sectionPlaneHandler_ = new BTSectionPlaneHandler(glSurfaceView_);
        }
        // Adds the handler with the same value 2 that onStart uses.
        glSurfaceView_.addGestureListener(sectionPlaneHandler_, 2);
        sectionPlaneHandler_.restoreSectionPlaneState(outState);
    }

    private void saveBoxSelectState(Bundle outState) {
        // When the screen rotates we need to copy all the box select values to the bundle
        // if we want to keep the box select
        if(boxSelectListener_ != null) {
            // Only a showing box is saved, so IS_SHOWING is true whenever it is written and every
            // key is absent otherwise.
            if(boxSelectListener_.isShowing()) {
                BTGLVector2f topLeft = boxSelectListener_.topLeftCorner();
                BTGLVector2f bottomRight = boxSelectListener_.bottomRightCorner();
                float topLeftCornerX, topLeftCornerY, bottomRightCornerX, bottomRightCornerY;
                topLeftCornerX = topLeft.getX();
                topLeftCornerY = topLeft.getY();
                bottomRightCornerX = bottomRight.getX();
                bottomRightCornerY = bottomRight.getY();

                // These keys must match the ones read in enableBoxSelectListener.
                outState.putFloat("TOP_LEFT_CORNER_X", topLeftCornerX);
                outState.putFloat("TOP_LEFT_CORNER_Y", topLeftCornerY);
                outState.putFloat("BOTTOM_RIGHT_CORNER_X", bottomRightCornerX);
                outState.putFloat("BOTTOM_RIGHT_CORNER_Y", bottomRightCornerY);
                outState.putBoolean("IS_FULLY_CONTAINED", boxSelectListener_.isFullyContained());
                outState.putBoolean("IS_SHOWING", boxSelectListener_.isShowing());
            }
        }
    }

    /**
     * Subclasses return the id of a rename in progress, or null when there is none.
     */
    protected abstract String getRenameId();

    /**
     * Convenience method for closing the keyboard fragment
     */
    private void closeNumberKeyboard() {
        // The inclusive pop removes the keyboard entry and everything pushed after it.
        getChildFragmentManager().popBackStack(KEYBOARD_FRAGMENT_BACKSTACK, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Toggles the measurement editor: a press while it is open closes it; otherwise one blocking
     * panel is removed, any open editor is cancelled and the measurement editor opens.
     */
    public void onMeasurementButtonPressed(BTMeasurementButtonPressedEvent measaurementButtonPressedEvent) {
        // If the user presses the measure button and the measure editor is already open, close the measure editor.
        if(getEditor() != null && getEditor() instanceof BTMeasurementFragment ) {
            closeEditor();
            return;
        }
        else if (getFragmentManager().findFragmentByTag(BTNotesFragment.TAG) != null) {
            // Only the first of these panels found is removed: the notes fragment, looked up in
            // the parent fragment manager, or else the filter editor in the child manager.
            getDocumentActivity().removePublicationNotesFragment();
        } else if (getChildFragmentManager().findFragmentByTag("TAG_FEATURE_FILTER_EDITOR") != null) {
            getDocumentActivity().removeFeatureFilterEditorFragment();
            binding_.slidingPanelView.slidingPanel.resetFilterIconState();
        }

        // Cancels any other open editor before openEditor replaces it; openEditor itself commits
        // editors that are not already closing.
        if(getEditor() != null) {
            getEditor().onCancel();
        }

        openMeasurementDialog();
    }

    private void openMeasurementDialog() {
        BTMeasurementFragment btMeasurementFragment = BTMeasurementFragment.newInstance();
        openEditor(btMeasurementFragment);
    }

    /**
     * Same toggle for the mass properties editor; it removes notes and, when the view-only tools
     * fragment is not shown, the gesture tutorial, but does not cancel an open editor, so
     * openEditor commits it unless it is closing.
     */
    public void onMassPropertiesButtonPressed(BTMassPropertiesButtonPressedEvent massPropertiesButtonPressedEvent) {
        // If the Mass Properties Editor is already open, close it
        if(getEditor() != null && getEditor() instanceof BTEditableMassProperties) {
            closeEditor();
            return;
        }

        if (getFragmentManager().findFragmentByTag(BTNotesFragment.TAG) != null) {
            getDocumentActivity().removePublicationNotesFragment();
        }

        if (!getDocumentActivity().isShownViewOnlyToolsFragment()) {
            BTDocumentActivity btDocumentActivity = (BTDocumentActivity) getActivity();
            btDocumentActivity.removeGestureTutorialFragment();
        }

        openMassPropertiesEditor();
    }

    private void openMassPropertiesEditor() {
        BTEditableMassProperties editableMassProperties = BTEditableMassProperties.newInstance();
        openEditor(editableMassProperties);
    }

    /**
     * Display the mass properties
     */
    public void massProperties() {
        // Posted only while no exploded view is active.
        if(getDocumentActivity().isExplodedViewInactive()) {
            BTApplication.bus.post(new BTMassPropertiesButtonPressedEvent());
        }
    }

    /**
     * Pressed when we want to display a specific toolset in the tool panel
     *
     * @param tools specific toolset to display
     */
    @Override
    public void onToolSetClicked(BTToolSet tools, int textColorId) {
        // Tapping the tool set already shown hides the panel; a different tool set, or any set
        // while the panel is hidden, shows the requested set.
        if (binding_.graphicsToolPanel.toolPanel.isVisible() && tools == binding_.graphicsToolPanel.toolPanel.getCurrentToolSet()) {
            hideToolPanel();
        } else {
            showToolPanel(tools, textColorId);
        }
    }

    /**
     * Point to undo most recent action
     */
    @Override
    public void onUndoClicked() {
        getElementService().sendUndo();
        // Undo also closes the expressions keyboard; redo leaves it open.
        closeNumberKeyboard();
    }

    /**
     * Point to redo most recently undone action
     */
    @Override
    public void onRedoClicked() {
        getElementService().sendRedo();
    }

    @Deprecated
    public void showToolPanel(int index, int textColorId) {
        // The index is resolved against the document activity's model, not this fragment's element
        // model.
        BTToolSet tools = getToolSet(index);
        showToolPanel(tools, textColorId);
    }

    private BTToolSet getToolSet(int index) {
        return getDocumentActivity().getModel().getToolSet(index);
    }

    public void showToolPanel(BTToolSet tools, int textColorId) {
        // Mark the tool set when the document is an external connection resource
        tools.isExternalConnection =
                BTUtils.showExternalConnection() &&
                        ((BTDocumentActivity) getActivity()).getDocumentDescriptor().getIsExternalConnectionResource();
        // The isExternalConnection flag is set before display, true only when external connections
        // are enabled and the document descriptor marks an external connection resource.
        binding_.graphicsToolPanel.toolPanel.showToolPanel(tools);
        // Each show posts ToolPanelShownEvent carrying textColorId, and each hide posts
        // ToolPanelHiddenEvent even when the panel was already hidden.
        BTApplication.bus.post(new ToolPanelShownEvent(textColorId));
    }

    public void hideToolPanel(){
        binding_.graphicsToolPanel.toolPanel.hideToolPanel();
        BTApplication.bus.post(new ToolPanelHiddenEvent());
    }

    public boolean isToolPanelVisible() {
        return binding_.graphicsToolPanel.toolPanel.isVisible();
    }

    /**
     * Shows the expressions keyboard fragment with typed values
     *
     * @param keyboardEvent typed values of the clicked keypad number button
     */
    public void onShowKeyboard(ShowKeyboardEvent keyboardEvent) {
        // Close config keyboard if it's open
        closeConfigKeyboardIfOpen();

        // Both keyboards share keyboard_container, so the config keyboard is removed first, by
        // flag and then by tag, before the expressions keyboard is shown.
        FragmentManager fm = getChildFragmentManager();
        Fragment configKeyboard = fm.findFragmentByTag("ConfigExpressionsKeyboard");
        if (configKeyboard != null) {
            FragmentTransaction fragTransaction = fm.beginTransaction();
            fragTransaction.remove(configKeyboard).commit();
        }
        Fragment marbKeyboard = fm.findFragmentByTag("ExpressionsKeyboard");

        // An existing keyboard is set up with the event's configurator and added again only if it
        // is not attached; otherwise a new one is added with a back stack entry.
        if (marbKeyboard == null) {
            ExpressionsKeyboardFragment numberKeyboard = ExpressionsKeyboardFragment.newInstance(keyboardEvent);
            fm.beginTransaction().add(R.id.keyboard_container, numberKeyboard, "ExpressionsKeyboard").addToBackStack(KEYBOARD_FRAGMENT_BACKSTACK).commit();
        } else {
            ((ExpressionsKeyboardFragment) marbKeyboard).setupView(keyboardEvent.getConfigurator());
            if (!marbKeyboard.isAdded()) {
                fm.beginTransaction().add(R.id.keyboard_container, marbKeyboard, "ExpressionsKeyboard").addToBackStack(KEYBOARD_FRAGMENT_BACKSTACK).commit();
            }
        }
    }

    /**
     * Handles a value entered on the keyboard for a configuration parameter
     */
    public abstract void onKeyboardEventReceived(String configurationName, String parameterName, String expression);

    public void onConfigShowKeyboard(ConfigShowKeyboardEvent keyboardEvent) {
        // Close expressions keyboard if needed
        closeKeyboardIfOpen();

        // Mirrors onShowKeyboard: the expressions keyboard is removed, then the config keyboard is
        // created or reused in the shared container.
        FragmentManager fm = getChildFragmentManager();
        Fragment marbKeyboard = fm.findFragmentByTag("ExpressionsKeyboard");

        if (marbKeyboard != null) {
            FragmentTransaction fragTransaction = fm.beginTransaction();
            fragTransaction.remove(marbKeyboard).commit();
        }
        Fragment configKeyboard = fm.findFragmentByTag("ConfigExpressionsKeyboard");

        if (configKeyboard == null) {
            ConfigExpressionsKeyboardFragment configExpressionsKeyboardFragment = ConfigExpressionsKeyboardFragment.newInstance(keyboardEvent
            );
            fm.beginTransaction().add(R.id.keyboard_container, configExpressionsKeyboardFragment, "ConfigExpressionsKeyboard").addToBackStack(CONFIG_KEYBOARD_FRAGMENT_BACKSTACK).commit();
        } else {
            // A reused config keyboard gets the new configurator as its arg_configurator argument
            // instead of through a setup call.
            Bundle arguments = new Bundle();
            arguments.putParcelable("arg_configurator", keyboardEvent.getConfigurator());
            configKeyboard.setArguments(arguments);
            if (!configKeyboard.isAdded()) {
                fm.beginTransaction().add(R.id.keyboard_container, configKeyboard, "ConfigExpressionsKeyboard").addToBackStack(CONFIG_KEYBOARD_FRAGMENT_BACKSTACK).commit();
            }
        }
        // The flag is set whether the keyboard was new or reused; closeConfigKeyboardIfOpen
        // depends on it.
        configKeyboardOpen_ = true;
    }

    public void closeConfigKeyboardIfOpen() {
        // Does nothing unless the flag is set, and clears the flag whether or not a fragment was
        // found.
        if (configKeyboardOpen_) {
            FragmentManager fm = getChildFragmentManager();
            Fragment configKeyboard = fm.findFragmentByTag("ConfigExpressionsKeyboard");

            if (configKeyboard != null) {
                FragmentTransaction fragTransaction = fm.beginTransaction();
                fragTransaction.remove(configKeyboard).commit();
            }
            configKeyboardOpen_ = false;
        }
    }

    public void closeKeyboardIfOpen() {
        // Close keyboard if it's open
        FragmentManager fm = getChildFragmentManager();
        // Unlike the config variant, no flag is consulted; any fragment under this tag is removed.
        Fragment keyboard = fm.findFragmentByTag("ExpressionsKeyboard");

        if (keyboard != null) {
            FragmentTransaction fragTransaction = fm.beginTransaction();
            fragTransaction.remove(keyboard).commit();
        }
    }

    /**
     * Called when opening a context menu; subclasses create their own context menu fragment.
     * @param contextMenuShownEvent event holding the position of the context menu
     */
    public void onContextMenuShown(ContextMenuShownEvent contextMenuShownEvent) {
        // The tag check stops a second context menu dialog while one is showing; the subclass
        // builds the fragment for the event's coordinates.
        if (getChildFragmentManager().findFragmentByTag("context_menu_dialog") == null) {
            final BTContextMenuFragment contextMenuFragment = createContextMenuFragment( contextMenuShownEvent.getX(), contextMenuShownEvent.getY());
            contextMenuFragment.show(getChildFragmentManager(), "context_menu_dialog");
        }
    }

    protected abstract BTContextMenuFragment createContextMenuFragment(int x, int y);

    /**
     * Called when the websocket manager is ready
     *
     * @param readyEvent ready event sending the new service
     */
    public void onWebSocketManagerReady(WebSocketManagerReadyEvent readyEvent) {
        BTWebSocketManager ws  = readyEvent.getWebSocketManager();
        Timber.d("onWebSocketManagerReady(%s)", ws);
        // A null manager is only logged; a non-null one reruns setup, which may reuse a registered
        // model.
        if (ws != null) {
            setup();
        }
    }

    public void openEditor(BTBaseEditor editor) {
        // Uses the fixed tag base_editor, which openInsertInSketchEditor also uses in its own
        // container.
        openEditor(editor, "base_editor");
    }

    public void openEditor(BTBaseEditor editor, String editorTag) {
        // Reorder mode is left first, then the open editor is committed, before any filter
        // handling and the replace.
        if (binding_.slidingPanelView.slidingPanel.isInReorderMode()) {
            binding_.slidingPanelView.slidingPanel.onReorderClicked();
        }
        commitCurrentFeatureIfNeeded();
        FragmentManager fm = getChildFragmentManager();

        BTFeatureFilterEditorFragment filterEditorFragment =
                (BTFeatureFilterEditorFragment) fm.findFragmentByTag("TAG_FEATURE_FILTER_EDITOR");

        // Closing filter if we're opening Exploded view
        boolean isExplodedView = editor instanceof ExplodedViewsDialogFragment;
        // Exploded view example: with the filter editor visible, isFeatureFilter_ is flipped and,
        // if the search text is empty and the filter is NONE, the icon returns to its plain white
        // state.
        if(isExplodedView && filterEditorFragment != null && filterEditorFragment.isVisible()) {
            binding_.slidingPanelView.slidingPanel.isFeatureFilter_ = !binding_.slidingPanelView.slidingPanel.isFeatureFilter_;
            if(binding_.slidingPanelView.slidingPanel.getFilterSearchText().isEmpty() &&
                    filterEditorFragment.getSelectedFilter() == BTFeatureFilterEditorFragment.FilterParametersType.NONE) {
                binding_.slidingPanelView.slidingPanel.binding_.filterIcon.setImageResource(R.drawable.ic_filter_results_button);
                binding_.slidingPanelView.slidingPanel.binding_.filterIcon.setBackgroundResource(R.color.white);
            }
        }
        // Resetting search bar and feature filter selection when opening editor
        if((!isExplodedView && filterEditorFragment != null && filterEditorFragment.isVisible())
                || !binding_.slidingPanelView.slidingPanel.getFilterSearchText().isEmpty()) {
            // Any other editor resets a visible filter to NONE, and non-empty search text triggers
            // the same reset for every editor, so an exploded view opened with search text also
            // clears the filter.
            onFeatureFilterUpdated(new BTUpdateFilterTypeEvent(BTFeatureFilterEditorFragment.FilterParametersType.NONE, false));
            binding_.slidingPanelView.slidingPanel.resetFilterIconState();
        }

        // The editor goes into editor_fragment_wrapper under EDITOR_FRAGMENT_BACKSTACK, which
        // closeEditor pops.
        fm.beginTransaction().replace(R.id.editor_fragment_wrapper, editor, editorTag).addToBackStack(EDITOR_FRAGMENT_BACKSTACK).commit();

        // The reorder button stays enabled for exploded view and is disabled for every other
        // editor until onEditorClose reactivates it.
        if (!isExplodedView) {
            binding_.slidingPanelView.slidingPanel.deactivateReorderButton();
        }
        // On phones the sliding panel closes; on tablets it stays open.
        closePanelIfPhone();
    }

    /**
     * Display states variant: same reorder exit, commit, replace and panel handling, but no filter
     * reset, and the reorder button is always disabled.
     */
    public void openEditor(DisplayStatesEditor editor, String editorTag) {
        if (binding_.slidingPanelView.slidingPanel.isInReorderMode()) {
            binding_.slidingPanelView.slidingPanel.onReorderClicked();
        }
        commitCurrentFeatureIfNeeded();

        FragmentManager fm = getChildFragmentManager();
        fm.beginTransaction().replace(R.id.editor_fragment_wrapper, editor, editorTag).addToBackStack(EDITOR_FRAGMENT_BACKSTACK).commit();

        binding_.slidingPanelView.slidingPanel.deactivateReorderButton();
        closePanelIfPhone();
    }

    public void openInsertInSketchEditor(BTBaseEditor editor) {
        // Does not commit the current feature and uses its own container and back stack name, so a
        // main editor stays open underneath.
        if (binding_.slidingPanelView.slidingPanel.isInReorderMode()) {
            binding_.slidingPanelView.slidingPanel.onReorderClicked();
        }

        FragmentManager fm = getChildFragmentManager();
        fm.beginTransaction().replace(R.id.insert_editor_fragment_wrapper, editor, "base_editor").addToBackStack(INSERT_EDITOR_FRAGMENT_BACKSTACK).commit();

        binding_.slidingPanelView.slidingPanel.deactivateReorderButton();
        closePanelIfPhone();
    }

    protected void closePanelIfPhone(){
        // Decided by the isTablet boolean resource.
        if(!getResources().getBoolean(R.bool.isTablet)){
            binding_.slidingPanelView.slidingPanel.closePanel();
        }
    }

    @Nullable
    public BTBaseEditor getEditor() {
        BTBaseEditor ret = null;
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.editor_fragment_wrapper);
        // Returns null when the container is empty or holds a fragment that is not a BTBaseEditor.
        if (fragment != null && fragment instanceof BTBaseEditor) {
            ret = (BTBaseEditor)fragment;
        }
        return ret;
    }

    @Override
    public void closeEditor() {
        // Does nothing when the fragment is not added.
        if (isAdded()) {
            final FragmentManager fm = getChildFragmentManager();
            BTBaseEditor currentEditor = getEditor();
            if (currentEditor != null) {
                // The back stack is popped first, then the editor's own closeEditor runs, and
                // BTResetOpenMenuNode is posted.
                fm.popBackStack(EDITOR_FRAGMENT_BACKSTACK, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                currentEditor.closeEditor();
                BTApplication.bus.post(new BTResetOpenMenuNode());
            } else {
                // With no BTBaseEditor in the container, a display states editor there is
                // cancelled rather than popped.
                Fragment fragment = getChildFragmentManager().findFragmentById(R.id.editor_fragment_wrapper);
                if (fragment != null && fragment instanceof DisplayStatesEditor) {
                    ((DisplayStatesEditor)fragment).onCancel();
                }
            }
            // reset highlighted edges if any
            glSurfaceView_.updateDebugGeometry(null);
        }
    }

    /**
     *
     * @return Retrieve the currently attached insertAtSketchEditor
     */
    protected BTBaseEditor getInsertInSketchEditor() {
        // Returns whatever fragment fills insert_editor_fragment_wrapper, or null when it is
        // empty.
        return (BTBaseEditor)getChildFragmentManager().findFragmentById(R.id.insert_editor_fragment_wrapper);
    }

    /**
     * Removes currently attached fragment managed in the insert at sketch region
     */
    @Override
    public void closeInsertInSketchEditor() {
        final FragmentManager fm = getChildFragmentManager();
        BTBaseEditor insertInSketchEditor = getInsertInSketchEditor();
        // Pops only the insert editor's back stack name, leaving main editor entries below it.
        if (insertInSketchEditor != null) {
            fm.popBackStack(INSERT_EDITOR_FRAGMENT_BACKSTACK, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            insertInSketchEditor.closeEditor();
        }
    }
    /**
     * Called when an editor closes; clears the active feature and resets the view lock.
     */
    @Override
    public void onEditorClose() {
        // The model's active feature and node are cleared, then the rotation lock is released if
        // the surface allows it.
        BTGraphicsElementDataModel model = getModel();
        if (model != null) {
            model.clearActiveFeature();
            model.clearActiveFeatureNode();
        }
        // setViewRotationLockIfPossible reports whether the change applied; only then do the
        // button and model follow, so a refused unlock leaves all three as they were.
        if (getGlSurfaceView().setViewRotationLockIfPossible(false)) {
            binding_.viewLock.setSelected(false);
            if (model != null) {
                model.setViewRotationLock(false);
            }
        }

        // Hides the tool panel and enables reorder again, undoing what openEditor disabled.
        hideToolPanel();

        binding_.slidingPanelView.slidingPanel.activateReorderButton();
    }

    /* cancel the current feature without saving the changes */
    protected void cancelCurrentFeature() {
        // Closes without committing; nothing happens when no editor is open.
        if (getEditor() != null) {
            closeEditor();
        }
    }

    public void commitCurrentFeatureIfNeeded() {
        BTBaseEditor activeEditor = getEditor();
        Timber.v("-- Committing current feature, frag " + ((activeEditor != null) ? "PRESENT" : "NOT PRESENT"));
        // Editors already in the middle of closing are skipped.
        if (activeEditor != null && !activeEditor.isBeingClosed()) {
            activeEditor.commit();
        }
    }

    protected boolean featureEditDisabled() {
        // True while reordering, or at all times in test mode.
        return binding_.slidingPanelView.slidingPanel.isInReorderMode() || Constants.IN_TEST_MODE;
    }

    @Override
    public boolean isViewOnly() {
        // Depends only on tab edit rights, unlike the toolbar setup in onResume, which also treats
        // anonymous users as view only.
        return !getDocumentActivity().canEditTab();
    }

    public boolean isAnonymous() {
        return getDocumentActivity().isAnonymous();
    }

    public BTBoxSelectListener getBoxSelectListener() {
        return boxSelectListener_;
    }

    /****
     * When user toggles the view lock, store the explicit lock state on the glSurfaceView
     * and the model.
     */
    private void toggleViewLock() {
        // The button's selected state is the source: its negation goes to the surface view and
        // model, explicit and plain lock alike, and last to the button. Example: an unselected
        // button turns all four states on.
        boolean isSelected = binding_.viewLock.isSelected();
        getGlSurfaceView().setExplicitViewRotationLock(!isSelected);
        getGlSurfaceView().setViewRotationLock(!isSelected);
        getModel().setExplicitViewRotationLock(!isSelected);
        getModel().setViewRotationLock(!isSelected);
        binding_.viewLock.setSelected(!isSelected);
    }

    /**
     * When the view lock is enabled, selecting a feature
     * doesn't make arcball switch to the center of the
     * selection, but keeps the view in the same location.
     * If no items are selected, the view lock will be false.
     */
    private void setViewRotationLock() {
        // The lock engages only with at least one selection and either an assembly fragment or a
        // sketch as active feature. Example: a part studio with three selections and no active
        // sketch gives false.
        boolean isAssemblyFragment = this instanceof BTAssemblyFragment;
        boolean isActiveFeatureSketch = getActiveFeature() instanceof BTSketchModel;

        boolean lock = BTSelectionManager.getSelectionCount() > 0 && (isAssemblyFragment || isActiveFeatureSketch);

        // Same guarded update as onEditorClose: the button and model follow only if the surface
        // view accepts the change.
        if (getGlSurfaceView().setViewRotationLockIfPossible(lock)) {
            binding_.viewLock.setSelected(lock);
            getModel().setViewRotationLock(lock);
        }
    }

    @Override
    protected void setSurfaceViewFromActivity() {
        // After the superclass swaps in the activity's surface view, each helper that exists is
        // pointed at it.
        super.setSurfaceViewFromActivity();
        if (boxSelectListener_ != null) {
            boxSelectListener_.setSurfaceView(glSurfaceView_);
        }
        if (precisionSelector_ != null) {
            precisionSelector_.setSurfaceView(glSurfaceView_);
        }
        if (sectionPlaneHandler_ != null) {
            sectionPlaneHandler_.setSurfaceView(glSurfaceView_);
        }
    }

    /**
     * Returns the set created in the last onStart; it is null before the first start.
     */
    public BTCompositeWebsocketSubscription getCancelableSubscriptions() {
        return cancelableSocketSubscriptions_;
    }

    public boolean hasFilterSearchViewFocus() {
        return binding_.slidingPanelView.etSearch.hasFocus();
    }

    protected abstract void setModel(BTElementModel model);

    protected abstract ItemTouchHelper.Callback getItemTouchHelperCallback();

    public abstract BTGraphicsElementDataModel getModel();

    protected abstract BTBaseGraphicsToolbarFragment createDocumentToolbarFragment();

    protected abstract BTElementModel createAndStoreModel(BTWebSocketManager webSocketManager);

    public abstract void onFeatureFilterUpdated(BTUpdateFilterTypeEvent updateFilterType);

    public abstract int getExportableCount();

    public abstract void makeIsolate();

    public abstract void showAll();

    public abstract void hideAllConstruction();

    public abstract void onExternalReferencesUpdate();

    public abstract void openReferenceManager();

    public boolean isSelectedContextNone() {
        // Index 0 of the panel's in-context selector counts as none.
        return binding_.slidingPanelView.slidingPanel.getCurrentInContextIndex() == 0;
    }

    public void onWorkspaceUnitsChanged() {
        // notifyDataSetChanged rebinds every row so shown values follow the new units.
        if (configurationSummaryAdapter_ != null) {
            configurationSummaryAdapter_.notifyDataSetChanged();
        }
    }

    public void resetFilterIconState() {
        binding_.slidingPanelView.slidingPanel.resetFilterIconState();
    }

    public void setFilterSearchText(String searchText) {
        binding_.slidingPanelView.slidingPanel.setFilterSearchText(searchText);
    }
}
