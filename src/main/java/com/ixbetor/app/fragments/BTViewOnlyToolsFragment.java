/*
 * Builds the toolbar of view-only tools for a document and sets which buttons show from the
 * document descriptor, the argument flags, the device type, the user's rights and the kind of
 * element the activity shows. onCreate copies the arguments into fields, and onCreateView applies
 * the visibility rules in a fixed order, so later blocks override earlier ones. The buttons hand
 * their work to the host activity (GL view, info panel, comments), to the DocumentActionListener
 * found in onAttach (notes), or post events on the application bus. From onStart to onStop the
 * fragment is registered on the bus, where configuration changes recompute the config-table button
 * and exploded-view toggles enable or disable section view.
 */
package com.ixbetor.app.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTExplodedBannerToggleEvent;
import com.ixbetor.app.events.BTMassPropertiesButtonPressedEvent;
import com.ixbetor.app.events.BTMeasurementButtonPressedEvent;
import com.ixbetor.app.events.BTTableConfigurationChangeEvent;
import com.ixbetor.app.graphics.gen.BTGLView;
import com.ixbetor.app.interfaces.DocumentActionListener;
import com.ixbetor.app.rest.data.BTDocumentDescriptor;
import com.google.common.eventbus.Subscribe;
import com.pelratia.app.R;
import com.pelratia.app.databinding.FragmentViewOnlyToolsBinding;

/**
 * This fragment will display the Viewer Only tools
 */

public class BTViewOnlyToolsFragment extends BTBaseFragment {
    public static final String TAG = BTViewOnlyToolsFragment.class.getSimpleName();

    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    public static final String ARG_DOCUMENT_DESCRIPTOR = "document_descriptor";
    public static final String ARG_IS_APPLICATION = "is_application";
    public static final String SHOW_MEASURE_AND_MASS_PROPERTIES_ONLY = "show_measure_and_mass_properties_only";
    public static final String IS_SHOW_DISPLAY_STATE="is_show_display_state";

    /**
     * Read in onCreate; the visibility rules in onCreateView dereference it without a null check,
     * so the fragment must be created through newInstance.
     */
    protected BTDocumentDescriptor documentDescriptor_;

    /**
     * Creates a new instance of this fragment
     * @param isApplication whether the tab is an application's (not a graphics tab).
     * @param showMeasureAndMassPropertiesOnly When true only the mass properties and measurement
     *                                         buttons are shown.
     */
    public static BTViewOnlyToolsFragment newInstance(BTDocumentDescriptor documentDescriptor,
                                                      boolean isApplication,
                                                      boolean showMeasureAndMassPropertiesOnly,
                                                      boolean isShowDisplayState) {
        Bundle args = new Bundle();
        BTViewOnlyToolsFragment btViewOnlyToolsFragment = new BTViewOnlyToolsFragment();
        args.putSerializable(ARG_DOCUMENT_DESCRIPTOR, documentDescriptor);
        args.putBoolean(ARG_IS_APPLICATION, isApplication);
        args.putBoolean(SHOW_MEASURE_AND_MASS_PROPERTIES_ONLY, showMeasureAndMassPropertiesOnly);
        args.putBoolean(IS_SHOW_DISPLAY_STATE,isShowDisplayState);
        btViewOnlyToolsFragment.setArguments(args);
        return btViewOnlyToolsFragment;
    }


    /**
     * When true, mass properties and measurement are forced visible while section view, home, BOM
     * table and config table are hidden.
     */
    protected boolean showMeasureAndMassPropertiesOnly_;

