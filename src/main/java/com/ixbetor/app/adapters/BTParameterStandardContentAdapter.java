/*
 * Lists a standard-content part parameter's display values as plain text rows. Tapping a row sets
 * the parameter's defaultValue to the raw value at the same index and posts a
 * BTArrayItemTouchedEvent with that position on the application bus. The context must be a
 * BTDocumentActivity, since the constructor casts it to one to decide whether rows are disabled.
 */
package com.ixbetor.app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.ixbetor.app.activities.BTDocumentActivity;
import com.ixbetor.app.application.BTApplication;
import com.ixbetor.app.events.BTArrayItemTouchedEvent;
import com.ixbetor.app.models.parameter.standardcontent.BTStandardPartParameter;
import com.ixbetor.app.views.parameters.BTStandardContentParameterViewInterface;

import timber.log.Timber;

public class BTParameterStandardContentAdapter extends ArrayAdapter<String>  {
    private boolean isViewOnly_;
    private BTStandardContentParameterViewInterface view;
    private BTStandardPartParameter partParameter;

    public BTParameterStandardContentAdapter(final Context context, final BTStandardContentParameterViewInterface view) {
        super(context, android.R.layout.simple_list_item_1, view.getPartParameter().getParameterValuesForDisplay());
        partParameter = view.getPartParameter();
        this.view = view;
        // Edit rights are read once, at construction; later changes in the activity do not reach
        // an existing adapter.
        isViewOnly_ = !((BTDocumentActivity) context).canEditDocument();
        Timber.v("BTParameterStandardContentAdapter constructor is called");
    }


    @Override
    public View getView(final int position,
                        final View convertView,
                        final ViewGroup parent) {
        // The base adapter supplies the simple_list_item_1 text row for the display value at this
        // position.
        final View viewToReturn = super.getView(position, convertView, parent);
        // The handler indexes getParameterValues() with the display row's position, so the raw and
        // display lists must line up item for item.
        viewToReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Use the tapped value as the parameter's value and notify listeners.
                partParameter.defaultValue = partParameter.getParameterValues().get(position);
                BTApplication.bus.post(new BTArrayItemTouchedEvent(position));
            }
        });
        // Rows are disabled only in view-only mode.
        if (isViewOnly_) {
            viewToReturn.setEnabled(false);
        }
        return viewToReturn;
    }

    public BTStandardContentParameterViewInterface getView() {
        return view;
    }
}
