/*
 * Shows an array parameter as a single collapsible summary row with a title, a value descriptor
 * and an expand icon. The inherited list view logic uses this row's text views and icon, and
 * counts selections from the array's items. The counter uses the items plural and the no-items
 * string. Tapping the row posts an array-touched event carrying this view to the application bus.
 */
package com.ixbetor.app.views.parameters;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTArrayParameterTouchedEvent;
import com.ixbetor.app.models.parameter.BTArrayParameterModel;
import com.pelratia.app.R;
import com.pelratia.app.databinding.ParameterArrayBinding;

import timber.log.Timber;

public class BTParameterArrayView extends BTParameterListView
{
    /**
     * Inflated after super() returns. The base constructor's onFinishInflate call finds no
     * parameter at that point, so it does not reach code that needs this binding.
     */
    private final ParameterArrayBinding binding_;

    public BTParameterArrayView(Context context) {
        super(context);
        binding_ = ParameterArrayBinding.inflate(LayoutInflater.from(context));
        binding_.parameterArray.setOnClickListener( view -> {
            Timber.v("parameter_array_layout is clicked!");
            // The event carries the view itself rather than the model, so a subscriber can reach
            // both the view and its parameter through getArrayParameter.
            BTApplication.bus.post(new BTArrayParameterTouchedEvent(this));
        });
        addView(binding_.getRoot());
    }

    @Override
    protected TextView getParameterNameView() {
        return binding_.parameterArrayTitle;
    }

    @Override
    protected TextView getParameterDescriptorView() {
        return binding_.parameterArrayValue;
    }

    @Override
    protected ImageView getParameterListExpandView() {
        return binding_.parameterArrayExpand;
    }

    @Override
    protected int getNumberOfSelections() {
        // The count is the number of array items, so an empty array gives 0, which the inherited
        // logic can pair with getEmptySelectionString. A null items list would throw.
        return getArrayParameter().getItems().size();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.parameter_array;
    }

    @Override
    public int getSelectionCounterResourceTemplate() {
        return R.plurals.items;
    }

    @Override
    public int getEmptySelectionString() {
        return R.string.no_items;
    }

    public BTArrayParameterModel getArrayParameter() {
        // The cast assumes an array model. It is the source for the item count above.
        return (BTArrayParameterModel) getParameter();
    }
}
