/*
 * Shows a feature-list parameter as one row with its name, a selection summary and an expand
 * arrow, filling in the hooks that BTParameterListView calls. A tap on the row posts a
 * BTFeatureListParameterTouchedEvent carrying this view on the application bus. The selection
 * count is the number of feature ids in the model's message object. The view also supplies a
 * string for no selection and a plural template for counts.
 */
package com.ixbetor.app.views.parameters;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTFeatureListParameterTouchedEvent;
import com.ixbetor.app.models.parameter.BTFeatureListParameterModel;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ParameterFeaturelistBinding;

/**
 * This view allows the user to select features to be used by a feature parameter.
 */
public class BTParameterFeatureListView extends BTParameterListView {

    private ParameterFeaturelistBinding binding_;

    public BTParameterFeatureListView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        binding_ = ParameterFeaturelistBinding.inflate(LayoutInflater.from(getContext()));
        addView(binding_.getRoot());
        // The event carries the view itself, so a receiver can reach the model through
        // getFeatureListParameterModel.
        binding_.parameterFeaturelist.setOnClickListener(view ->
                BTApplication.bus.post(new BTFeatureListParameterTouchedEvent(this)));

        onFinishInflate();
    }

    @Override
    protected TextView getParameterNameView() {
        return binding_.parameterFeaturelistTitle;
    }

    @Override
    protected TextView getParameterDescriptorView() {
        return binding_.parameterFeaturelistValue;
    }

    @Override
    protected ImageView getParameterListExpandView() {
        return binding_.parameterFeaturelistExpand;
    }

    @Override
    protected int getNumberOfSelections() {
        // Requires the model's message object to be set; an empty id list gives 0.
        return getFeatureListParameterModel().getMessageObject().getFeatureIds().size();
    }

    @Override
    public int getEmptySelectionString() {
        return R.string.no_features_selected;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.parameter_featurelist;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public BTFeatureListParameterModel getFeatureListParameterModel() {
        return (BTFeatureListParameterModel) getParameter();
    }

    @Override
    public int getSelectionCounterResourceTemplate() {
        return R.plurals.features_selected;
    }
}
