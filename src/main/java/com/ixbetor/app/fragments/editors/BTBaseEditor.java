/*
 * Provides the shared shell for feature editor fragments. Static factories build an editor by
 * reflection and store its creation flags in the fragment arguments. onAttach picks the
 * EditorParent that receives close callbacks. onCreateView inflates a shell with two title bars
 * and shows one of them, chosen by reference parameter mode, wiring save, cancel and collapse
 * buttons on that bar. onActivityCreated and onStart decide whether the editor is editable or
 * view-only and style the bar to match. commit, cancel and closeEditor route closing through the
 * parent, and the mode flag and parameter model are carried across recreation in saved state.
 */
package com.ixbetor.app.fragments.editors;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.fragments.BTBaseFragment;
import com.ixbetor.app.fragments.BTPartStudioFragment;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.parameter.BTParameterModel;
import com.ixbetor.app.services.BTCompositeWebsocketSubscription;
import com.ixbetor.app.utils.AndroidUtils;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.app.views.BTResizablePanelLayout;
import com.pelratia.app.R;
import com.pelratia.app.databinding.EditorShellBinding;

import timber.log.Timber;

/**
 * Subclasses must supply onCommit and onCancel; the panel-size hook, parametersUpdated,
 * onSecondaryViewCollapsed and ignoreViewOnlyMode have default behaviour that subclasses may
 * override.
 */
