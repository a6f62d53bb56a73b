/*
 * Editor for assembly mate-type features, inflated from the assembly feature layout. When the
 * feature model is ready, mates, mate connectors and geometry mates get a list footer once, and
 * the two axis parameters are removed from the visible top-level parameter list. The axis
 * parameter ids depend on the feature type, and only a plain mate shows a working solve button.
 * The array-item and tolerant-quantity list views are null in this editor.
 */
package com.ixbetor.app.fragments.editors;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import com.ixbetor.app.fragments.BTAssemblyFragment;
import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.BTFullFeatureType;
import com.ixbetor.app.models.parameter.BTParameterModel;
import com.ixbetor.app.services.BTAssemblyService;
import com.ixbetor.serialize.assembly.BTMGeometryMate;
import com.ixbetor.serialize.assembly.BTMMate;
import com.ixbetor.serialize.assembly.BTMMateConnector;
import com.ixbetor.serialize.bsedit.BTMFeature;
import com.ixbetor.serialize.bsedit.BTParameterSpecEnum;
import com.pelratia.app.databinding.EditorAssemblyFeatureBinding;

public class BTAssemblyFeatureEditor extends BTBaseMateEditor {

    protected EditorAssemblyFeatureBinding binding_;

    @Override
    protected void bindViews(LayoutInflater inflater, ViewGroup container) {
        // The binding is released in onDestroyView, so views must not be used after that.
        binding_ = EditorAssemblyFeatureBinding.inflate(inflater, container);
    }

    @Override
    protected ListView getParameterListView() {
        return binding_.editorParameterList;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding_ = null;
    }

    @Override
    public void everythingReady(final BTFeatureModel feature) {
        // A null feature is ignored before super runs, so the base setup is skipped as well.
        if (feature == null) {
            return;
        }
        super.everythingReady(feature);
        final BTMFeature mfeature = feature_.getMessageObject();
        // The footer and parameter filtering run only while footerAdded_ is false.
        if ((mfeature instanceof BTMMate ||
                mfeature instanceof BTMMateConnector || mfeature instanceof BTMGeometryMate)
                && !footerAdded_) {
            addListViewFooter();
            adjustVisibleParametersList();
        }
    }

    @Override
    protected void adjustVisibleParametersList() {
        final String primaryParameterId = getPrimaryAxisParameterId();
        final String secondaryParamterId = getSecondaryAxisParameterId();
        BTParameterModel mateCsysParam = feature_.getParameterById(primaryParameterId);
        BTParameterModel locationParam = feature_.getParameterById(secondaryParamterId);
        BTParameterSpecEnum spec = (BTParameterSpecEnum) feature_.getParameterSpec(secondaryParamterId);
        // Removal needs the primary and secondary parameters to be found and the secondary to have
        // a spec; for a MATE that means primaryAxisAlignment and secondaryAxisAlignment. If any of
        // these is missing, the list is left unchanged.
        if (mateCsysParam != null && locationParam != null && spec != null) {
            feature_.getVisibleTopLevelParameters().remove(mateCsysParam);
            feature_.getVisibleTopLevelParameters().remove(locationParam);
        }
        // The adapter may not exist yet, so the refresh is skipped in that case.
        if (parameterAdapter_ != null) {
            parameterAdapter_.notifyDataSetChanged();
        }

    }

    @Override
    protected String getPrimaryAxisParameterId() {
        BTFullFeatureType featureType = feature_.getFullFeatureType();
        // Maps each mate type to the parameter id of its primary axis; any other type yields null.
        if (featureType.equals(BTFullFeatureType.MATE)) {
            return "primaryAxisAlignment";

        } else if (featureType.equals(BTFullFeatureType.MATE_CONNECTOR)) {
            return "flipPrimary";

        } else if (featureType.equals(BTFullFeatureType.GEOMETRY_MATE)) {
            return "flipAlignment";

        }
        return null;
    }

    @Override
    protected String getSecondaryAxisParameterId() {
        BTFullFeatureType featureType = feature_.getFullFeatureType();
        // A geometry mate has no secondary axis id, so only MATE and MATE_CONNECTOR return one.
        if (featureType.equals(BTFullFeatureType.MATE)) {
            return "secondaryAxisAlignment";

        } else if (featureType.equals(BTFullFeatureType.MATE_CONNECTOR)) {
            return "secondaryAxisType";
        }
        return null;
    }

    @Override
    protected BTAssemblyFragment getParent() {
        return (BTAssemblyFragment) super.getParent();
    }

    @Override
    protected BTAssemblyService getElementService() {
        return (BTAssemblyService) super.getElementService();
    }

    @Override
    protected void setupSolveButton(Button solveMateValuesButton) {
        // The solve button runs the assembly service's solve only for a plain mate; for every
        // other type it is hidden.
        if (feature_.getFullFeatureType().equals(BTFullFeatureType.MATE)) {
            solveMateValuesButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getElementService().solveAssemblyFeature();
                }
            });
        } else {
            solveMateValuesButton.setVisibility(View.GONE);
        }
    }
    
    @Override
    protected ListView getArrayItemParameterListView() {
        return null;
    }

    @Override
    protected ListView getTolerantQuantityParameterListView() {
        return null;
    }
}
