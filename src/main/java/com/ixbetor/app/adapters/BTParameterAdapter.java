/*
 * Builds one parameter editor view per row, of a view class chosen by each parameter's view type
 * together with the feature model. updateParameters replaces the contents, carrying each list
 * parameter's active flag over by position. setViewOnly changes how views returned by later
 * getView calls are configured.
 */
package com.ixbetor.app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.ixbetor.app.models.BTFeatureModel;
import com.ixbetor.app.models.parameter.BTListParameterModel;
import com.ixbetor.app.models.parameter.BTParameterModel;
import com.ixbetor.app.views.parameters.BTParameterBaseView;
import com.pelratia.app.R;

import java.util.List;

import timber.log.Timber;

public class BTParameterAdapter extends ArrayAdapter<BTParameterModel> {

    private boolean isViewOnly_;
    /**
     * The same list object that was given to the ArrayAdapter constructor.
     */
    private List<BTParameterModel> parameters_;
    private BTFeatureModel featureModel_;

    public BTParameterAdapter(final Context context,
                              final List<BTParameterModel> parameters,
                              final BTFeatureModel featureModel) {
        super(context, android.R.layout.simple_list_item_1, parameters);
        Timber.v("BTParameterAdapter constructor is called with %d parameter", parameters.size());
        featureModel_ = featureModel;
        for (BTParameterModel parameter : parameters) {
            Timber.v("Parameter's type is %s", parameter.getClass().getSimpleName());
        }
        parameters_ = parameters;
    }

    public List<BTParameterModel> getParameters() {
        return parameters_;
    }

    /**
     * Update all parameter models in the adapter as well as the current visible views.
     * For BTListParameters we migrate the old parameter active state to the new ones.
     */
    public void updateParameters(List<BTParameterModel> updatedList) {
        // Flags are carried over only when both lists have the same length, and only at indexes
        // where both the old and new items are list parameters. For example, old [active list,
        // text] with new [list, text] makes the new list active.
        if (updatedList != null && parameters_ != null && updatedList.size() == parameters_.size()) {
            for (int i = 0; i < updatedList.size(); ++i) {
                BTParameterModel olderParameter = parameters_.get(i);
                BTParameterModel newerParameter = updatedList.get(i);
                if (olderParameter instanceof BTListParameterModel && newerParameter instanceof BTListParameterModel) {
                    ((BTListParameterModel) newerParameter).setActive(((BTListParameterModel) olderParameter).isActive());
                }
            }
        }

        // The contents are always replaced; a null updatedList leaves the adapter empty.
        clear();
        if (updatedList != null) {
            addAll(updatedList);
        }
    }

    @Override
    public int getViewTypeCount() {
        // One view type per ParameterType constant, so a recycled convertView is only reused for a
        // parameter of the same type.
        return BTParameterBaseView.ParameterType.values().length;
    }

    @Override
    public int getItemViewType( int position ) {
        return BTParameterBaseView.getViewTypeForParameter(getItem(position), featureModel_);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast relies on recycled views coming from this adapter with the matching view type.
        BTParameterBaseView view = (BTParameterBaseView) convertView;
        if (view == null) {
            view = BTParameterBaseView.getViewForType(getItemViewType(position), getContext(), featureModel_);
        }

        view.setOnlyViewOnly(isViewOnly_);
        // A row is read-only when the whole adapter is view-only or the parameter itself is
        // read-only.
        view.setViewType(isViewOnly_ || getItem(position).isReadOnly());
        view.setParameter(getItem(position));
        // Stores the row position on the view under TAG_POSITION so it can be looked up from the
        // view later.
        view.setTag(R.id.TAG_POSITION, position);
        return view;
    }

    public void setViewOnly(final boolean viewOnly) {
        isViewOnly_ = viewOnly;
    }
}
