/*
 * Provides the query-list row for BTParameterListView: its title, value and expand views, the
 * number of queries as the selection count, and the resource ids for the empty and counted texts.
 * Tapping the query-list layout posts a BTQueryListParameterTouchedEvent carrying this view on the
 * application bus. A configured parameter is unwrapped to its query-list model before its queries
 * are counted.
 */
package com.ixbetor.app.views.parameters;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTQueryListParameterTouchedEvent;
import com.ixbetor.app.models.parameter.BTConfiguredParameterModel;
import com.ixbetor.app.models.parameter.BTQueryListParameterModel;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ParameterQuerylistBinding;

import timber.log.Timber;

public class BTParameterQueryListView extends BTParameterListView {

    private ParameterQuerylistBinding binding_;

    public BTParameterQueryListView(Context context) {
        super(context);
    }

    @Override
    protected void initView() {
        ParameterQuerylistBinding binding = ParameterQuerylistBinding.inflate(LayoutInflater.from(getContext()));
        binding_ = binding;
        addView(binding.getRoot());

        // The listener is attached before onFinishInflate. Only the querylist layout posts the
        // event; the outer view gets no listener here.
        binding.parameterQuerylist.setOnClickListener(v -> {
            Timber.v("parameter_querylist_layout is clicked!");
            BTApplication.bus.post(new BTQueryListParameterTouchedEvent(BTParameterQueryListView.this));
        });

        onFinishInflate();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.parameter_querylist;
    }

    @Override
    protected TextView getParameterNameView()
    {
        return binding_.parameterQuerylistTitle;
    }
    @Override
    protected TextView getParameterDescriptorView()
    {
        return binding_.parameterQuerylistValue;
    }
    @Override
    protected ImageView getParameterListExpandView()
    {
        return binding_.parameterQuerylistExpand;
    }
    @Override
    protected int getNumberOfSelections()
    {
        // The count is the number of queries. Zero makes the base class show the empty-selection
        // string and hide the expand icon.
        return getQueryListParameter().getQueries().size();
    }
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public BTQueryListParameterModel getQueryListParameter()
    {
        // A configured parameter wraps the query-list model. Any other parameter must itself be a
        // BTQueryListParameterModel, or the cast throws.
        if(getParameter() instanceof BTConfiguredParameterModel) {
            return ((BTConfiguredParameterModel) getParameter()).getQueryListParameterModel();
        }
        else{
            return (BTQueryListParameterModel) getParameter();
        }
    }

    @Override
    public int getEmptySelectionString()
    {
        // Shown when no queries are selected.
        return R.string.no_entities_selected;
    }
    @Override
    public int getSelectionCounterResourceTemplate()
    {
        // Plurals resource that the base class resolves with the query count as both quantity and
        // format argument.
        return R.plurals.entity_selected;
    }
}