public abstract class BTBaseEditor extends BTBaseFragment implements
        BTResizablePanelLayout.DefaultPanelSizeListener, BTFeatureModel.UpdateParametersAgent {

    public final static String TAG = "base_editor";
    /**
     * Bundle keys used by onSaveInstanceState and onCreate to keep the mode flag and parameter
     * model across recreation.
     */
    private static final String REFERENCE_PARAMETER_MODE = "reference_parameter_mode";
    private static final String PARAMETER_MODEL = "parameter_model";

    /**
     * Assigned in onAttach; commit, cancel and closeEditor dereference it, so they must only run
     * after the fragment is attached.
     */
    protected EditorParent parent_;
    /**
     * Computed in onActivityCreated and read by onStart, hidePrimaryViews and showPrimaryViews to
     * choose editable or view-only styling.
     */
    protected boolean canEditDocument_;
    protected boolean cancelled_ = false;
    /**
     * Set in onCreateView and nulled in onDestroyView, so every method that touches the shell must
     * only run while the view exists.
     */
    protected EditorShellBinding shellBinding_;
    /**
     * A new container is made for each view and unsubscribed in onDestroyView.
     */
    protected BTCompositeWebsocketSubscription viewSubscriptions;
    protected BTParameterModel parameterModel;

    /**
     * Guards closeEditor so the parent's onEditorClose and this editor's onEditorClose run at most
     * once.
     */
    protected boolean editorClosed_;
    private boolean primaryViewVisible_ = true;

    // Offline Auto Resizing
    protected boolean isAutoResizingEnabled_;
    // This is used for parameter adapter editor.
    protected boolean referenceParameterMode_;

    // Multi-List adapter editor mode
    // used in case of editor has multiple List[1D or 2D] parameters.
    protected boolean multilistAdapterMode_;

    /**
     * Set to true by openMultilistView and never reset in this class.
     */
    protected boolean openMultilistView_;

    /**
     * When either flag is true, onActivityCreated forces the editor to read-only and onStart
     * applies view-only styling.
     */
    protected boolean isAssemblyMirror, isWidthMate;

    /**
     * This function takes the class of an editor and instantiates an object of that class.
     * This method is used to separate instantiation from initialization in editor construction.
     * @param editorClass The class of the editor, e.g. BTSketchEditor.class
     * @param isNew If the current command is is creating a new feature. This should be passed
     *              along to the editor.
     * @return The instantiated (but not yet initialized) BTBaseEditor subclass.
     */
    public static BTBaseEditor newInstance(Class<? extends BTBaseEditor> editorClass, boolean isNew) {
        // Passes a null dimension, so the arguments get no "dimension_to_edit" key.
        return newInstance(editorClass, isNew, null);
    }

    /**
     * Uses Class.newInstance, so each editor class needs an accessible no-argument constructor.
     * Any failure is logged and null is returned, so callers must check for null.
     */
    public static BTBaseEditor newInstance(Class<? extends BTBaseEditor> editorClass, boolean isNew,
                                           String dimensionToEdit) {
        try {
            BTBaseEditor editor = editorClass.newInstance();

            Bundle args = new Bundle();
            // The key is left out entirely rather than stored as null.
            if (dimensionToEdit != null) {
                args.putString("dimension_to_edit", dimensionToEdit);
            }
            args.putBoolean("is_new", isNew);

            editor.setArguments(args);
            return editor;
        } catch (Exception e) {
            Timber.e(e, "error instantiating fragment");
        }

        return null;
    }

    /**
     * This variant stores the assembly mirror and width mate flags next to "is_new" and never
     * writes a dimension key.
     */
    public static BTBaseEditor newInstance(Class<? extends BTBaseEditor> editorClass, boolean isNew,
                                           boolean isAssemblyMirror, boolean isWidthMate) {
        try {
            BTBaseEditor editor = editorClass.newInstance();

            Bundle args = new Bundle();
            args.putBoolean("is_new", isNew);
            args.putBoolean("is_assembly_mirror", isAssemblyMirror);
            args.putBoolean("is_width_mate", isWidthMate);

            editor.setArguments(args);
            return editor;
        } catch (Exception e) {
            Timber.e(e, "error instantiating fragment");
        }

        return null;
    }

    /**
     * Called by commit after parent_.onEditorWillClose and before parent_.closeEditor.
     */
    public abstract void onCommit();
    /**
     * Called by cancel before the parent is asked to close, which happens only outside reference
     * parameter mode.
     */
    public abstract void onCancel();

    /**
     * Becomes true once closeEditor has run and stays true.
     */
    public boolean isBeingClosed() {
        return editorClosed_;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // A parent fragment takes precedence over the activity. Whichever is chosen must implement
        // EditorParent, otherwise the cast throws ClassCastException.
        EditorParent feature = (EditorParent) getParentFragment();
        if (feature == null) {
            parent_ = (EditorParent) getActivity();
        } else {
            parent_ = (EditorParent) getParentFragment();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        Timber.v("Editor " + this + " onCreate");
        // Restores the mode before onCreateView runs, so a recreated editor inflates the same
        // title bar it showed before.
        if(savedInstanceState!=null){
            referenceParameterMode_= savedInstanceState.getBoolean(REFERENCE_PARAMETER_MODE);
            parameterModel = (BTParameterModel) savedInstanceState.getSerializable(PARAMETER_MODEL);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Timber.v("Editor " + this + " onCreateView");
        final View retVal;
        viewSubscriptions = new BTCompositeWebsocketSubscription();



        shellBinding_ = EditorShellBinding.inflate(inflater, container, false);
        // Only the visible bar gets click listeners. The setters further down branch on the same
        // flag so they always act on the bar that is shown.
        if (referenceParameterMode_) {
            shellBinding_.titleNormal.getRoot().setVisibility(View.GONE);
            setupShellReferenceParameterModeBindingListeners();
        } else {
            shellBinding_.titleContainerReferenceParameter.getRoot().setVisibility(View.GONE);
            setupShellBindingListeners();
        }

        retVal = shellBinding_.getRoot();

        return retVal;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Timber.v("Editor " + this + " onActivityCreated");
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            // The host activity must be a BTDocumentActivity, or this cast throws.
            BTDocumentActivity activity = (BTDocumentActivity)getActivity();
            canEditDocument_ = activity.canEditDocument();
            // The order decides the result: ignoreViewOnlyMode can force editing on, then the
            // mirror and width-mate check can force it off again. For example, a view-only
            // document with ignoreViewOnlyMode true and isWidthMate true ends with
            // canEditDocument_ false.
            if(ignoreViewOnlyMode()){
                canEditDocument_=true;
            }
            if(isAssemblyMirror || isWidthMate)
                canEditDocument_ = false;
            ((BTDocumentActivity)getActivity()).getGlSurfaceView().setCanEditDocument(canEditDocument_);
            // Disables the part studio's in-context panel while the editor is open; onEditorClose
            // turns it back on.
            Fragment fragment = activity.getCurrentElementFragment();
            if (fragment instanceof BTPartStudioFragment) {
                ((BTPartStudioFragment)fragment).disableInContextInPanel();
            }

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registers the listener before initDialogSize so changeDefaultDialogSize can adjust the
        // initial size; by default it returns the params unchanged.
        shellBinding_.editorLayout.setDefaultPanelSizeListener(this);
        shellBinding_.editorLayout.initDialogSize();
    }

    @Override
    public void onStart() {
        Timber.v("Editor " + this + " onStart");
        super.onStart();

        // && binds tighter than ||, so view-only styling applies outside reference mode when the
        // document is not editable and not a publication, or when either mate flag is set. For
        // example, canEditDocument_ false with isPublication true and no mate flags leaves the bar
        // unchanged.
        if(!referenceParameterMode_ &&
                (!canEditDocument_ && !((BTDocumentActivity)getActivity()).isPublication() || isAssemblyMirror || isWidthMate)){
            // View only at this point
            shellBinding_.titleNormal.titleNormalContainer.setBackgroundColor(getContext().getResources().getColor(R.color.grey_title_bar_view_only));
            shellBinding_.titleNormal.editorSaveButton.
                    setVisibility(View.GONE);
            shellBinding_.titleNormal.editorCancelButton.
                    setVisibility(View.VISIBLE);
            // Global
            shellBinding_.titleNormal.collapseSecondaryViewButton.
                    setVisibility(View.GONE);
            // The cancel button shows a close icon but still calls cancel().
            shellBinding_.titleNormal.editorCancelButton.setImageDrawable(getContext().getDrawable(R.drawable.ic_view_only_close));
            shellBinding_.titleNormal.editorTitle.setTextColor(getContext().getResources().getColor(R.color.grey));
        }
    }

    @Override
    public void onStop() {
        Timber.v("Editor " + this + " onStop");
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared first; any shell access after this point throws a
        // NullPointerException.
        shellBinding_ = null;
        viewSubscriptions.unsubscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Timber.v("Editor " + this + " onDestroy");
    }

    protected void setupShellBindingListeners() {
        // Global
        shellBinding_.titleNormal.collapseSecondaryViewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.v("R.id.collapse_secondary_view_button clicked!");
                onSecondaryViewCollapsed();
            }
        });

        shellBinding_.titleNormal.editorSaveButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                BTBaseEditor.this.commit();
            }
        });

        shellBinding_.titleNormal.editorCancelButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Timber.v("R.id.editor_cancel_button clicked!");
                BTBaseEditor.this.cancel();
            }
        });
    }



    /**
     * Wires the same three actions on the reference parameter title bar; cancel here does not
     * close the editor (see cancel).
     */
    protected void setupShellReferenceParameterModeBindingListeners() {
        // Global
        shellBinding_.titleContainerReferenceParameter.collapseSecondaryViewButtonRefParm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Timber.v("R.id.collapse_secondary_view_button clicked!");
                onSecondaryViewCollapsed();
            }
        });

        shellBinding_.titleContainerReferenceParameter.editorSaveButtonRefParm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                BTBaseEditor.this.commit();
            }
        });

        shellBinding_.titleContainerReferenceParameter.editorCancelButtonRefParm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                BTBaseEditor.this.cancel();
            }
        });
    }


    // Collapsed view is something that appears as a panel in a full-screen activity.
    // This function tells the fragment that it is no longer visible so that
    // it can save its state.
    public void onSecondaryViewCollapsed() {

    }

    /**
     * Order matters: the parent is warned, the subclass applies its changes, and only then does
     * the parent close the editor.
     */
    public void commit() {
        parent_.onEditorWillClose();
        onCommit();
        parent_.closeEditor();
    }

    /**
     * In reference parameter mode only onCancel runs and the parent is not asked to close, so the
     * editor stays open. Both branches log the current mode.
     */
    public void cancel() {
        onCancel();
        if(!referenceParameterMode_) {
            DebugUtils.TimberLog(false, 2, "mode: " + referenceParameterMode_);
            parent_.closeEditor();
        } else
            DebugUtils.TimberLog(false, 2, "mode: " + referenceParameterMode_);
    }

    /**
     * Notifies the parent before running this editor's own close handling, and sets the flag only
     * afterwards, so a second call does nothing.
     */
    public void closeEditor() {
        if (!editorClosed_) {
            parent_.onEditorClose();
            onEditorClose();
            editorClosed_ = true;
        }
    }

    /**
     * Delegates to the panel layout and needs a live view.
     */
    protected void expandDialog() {
        shellBinding_.editorLayout.expandDialog();
    }

    protected void collapseDialog() {
        shellBinding_.editorLayout.collapseDialog();
    }

    /**
     * Get the parent of this editor
     *
     * @return parent
     */
    protected EditorParent getParent() {
        return parent_;
    }


    /**
     * Called when this editor is closed
     */
    public void onEditorClose() {
        // Undoes the disableInContextInPanel call made in onActivityCreated, but only when the
        // current element fragment is a part studio.
        if (getActivity() != null) {
            BTDocumentActivity activity = (BTDocumentActivity)getActivity();
            Fragment fragment = activity.getCurrentElementFragment();
            if (fragment instanceof BTPartStudioFragment) {
                ((BTPartStudioFragment)fragment).enableInContextInPanel();
            }
        }

    }

    /**
     * Swaps save and cancel for the collapse button on whichever bar is shown. In view-only normal
     * mode the collapse button also gets a chevron icon.
     */
    protected void hidePrimaryViews() {

        if(referenceParameterMode_){
            shellBinding_.titleContainerReferenceParameter.editorSaveButtonRefParm.
                    setVisibility(View.GONE);
            shellBinding_.titleContainerReferenceParameter.editorCancelButtonRefParm.
                    setVisibility(View.GONE);
            shellBinding_.titleContainerReferenceParameter.collapseSecondaryViewButtonRefParm.
                    setVisibility(View.VISIBLE);
        }else {
            shellBinding_.titleNormal.editorSaveButton.
                    setVisibility(View.GONE);
            shellBinding_.titleNormal.editorCancelButton.
                    setVisibility(View.GONE);
            shellBinding_.titleNormal.collapseSecondaryViewButton.
                    setVisibility(View.VISIBLE);
            if (!canEditDocument_) {
                shellBinding_.titleNormal.collapseSecondaryViewButton.
                        setImageDrawable(getContext().getDrawable(R.drawable.ic_chevron_left_black));
            }
        }
        primaryViewVisible_ = false;
    }

    /**
     * Handles three cases: reference mode, editable normal mode, and view-only non-publication
     * mode. A view-only publication in normal mode changes no views, yet the flag is still set to
     * true.
     */
    protected void showPrimaryViews() {
        if(referenceParameterMode_){
            shellBinding_.titleContainerReferenceParameter.editorSaveButtonRefParm.
                    setVisibility(View.VISIBLE);
            shellBinding_.titleContainerReferenceParameter.editorCancelButtonRefParm.
                    setVisibility(View.VISIBLE);
            shellBinding_.titleContainerReferenceParameter.collapseSecondaryViewButtonRefParm.
                    setVisibility(View.GONE);
        }else if(canEditDocument_ ){
            shellBinding_.titleNormal.editorSaveButton.
                    setVisibility(View.VISIBLE);
            shellBinding_.titleNormal.editorCancelButton.
                    setVisibility(View.VISIBLE);
            shellBinding_.titleNormal.collapseSecondaryViewButton.
                    setVisibility(View.GONE);
        }else if(!((BTDocumentActivity)getActivity()).isPublication()){
            // Uses grey_light here, while onStart uses grey_title_bar_view_only for the same
            // view-only bar.
            shellBinding_.titleNormal.titleNormalContainer.setBackgroundColor(getContext().getResources().getColor(R.color.grey_light));
            shellBinding_.titleNormal.editorSaveButton.
                    setVisibility(View.GONE);
            shellBinding_.titleNormal.editorCancelButton.
                    setVisibility(View.VISIBLE);
            shellBinding_.titleNormal.collapseSecondaryViewButton.
                    setVisibility(View.GONE);
            shellBinding_.titleNormal.editorCancelButton.setImageDrawable(getContext().getDrawable(R.drawable.ic_view_only_close));
            shellBinding_.titleNormal.editorTitle.setTextColor(getContext().getResources().getColor(R.color.grey));
        }
        primaryViewVisible_ = true;
    }

    /**
     * Returns true if the primary view is being viewed.
     * @return
     */
    protected boolean isPrimaryViewVisible() {
        return primaryViewVisible_;
    }

    protected void setPrimaryViewVisible(boolean primaryViewVisible) {
        primaryViewVisible_ = primaryViewVisible;
    }

    /**
     * If the panel wraps its content, pins its height to the current measured height and records
     * that, so enableResizingOfPrimaryView can undo it. A fixed height is left alone and the flag
     * is cleared.
     */
    protected void preventResizingForSecondaryView(){
        if (shellBinding_.editorLayout.getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            isAutoResizingEnabled_ = true;
            shellBinding_.editorLayout.getLayoutParams().height = shellBinding_.editorLayout.getHeight();
        } else {
            isAutoResizingEnabled_ = false;
        }
    }

    protected void enableResizingOfPrimaryView(){
        // A sketch editor on a screen that is not small keeps its pinned height. Otherwise
        // wrap_content is restored only if preventResizingForSecondaryView pinned the height
        // earlier.
        if (this instanceof BTSketchEditor && !AndroidUtils.checkSmallScreenSize(getActivity())) {}
        else if (isAutoResizingEnabled_){
                shellBinding_.editorLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    public boolean isReferenceParameterMode() {
        return referenceParameterMode_;
    }

    public boolean isMultilistAdapterMode() {
        return multilistAdapterMode_;
    }

    /**
     * Must be called before onCreateView, because that method picks the title bar and its
     * listeners from this flag.
     */
    public void setReferenceParameterMode(boolean referenceParameterMode) {
        this.referenceParameterMode_ = referenceParameterMode;
    }
    public void setMultiListAdapterMode(boolean mode) {
        multilistAdapterMode_ = mode;
    }
    public BTParameterModel getParameterModel() {
        return parameterModel;
    }

    public void setParameterModel(BTParameterModel parameterModel) {
        this.parameterModel = parameterModel;
    }

    public void openMultilistView() {
        openMultilistView_ = true;
    }

    @Override
    public void parametersUpdated() {

    }

    /**
     * Each shell accessor below targets the bar chosen by referenceParameterMode_ and needs the
     * view to exist.
     */
    public void setTitleText(final String title){
        if(referenceParameterMode_){
            shellBinding_.titleContainerReferenceParameter.editorTitleRefParm.setText(title);
        }else {
            shellBinding_.titleNormal.editorTitle.setText(title);
        }
    }

    public void setSaveButtonVisibility(final int visibility){
        if(referenceParameterMode_){
            shellBinding_.titleContainerReferenceParameter.editorSaveButtonRefParm.setVisibility(visibility);
        }else {
            shellBinding_.titleNormal.editorSaveButton.setVisibility(visibility);
        }
    }

    public void setSaveButtonOnClickListener(View.OnClickListener l){
        if(referenceParameterMode_){
            shellBinding_.titleContainerReferenceParameter.editorSaveButtonRefParm.setOnClickListener(l);
        }else {
            shellBinding_.titleNormal.editorSaveButton.setOnClickListener(l);
        }
    }

    public ImageButton getSaveButton(){
        if(referenceParameterMode_){
            return shellBinding_.titleContainerReferenceParameter.editorSaveButtonRefParm;
        }
        return shellBinding_.titleNormal.editorSaveButton;
    }

    public boolean getSaveButtonState() {
        if(referenceParameterMode_){
            return shellBinding_.titleContainerReferenceParameter.editorSaveButtonRefParm.isEnabled();
        }else {
            return shellBinding_.titleNormal.editorSaveButton.isEnabled();
        }
    }

    public void setSaveBttnState(boolean enabled) {
        if(referenceParameterMode_){
            shellBinding_.titleContainerReferenceParameter.editorSaveButtonRefParm.setEnabled(enabled);
        }else {
            shellBinding_.titleNormal.editorSaveButton.setEnabled(enabled);
        }
    }

    /**
     * parameterModel is stored with putSerializable and restored in onCreate, so its runtime class
     * must be Serializable.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(REFERENCE_PARAMETER_MODE, referenceParameterMode_);
        outState.putSerializable(PARAMETER_MODEL, parameterModel);
    }

    /**
     * Implemented by the parent fragment or the activity chosen in onAttach.
     * closeInsertInSketchEditor is not called from this class.
     */
    public interface EditorParent {
        void onEditorClose();
        void closeEditor();
        void closeInsertInSketchEditor();
        void onEditorWillClose();
    }

    /**
     * Default keeps the layout's own default dialog size.
     */
    @Override
    public ViewGroup.LayoutParams changeDefaultDialogSize(ViewGroup.LayoutParams layoutParams) {
        return layoutParams;
    }

    /**
     * Subclasses return true to stay editable in a view-only document, unless a mate flag forces
     * read-only.
     */
    protected boolean ignoreViewOnlyMode() {
        return false;
    }
}
