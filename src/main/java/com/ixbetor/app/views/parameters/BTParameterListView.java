/*
 * Base row for list-type parameters. It shows the parameter name and either an empty-selection
 * string or a pluralized selection count. When the view is not view-only, it highlights the
 * background if the underlying list parameter is active. Subclasses supply the three views, the
 * selection count and the two resource ids.
 */
package com.ixbetor.app.views.parameters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixbetor.app.models.parameter.BTConfiguredParameterModel;
import com.ixbetor.app.models.parameter.BTListParameterModel;
import com.pelratia.app.R;

public abstract class BTParameterListView extends BTParameterBaseView {

    public BTParameterListView(Context context) {
        super(context);
    }

    @Override
    protected void onParameterUpdated()
    {
        getParameterNameView().setText(parameter.getName());
        // With 3 selections, the plural template is resolved for quantity 3 and also formatted
        // with 3. With 0, the expand icon becomes INVISIBLE, which keeps its space, and the
        // empty-selection string is shown.
        final int numberOfSelections = getNumberOfSelections();
        if (numberOfSelections == 0)
        {
            getParameterListExpandView().setVisibility(View.INVISIBLE);
            getParameterDescriptorView().setText(getEmptySelectionString());
        }
        else
        {
            getParameterListExpandView().setVisibility(View.VISIBLE);
            String parameterDescription = getResources().getQuantityString(getSelectionCounterResourceTemplate(), numberOfSelections, numberOfSelections);
            getParameterDescriptorView().setText(parameterDescription);
        }

        BTListParameterModel listparam;
        // A configured parameter wraps a query-list model, so it is unwrapped. Any other type is
        // cast directly and must be a BTListParameterModel.
        if(parameter instanceof BTConfiguredParameterModel){
            listparam = ((BTConfiguredParameterModel) parameter).getQueryListParameterModel();
        }
        else{
            listparam = (BTListParameterModel) parameter;
        }

        // In view-only mode, the background is left as it is.
        if(!isViewOnly_) {
            setHighlighted(listparam.isActive());
        }
    }



    public void setHighlighted(boolean highlighted)
    {
        if (highlighted)
        {
            setBackgroundResource(R.drawable.querylist_background);
        }
        else
        {
            // Resource id 0 removes the background.
            setBackgroundResource(0);
        }
    }

    /**
     * Returns a string resource id; the counter template below returns a plurals resource id.
     */
    public abstract int getEmptySelectionString();
    public abstract int getSelectionCounterResourceTemplate();
    protected abstract ImageView getParameterListExpandView();
    protected abstract TextView getParameterNameView();
    protected abstract TextView getParameterDescriptorView();
    protected abstract int getNumberOfSelections();
}
