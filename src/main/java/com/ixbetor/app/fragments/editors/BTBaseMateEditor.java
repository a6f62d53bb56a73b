/*
 * Extends the feature editor for mate features by pairing it with a MateConnectorHandler that
 * works on the GL view. everythingReady creates the handler on the first call and afterwards swaps
 * in the new feature model, pointing it at the active query-list parameter. List changes, added
 * query items and cleared selections keep the handler in sync or reset it. The handler is
 * activated in onStart, deactivated in onStop and dropped in onDestroy. addListViewFooter adds
 * solve, flip and reorient buttons that toggle the primary boolean axis parameter and cycle the
 * secondary enum axis parameter.
 */
package com.ixbetor.app.fragments.editors;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.ixbetor.app.events.BTSelectionsClearedEvent;
import com.ixbetor.app.events.QueryListItemAddedEvent;
import com.ixbetor.app.gestures.MateConnectorHandler;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.parameter.BTBooleanParameterModel;
import com.ixbetor.app.models.parameter.BTConfiguredParameterModel;
import com.ixbetor.app.models.parameter.BTEnumParameterModel;
import com.ixbetor.app.models.parameter.BTListParameterModel;
import com.ixbetor.app.models.parameter.BTParameterModel;
import com.ixbetor.app.models.parameter.BTQueryListParameterModel;
import com.ixbetor.serialize.bsedit.BTParameterSpecEnum;
import com.pelratia.app.R;

import java.util.List;

import timber.log.Timber;

/**
 * Subclasses name the two axis parameters and set up the solve button.
 */
public abstract class BTBaseMateEditor extends BTFeatureEditor {

    /**
     * Kept across view recreation; only onDestroy clears it.
     */
    private MateConnectorHandler mateConnectorHandler_;
    /**
     * Cleared in onDestroyView because the footer belongs to the list view that is destroyed.
     */
    protected boolean footerAdded_;
    private ImageView flipDirectionButton, reorientAxesButton;

    /**
     * Cached by addListViewFooter; flipPrimaryAxis reads it, so the footer must be added before
     * flipping.
     */
    private String primaryAxisParameterId;

    public void everythingReady(BTFeatureModel feature) {
        if (feature == null) {
            return;
        }

        Timber.v("everythingReady, feature id is %s", feature.getItemId());
        super.everythingReady(feature);

        // The first call creates and activates the handler; later calls only give the existing
        // handler the new feature model.
        if (mateConnectorHandler_ == null) {
            mateConnectorHandler_ = new MateConnectorHandler(feature_, getGlSurfaceView(),
                    getElementService());
            mateConnectorHandler_.setCanEditDocument_(canEditDocument_);
            mateConnectorHandler_.activate();
        } else {
            mateConnectorHandler_.setFeatureModel(feature_);
        }

        // A null list parameter passes through the cast and is handed to the handler as null;
        // other list types are not passed on and an error is logged.
        if (activeListParameter_ == null || activeListParameter_ instanceof BTQueryListParameterModel) {
            mateConnectorHandler_.setQueryListParameterModel((BTQueryListParameterModel) activeListParameter_);
        } else {
            Timber.e("Failed to setup mateConnectorHandler.");
        }
    }

    @Override
    protected void setActiveListParameter(BTListParameterModel activeListParameter) {
        super.setActiveListParameter(activeListParameter);
        // Skipped before everythingReady has created the handler; that method passes the active
        // parameter on its own.
        if (mateConnectorHandler_ != null && (activeListParameter == null || activeListParameter instanceof BTQueryListParameterModel)) {
            mateConnectorHandler_.setQueryListParameterModel((BTQueryListParameterModel)activeListParameter);
        }
    }

    @Override
    protected void onQueryListItemAdded(QueryListItemAddedEvent event) {
        super.onQueryListItemAdded(event);
        // Each added query item and each cleared selection resets the handler's state.
        resetMateConnectorHandler();
    }

    @Override
    public void onSelectionsCleared(BTSelectionsClearedEvent selectionsCleared){
        super.onSelectionsCleared(selectionsCleared);
        resetMateConnectorHandler();
    }

