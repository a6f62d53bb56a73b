/*
 * Import editor container for adding custom feature types to the toolbar, either user ("u") or
 * enterprise ones. The "feature_type" argument decides the title and which toolbar set counts as
 * already added, and it is passed on to the current and external document importers. With
 * "restricted" set, the switch container is hidden and the pager holds a single page, the
 * current-document feature importer; otherwise the container opens the document browser. It relies
 * on a BTDocumentActivity host and on arguments being set.
 */
package com.ixbetor.app.fragments.editors;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.models.BTFullFeatureType;
import com.ixbetor.app.models.assembly.BTInsertableDisplay;
import com.ixbetor.serialize.bsedit.BTInsertablesFilter;
import com.pelratia.app.R;

import java.util.Set;

public class BTFeatureImportEditorContainer extends BTAbstractImportEditorContainer {
    /**
     * Argument key; "u" selects user custom features, and any other value or an absent key selects
     * enterprise ones.
     */
    public static final String FEATURE_TYPE = "feature_type";
    /**
     * Argument key; when true, only the current document's features are offered.
     */
    public static final String RESTRICTED = "restricted";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle args) {
        View view = super.onCreateView(inflater, parent, args);
        // getArguments() must already be set with these keys, or this call throws.
        if(getArguments().getBoolean(RESTRICTED)) {
            setSwitchContainerVisibility(View.GONE);
        } else {
            goToBrowseDocumentsFragment();
        }

        return view;
    }

    @Override
    protected String[] getNestedFragmentTags() {
        return new String[]{BTImporterBrowseDocuments.TAG,
                            getCurrentDocumentFragmentTag(), BTDocumentFeatureImporter.TAG};
    }

    @Override
    protected String getTitle() {
        String featureType = getArguments().getString(FEATURE_TYPE);
        // "u" picks the user title; any other value, including null, falls to the enterprise
        // title.
        if("u".equals(featureType)) {
            return getString(R.string.add_custom_features);
        } else {
            return getString(R.string.add_enterprise_custom_features);
        }
    }

    @Override
    protected BTImporter getCurrentDocumentFragmentInstance() {
        // The cast assumes the host activity is a BTDocumentActivity; the workspace's parent and
        // name and the document's name feed the importer.
        BTDocumentActivity activity = (BTDocumentActivity) getActivity();
        return BTDocumentFeatureImporter.getInstance(activity.getDocumentId(),
                activity.getCurrentWorkspace().getParent(), activity.getCurrentWorkspace().getName(),
                activity.getDocumentDescriptor().getName(), getArguments().getString(FEATURE_TYPE));
    }

    @Override
    protected String getCurrentDocumentFragmentTag(){
        return BTDocumentFeatureImporter.TAG;
    }

    @Override
    protected BTImporter getExternalDocumentFragmentInstance() {
        return BTExternalFeatureImporterContainer.getInstance(getArguments().getString(FEATURE_TYPE));
    }

    /**
     * Toolbar feature types already added for the chosen kind, looked up from the activity's model
     * on each call.
     */
    private Set<BTFullFeatureType> getAddedCustomFeatures(){
        String featureType = getArguments().getString(FEATURE_TYPE);
        if("u".equals(featureType)) {
            return ((BTDocumentActivity) getActivity()).getModel().getFeatureSpecProvider().getCustomFeaturesInfo().getToolbarFeatureSpecTypes();
        } else {
            return ((BTDocumentActivity) getActivity()).getModel().getFeatureSpecProvider().getCustomFeaturesInfo().getToolbarFeatureSpecTypesEnterprise();
        }
    }

    @Override
    public int isInsertableSelected(BTInsertableDisplay insertable) {
        // Returns 1 only for a feature-type insertable whose full type is already in the toolbar
        // set, so it shows as selected; every other insertable gives 0.
        if (insertable.getType() == BTInsertableDisplay.TYPE_FEATURE_TYPE) {
            BTFullFeatureType feature_type = new BTFullFeatureType(insertable.getFeatureSpec());
            if (getAddedCustomFeatures().contains(feature_type)) {
                return 1;
            }
        }
        return 0;
    }

    @Override
    public BTImporter getPagerFragment(int index) {
        // Restricted mode serves the current-document importer whatever the index, matching the
        // page count of 1 below.
        if (getArguments().getBoolean(RESTRICTED)) {
            return getCurrentDocumentFragmentInstance(true);
        } else {
            return super.getPagerFragment(index);
        }
    }

    @Override
    public int getPagerFragmentCount() {
        if(getArguments().getBoolean(RESTRICTED)) {
            return 1;
        } else {
            return super.getPagerFragmentCount();
        }
    }

    @Override
    public BTInsertablesFilter getInsertablesFilter() {
        // Only features are listed as insertables.
        return new BTInsertablesFilter().setIncludeFeatures(true);
    }

    @Override
    public int getVersionErrorTextResource() {
        return R.string.linked_docs_no_versions_body_features;
    }

    @Override
    public boolean honorRelevantInsertables() {
        return true;
    }
}
