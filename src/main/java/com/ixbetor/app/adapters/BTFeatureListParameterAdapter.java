/*
 * Shows a feature-list parameter as rows of feature names built from the model's feature ids,
 * highlighting active features. setModels rebuilds the parallel id and name lists from the model,
 * and the constructor and setFeatureListParameterModel both call it, the latter also refreshing
 * the list. Each row's holder binds a delete button and a row tap to the model and then asks the
 * secondary selection handler to refresh, so the model is the shared state that every row edits.
 * updateSecondarySelection hands the model and its query filter to the selection manager for the
 * given surface view.
 */
package com.ixbetor.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;

import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.models.parameter.BTFeatureListParameterModel;
import com.ixbetor.app.models.parameter.BTListParameterModel;
import com.ixbetor.app.utils.BTSelectionManager;
import com.pelratia.app.R;
import com.pelratia.app.databinding.QuerylistItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BTFeatureListParameterAdapter extends ArrayAdapter<String> {
    private SecondarySelectionHandler selectionHandler_;
    private BTFeatureListParameterModel parameterModel_;

    public interface SecondarySelectionHandler {
        public void refreshSecondarySelection(BTFeatureListParameterModel model);
    }


    /**
     * featureIds_ and featureNames_ stay parallel, one entry per id in the model's order, so one
     * index selects both the id and the name of a row.
     */
    private List<String> featureIds_ = new ArrayList<String>();
    private List<String> featureNames_ = new ArrayList<String>();
    private Map<String, String> featureNamesById_ = new HashMap<String, String>();

    public BTFeatureListParameterAdapter(Context context, BTFeatureListParameterModel model,
                                 SecondarySelectionHandler selectionHandler) {
        super(context, R.layout.querylist_item);
        selectionHandler_ = selectionHandler;
        parameterModel_ = model;
        setModels(model);
    }

    @Override
    public String getItem(int index) {
        return featureIds_.get(index);
    }

    @Override
    public int getCount() {
        return featureIds_.size();
    }

    @Override
    public View getView(int index, View convertView, ViewGroup parent) {
        // A new row and holder are inflated on every call, so each holder is tied to the row it
        // created and its feature id.
        QuerylistItemBinding binding = QuerylistItemBinding.inflate(LayoutInflater.from(getContext()));
        View view = binding.getRoot();
        ViewHolder holder = new ViewHolder(binding);
        view.setTag(holder);

        holder.setFeatureId_(featureIds_.get(index));
        binding.querylistItemTitle.setText(featureNames_.get(index));

        // Inactive rows get color 0, which is fully transparent; active rows get the highlight
        // color.
        int colorRes = 0;
        if (parameterModel_.isFeatureActive(featureIds_.get(index))) {
            colorRes = ContextCompat.getColor(getContext(), R.color.onshape_cloud);
        }
        binding.querylistItemContainer.setBackgroundColor(colorRes);
        return view;
    }

    /**
     * Returns the stored model typed as its BTListParameterModel supertype.
     */
    public BTListParameterModel getFeatureListParameterModel() {
        return parameterModel_;
    }

    public void setFeatureListParameterModel(BTFeatureListParameterModel model) {
        setModels(model);
        notifyDataSetChanged();
    }

    /**
     * Clears and refills all three collections from the given model, so calling it again replaces
     * the previous rows instead of adding to them.
     */
    private void setModels(BTFeatureListParameterModel model) {
        parameterModel_ = model;
        featureIds_.clear();
        featureNames_.clear();
        featureNamesById_.clear();
        for (String id : model.getMessageObject().getFeatureIds()) {
            String name= model.getFeatureNameById(id);
            featureNames_.add(name);
            featureIds_.add(id);
            featureNamesById_.put(id, name);
        }
    }

    public void updateSecondarySelection(BTGLSurfaceView surfaceView) {
        BTSelectionManager.subselect(parameterModel_,
                parameterModel_.getQueryFilter(), surfaceView);
    }

    class ViewHolder {
        private String featureId_;
        private QuerylistItemBinding binding_;

        public ViewHolder(QuerylistItemBinding binding) {
            binding_ = binding;
            setUpListeners();
        }

        /**
         * On click for features in the list delete feature, or toggle
         * the feature's active state
         */
        private void setUpListeners() {
            binding_.querylistItemDeleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the row's feature from the model and then has the handler refresh
                    // the secondary selection from the updated model.
                    parameterModel_.removeFeatureById(featureId_);
                    selectionHandler_.refreshSecondarySelection(parameterModel_);
                }
            });
            binding_.querylistItemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // After toggling, the lists are rebuilt from the same model and the adapter is
                    // notified, so the row highlight is redrawn from the new active state.
                    parameterModel_.toggleActiveFeature(featureId_);
                    selectionHandler_.refreshSecondarySelection(parameterModel_);
                    setFeatureListParameterModel(parameterModel_);
                }
            });

        }

        /**
         * Set from getView right after the holder is created, so the listeners use this row's
         * feature id.
         */
        public void setFeatureId_(String featureId) {
            featureId_ = featureId;

        }
    }
}