    @Override
    public void parametersUpdated() {
        // Overrides the inherited handling without calling super and recomputes the visible
        // parameter list.
        adjustVisibleParametersList();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Re-activates after a stop; the first activation happens in everythingReady.
        if (mateConnectorHandler_ != null) {
            mateConnectorHandler_.activate();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (mateConnectorHandler_ != null) {
            mateConnectorHandler_.deactivate();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        footerAdded_ = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Reset before the reference is dropped, so the handler does not keep partial state.
        resetMateConnectorHandler();

        mateConnectorHandler_ = null;
    }

    private void resetMateConnectorHandler() {
        if (mateConnectorHandler_ != null) {
            mateConnectorHandler_.reset();
        }
    }

    protected void addListViewFooter() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());

        View footer = inflater.inflate(R.layout.assembly_feature_footer,
                getParameterListView(), false);
        Button solveButton = (Button) footer.findViewById(R.id.solve_button);
        flipDirectionButton = (ImageView) footer.findViewById(R.id.flip_direction_button);
        reorientAxesButton = (ImageView) footer.findViewById(R.id.reorient_axes_button);

        primaryAxisParameterId = getPrimaryAxisParameterId();
        BTParameterModel primaryAxisParameter = feature_.getParameterById(primaryAxisParameterId);
        if (primaryAxisParameter != null) {
            // A configured parameter wraps the boolean, so its base model is unwrapped to read the
            // current direction for the icon.
            primaryAxisParameter = primaryAxisParameter instanceof BTBooleanParameterModel ?
                    primaryAxisParameter : ((BTConfiguredParameterModel)primaryAxisParameter).getBaseParameterModel();
            updateFlipDirectionButtonImage(flipDirectionButton, (BTBooleanParameterModel) primaryAxisParameter);
        }
        setupSolveButton(solveButton);

        String secondaryAxisParameterId = getSecondaryAxisParameterId();
        BTParameterSpecEnum secondaryAxisParameterSpec = (BTParameterSpecEnum)feature_.getParameterSpec(secondaryAxisParameterId);
        // The axis buttons are only shown when both axis parameters exist
        if (feature_.getParameterById(primaryAxisParameterId) != null &&
                feature_.getParameterById(secondaryAxisParameterId) != null && secondaryAxisParameterSpec != null) {
            flipDirectionButton.setVisibility(View.VISIBLE);
            flipDirectionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    flipPrimaryAxis();
                }
            });

            reorientAxesButton.setVisibility(View.VISIBLE);
            reorientAxesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The parameter is looked up at click time so the click acts on the current
                    // model.
                    BTParameterModel secondaryAxisParameter = feature_.getParameterById(secondaryAxisParameterId);
                    BTEnumParameterModel jci = secondaryAxisParameter instanceof BTEnumParameterModel ? (BTEnumParameterModel) secondaryAxisParameter :
                            (BTEnumParameterModel) ((BTConfiguredParameterModel) secondaryAxisParameter).getBaseParameterModel();
                    List<String> jciOptions = jci.getVisibleEnumOptions();
                    // Steps to the next visible option and wraps around. With three options and
                    // index 2 selected, (2 + 1) % 3 = 0 picks the first option again.
                    jci.setValue(jciOptions.get((jci.getSelectedValueIndex() + 1) % jciOptions.size()));
                }
            });
        }

        // In view-only mode both buttons are disabled, though their click listeners stay attached.
        if (!canEditDocument_) {
            flipDirectionButton.setEnabled(false);
            reorientAxesButton.setEnabled(false);
        }

        // Added as a non-selectable footer with the data tag "listview_footer".
        getParameterListView().addFooterView(footer, "listview_footer", false);

        footerAdded_ = true;
    }

    protected abstract String getPrimaryAxisParameterId();
    protected abstract String getSecondaryAxisParameterId();
    protected abstract void setupSolveButton(Button solveButton);

    /**
     * Unwraps a configured parameter, inverts its value and refreshes the icon; depends on
     * primaryAxisParameterId cached by addListViewFooter.
     */
    public void flipPrimaryAxis() {
        BTParameterModel primaryAxisParameter = feature_.getParameterById(primaryAxisParameterId);
        BTBooleanParameterModel booleanParameter = primaryAxisParameter instanceof BTBooleanParameterModel ?
                (BTBooleanParameterModel) primaryAxisParameter :
                (BTBooleanParameterModel) ((BTConfiguredParameterModel) primaryAxisParameter).getBaseParameterModel();
        booleanParameter.setValue(!booleanParameter.getValue());
        updateFlipDirectionButtonImage(flipDirectionButton, booleanParameter);
    }

    private void updateFlipDirectionButtonImage(ImageView flipDirectionButton, BTBooleanParameterModel primaryAxisParameter) {
        // true shows ic_flip_direction; false shows ic_flip_direction_opposite.
        if (primaryAxisParameter.getValue()) {
            flipDirectionButton.setImageResource(R.drawable.ic_flip_direction);
        } else {
            flipDirectionButton.setImageResource(R.drawable.ic_flip_direction_opposite);
        }
    }
}