    /**
     * Resolved in onAttach; onNotes calls it.
     */
    public DocumentActionListener documentActionListener_;
    public static boolean isApplication_;
    /**
     * Per-instance copy of the same argument as isApplication_; the visibility rules in this class
     * read this one.
     */
    private boolean isApplicationTab_;
    protected FragmentViewOnlyToolsBinding binding_;
    /**
     * Enables the display-states button, but only while the current element is an assembly.
     */
    protected boolean isShowDisplayState_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        documentDescriptor_ = (BTDocumentDescriptor)getArguments().getSerializable(ARG_DOCUMENT_DESCRIPTOR);
        // Holds the isApplication passed to newInstance. The field is static, so
        // the most recently created instance sets it for every instance.
        isApplication_ = getArguments().getBoolean(ARG_IS_APPLICATION);
        isApplicationTab_ = getArguments().getBoolean(ARG_IS_APPLICATION);
        showMeasureAndMassPropertiesOnly_ =
                getArguments().getBoolean(SHOW_MEASURE_AND_MASS_PROPERTIES_ONLY);
        isShowDisplayState_ =getArguments().getBoolean(IS_SHOW_DISPLAY_STATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The value returned by the superclass is not used; the binding's root is returned
        // instead.
        super.onCreateView(inflater, container, savedInstanceState);
        binding_ = FragmentViewOnlyToolsBinding.inflate(inflater,container,false);
        // Evaluated once, when the view is created, so a later change of the current element does
        // not update this button here.
        if(getActivity()!=null && isShowDisplayState_ && ((BTDocumentActivity)getActivity()).getCurrentElementFragment() instanceof BTAssemblyFragment){
            binding_.displayStatesView.setVisibility(View.VISIBLE);
        }
        else
            binding_.displayStatesView.setVisibility(View.GONE);
        binding_.displayStatesView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type is checked again at click time before the cast, because the current
                // element may have changed since the view was created.
                if(((BTDocumentActivity)getActivity()).getCurrentElementFragment() instanceof BTAssemblyFragment){
                    ((BTAssemblyFragment)((BTDocumentActivity)getActivity()).getCurrentElementFragment()).displayStateClicked();
                }
            }
        });
        // For publications, notes are always shown and comments only when the document is not
        // read-only. For other documents, a true isApplicationTab_ hides the whole toolbar.
        if(documentDescriptor_.isPublication()) {
            binding_.notes.setVisibility(View.VISIBLE);
            if(!documentDescriptor_.isReadOnly()){
                binding_.comments.setVisibility(View.VISIBLE);
            }
        } else {
            if (isApplicationTab_) {
                binding_.viewOnlyToolsView.setVisibility(View.GONE);
            }
        }

        // Example: for a publication in an application tab with measure-only set, these two become
        // visible here and are then hidden by the next block, which runs later.
        if (showMeasureAndMassPropertiesOnly_) {
            binding_.massProperties.setVisibility(View.VISIBLE);
            binding_.measurement.setVisibility(View.VISIBLE);
        }

        if (documentDescriptor_.isPublication() && isApplicationTab_) {
            binding_.sectionView.setVisibility(View.GONE);
            binding_.massProperties.setVisibility(View.GONE);
            binding_.measurement.setVisibility(View.GONE);
            binding_.home.setVisibility(View.GONE);
        }

        // Listeners are attached whatever the visibility, so a button that is shown later already
        // responds.
        binding_.home.setOnClickListener(v -> onHome());
        binding_.sectionView.setOnClickListener(v -> onSectionView());
        binding_.massProperties.setOnClickListener(v -> onMassProperties());
        binding_.measurement.setOnClickListener(v -> onMeasurement());
        // Example: a signed-in user viewing a publication gets showBOMTable false, so the BOM
        // button stays hidden. Its click listener is attached only in the visible branch.
        Boolean showBOMTable = ((BTDocumentActivity)getActivity()).isAnonymous() ||  !documentDescriptor_.isPublication();
        Boolean isReadOnly = !((BTDocumentActivity)getActivity()).canEditDocument();
        if(showBOMTable && isReadOnly && ((BTDocumentActivity)getActivity()).getCurrentElementFragment() instanceof BTAssemblyFragment){
            binding_.bomTable.setVisibility(View.VISIBLE);
            binding_.bomTable.setOnClickListener(v -> onBOMTable());
        }
        else{
            binding_.bomTable.setVisibility(View.GONE);
        }
        // Starts from the read-only rule; for anonymous users it is replaced by whether current
        // configurations exist and are non-empty, with null counting as none.
        Boolean showConfigTable = isReadOnly;
        if(((BTDocumentActivity)getActivity()).isAnonymous()){
            if(((BTDocumentActivity)getActivity()).getCurrentConfigurations()==null)
                showConfigTable=false;
            else
                showConfigTable = !((BTDocumentActivity)getActivity()).getCurrentConfigurations().isEmpty();
        }
        // All four conditions must hold: not measure-only, a tablet, showConfigTable, and an
        // assembly or Part Studio as the current element.
        if (!showMeasureAndMassPropertiesOnly_ &&
            getContext().getResources().getBoolean(R.bool.isTablet) && showConfigTable &&
                ((((BTDocumentActivity)getActivity()).getCurrentElementFragment() instanceof BTAssemblyFragment) ||
                (((BTDocumentActivity)getActivity()).getCurrentElementFragment() instanceof BTPartStudioFragment))){
            binding_.configTable.setVisibility(View.VISIBLE);
            binding_.configTable.setOnClickListener(v -> onConfigTable());
        } else {
            binding_.configTable.setVisibility(View.GONE);
        }
        binding_.notes.setOnClickListener(v -> onNotes());
        binding_.comments.setOnClickListener(v -> onComments());
        // Runs after the BOM decision, so measure-only mode hides a BOM button that the previous
        // rule made visible.
        if(showMeasureAndMassPropertiesOnly_){
            binding_.sectionView.setVisibility(View.GONE);
            binding_.home.setVisibility(View.GONE);
            binding_.bomTable.setVisibility(View.GONE);
        }

        //Section view button is disabled while exploded view is active
        if (getActivity() != null && getActivity() instanceof BTDocumentActivity &&
                ((BTDocumentActivity)getActivity()).isExplodedViewActive()){
            // Both the enabled state and the icon are changed, so the button also looks inactive;
            // onSectionView checks the same condition again.
            binding_.sectionView.setEnabled(false);
            binding_.sectionView.setImageDrawable(getContext().getResources()
                    .getDrawable(R.drawable.lui_section_view));
        } else {
            binding_.sectionView.setEnabled(true);
            binding_.sectionView.setImageDrawable(getContext().getResources()
                    .getDrawable(R.drawable.ic_cross_sectional_view));
        }
        return  binding_.getRoot();
    }

    @Subscribe
    public void onTableConfigurationChange(BTTableConfigurationChangeEvent event) {
        // The configuration set can change while the toolbar is shown, so the config-table rule is
        // re-run without rebuilding the view.
        setConfigTableVisibility();
    }

    /**
     * showConfigTable's first value is always replaced by the branch below. The user and element
     * rules apply here, together with the tablet and measure-only conditions checked in
     * onCreateView.
     */
    public void setConfigTableVisibility() {
        Boolean showConfigTable = ((BTDocumentActivity)getActivity()).isAnonymous() || !documentDescriptor_.isPublication();
        Boolean isReadOnly = !((BTDocumentActivity)getActivity()).canEditDocument();
        // Example: a signed-in user who can edit has isReadOnly false, so the config-table button
        // is hidden even on a tablet.
        if (((BTDocumentActivity)getActivity()).isAnonymous()) {
            showConfigTable = ((BTDocumentActivity) getActivity()).getCurrentConfigurations() == null ? false :
                    !((BTDocumentActivity) getActivity()).getCurrentConfigurations().isEmpty();
        } else {
            showConfigTable = isReadOnly;
        }
        // binding_ is only non-null between onCreateView and onDestroyView; the bus calls this
        // only between onStart and onStop, which lies inside that window.
        if(!showMeasureAndMassPropertiesOnly_ && getResources().getBoolean(R.bool.isTablet) &&
                showConfigTable && (((BTDocumentActivity)getActivity()).getCurrentElementFragment() instanceof BTAssemblyFragment ||
                ((BTDocumentActivity)getActivity()).getCurrentElementFragment() instanceof BTPartStudioFragment)){
            binding_.configTable.setVisibility(View.VISIBLE);
            // The listener is set again each time, so a button that was hidden when the view was
            // created gets one once it becomes visible.
            binding_.configTable.setOnClickListener(v -> onConfigTable());
        }
        else{
            binding_.configTable.setVisibility(View.GONE);
        }
    }

    private void onComments(){
        // The instanceof check makes this a no-op, not a ClassCastException, when another activity
        // hosts the fragment.
        if (getActivity() instanceof BTDocumentActivity)
            ((BTDocumentActivity) getActivity()).toggleCommentListFragment();
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // Dropping the binding releases the destroyed view hierarchy; no handler may touch
        // binding_ after this point.
        binding_ = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent fragment that implements the listener takes priority; otherwise the host
        // context is cast, which throws ClassCastException at attach time if it does not implement
        // it.
        Fragment parentFragment =  getParentFragment();
        if (parentFragment instanceof DocumentActionListener) {
            this.documentActionListener_ = (DocumentActionListener) parentFragment;
        } else {
            this.documentActionListener_ = (DocumentActionListener) context;
        }
    }

    private void onNotes(){
        // Forwards the descriptor received in the arguments so the listener knows which document's
        // notes to open.
        documentActionListener_.notes(documentDescriptor_);
    }

    @Override
    public void onStart() {
        super.onStart();
        BTApplication.bus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        BTApplication.bus.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @com.squareup.otto.Subscribe
    public void onExplodeBannerChangeEvent(BTExplodedBannerToggleEvent event) {
        // getContext() is null once the fragment is detached; returning here avoids touching
        // resources and the binding.
        if(getContext() == null){
            return;
        }
        // A non-null explosion means exploded view is active, and section view is then disabled.
        // The toolbar is hidden only for non-publications in measure-only mode with isApplicationTab_
        // false.
        if (event.getExplosion() != null) {
            if (!documentDescriptor_.isPublication() && !isApplicationTab_ && showMeasureAndMassPropertiesOnly_) {
                binding_.viewOnlyToolsView.setVisibility(View.GONE);
            }
            binding_.sectionView.setEnabled(false);
            // Uses the same icon swap as onCreateView, so the button looks the same whether the
            // state was set at creation or by this event.
            binding_.sectionView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.lui_section_view));
        } else {
            if (!documentDescriptor_.isPublication() && !isApplicationTab_ && showMeasureAndMassPropertiesOnly_)
                binding_.viewOnlyToolsView.setVisibility(View.VISIBLE);
            binding_.sectionView.setEnabled(true);
            binding_.sectionView.setImageDrawable(getContext().getResources()
                    .getDrawable(R.drawable.ic_cross_sectional_view));
        }
    }

    public void onHome() {
        BTDocumentActivity btDocumentActivity = (BTDocumentActivity)getActivity();
        // getActivity() is null when detached, and then the click does nothing.
        if (btDocumentActivity != null) {
            btDocumentActivity.getGlSurfaceView().setView(BTGLView.ISOMETRIC);
        }
    }

    ///Section view is not started while exploded view is active
    public void onSectionView() {
        BTDocumentActivity btDocumentActivity = (BTDocumentActivity)getActivity();
        if (btDocumentActivity != null) {
            // Returns without a section plane while exploded view is active, which matches the
            // disabled button.
            if( btDocumentActivity.isExplodedViewActive()){
                return;
            }else {
                btDocumentActivity.getGlSurfaceView().initSectionPlane();
            }
        }
    }

    /**
     * Removes the gesture tutorial before posting, so the event is handled without that overlay on
     * screen.
     */
    public void onMeasurement() {
        ((BTDocumentActivity)getActivity()).removeGestureTutorialFragment();
        BTApplication.bus.post(new BTMeasurementButtonPressedEvent());
    }

    public void onMassProperties() {
        ((BTDocumentActivity)getActivity()).removeGestureTutorialFragment();
        BTApplication.bus.post(new BTMassPropertiesButtonPressedEvent());
    }
    public void onBOMTable() {
        BTDocumentActivity mActivity =((BTDocumentActivity)getActivity());
        BTDocumentInfoPanelFragment infoPanel = mActivity.getNewInfoPanel();
        if( infoPanel !=null) {
            // Tab position 3 is requested; if it is already selected, -1 is passed so the panel
            // toggles off. On phones the drawer is opened even when no info panel was found.
            int tabGoTo = 3;
            if(infoPanel.getSelectedTabPosition()==tabGoTo)
                tabGoTo = -1;  //already selected, toggle it off
            infoPanel.resetVerticalAnonymousOptions(tabGoTo,true);
        }
        //If not a tablet open the drawer
        if (!getResources().getBoolean(R.bool.isTablet)) {
            mActivity.openDrawer();
        }
    }
    public void onConfigTable() {
        BTDocumentActivity mActivity =((BTDocumentActivity)getActivity());
        BTDocumentInfoPanelFragment infoPanel = mActivity.getNewInfoPanel();
        if( infoPanel !=null) {
            // Same toggle as onBOMTable, using tab position 4: a second tap while that tab is
            // selected passes -1.
            int tabGoTo = 4;
            if(infoPanel.getSelectedTabPosition()==tabGoTo)
                tabGoTo = -1;  //already selected, toggle it off
            infoPanel.resetVerticalAnonymousOptions(tabGoTo,true);
        }
        //If not a tablet open the drawer
        if (!getResources().getBoolean(R.bool.isTablet)) {
            mActivity.openDrawer();
        }
    }
}
