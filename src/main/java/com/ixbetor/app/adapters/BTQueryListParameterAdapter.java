/*
 * Shows the display names of a query list parameter as list rows. Tapping a row toggles whether
 * its query is active, and the delete button deactivates the query and removes it by node id.
 * After either action, the SecondarySelectionHandler is asked to refresh, and a delete also pushes
 * the model's selections to BTSelectionManager. Active queries get a highlighted background.
 * updateSecondarySelection subselects in the 3D view with a filter chosen by the parameter id,
 * then swaps in the new model and reloads the rows.
 */
package com.ixbetor.app.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;

import com.ixbetor.app.fragments.BTAssemblyFragment;
import com.ixbetor.app.graphics.BTGLSurfaceView;
import com.ixbetor.app.models.parameter.BTCommonQueryData;
import com.ixbetor.app.models.parameter.BTQueryListParameterModel;
import com.ixbetor.app.utils.BTSelectionManager;
import com.ixbetor.serialize.bsedit.BTMateConnectorFilter;
import com.pelratia.app.R;
import com.pelratia.app.databinding.QuerylistItemBinding;

import java.util.List;

public class BTQueryListParameterAdapter extends ArrayAdapter<String> {
    private transient BTQueryListParameterModel parameterModel_;
    private String featureId_;
    /**
     * Assigned by each ViewHolder constructor; listeners are attached to it right away, so each
     * row's listeners stay on the binding that was current when that row was built.
     */
    private QuerylistItemBinding binding_;
    private SecondarySelectionHandler selectionHandler_;
    private boolean isViewOnly_;

    class ViewHolder {
        /**
         * Set by getView, and used as an index into both the display names and the query data.
         */
        private int position_;

        public ViewHolder(QuerylistItemBinding queryListBinding) {
            binding_ = queryListBinding;
            setUpListeners();

            // The delete button is hidden in view-only mode.
            if (isViewOnly_) {
                binding_.querylistItemDeleteButton.setVisibility(View.GONE);
            }
        }

        void setPosition(int position) {
            position_ = position;
        }

        private void setUpListeners() {
            binding_.querylistItemDeleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<BTCommonQueryData> queryData = parameterModel_.getQueryData();
                    // When the position is past the end of the query data, nothing is removed, but
                    // the refresh and the selection update below still run.
                    if(position_ < queryData.size()) {
                        BTCommonQueryData querySelection = queryData.get(position_);

                        // If query is active, deactivate
                        if(querySelection.isActive()) {
                            // Runs only when the query is active, so this always sets it to
                            // inactive.
                            querySelection.setActive(!querySelection.isActive());
                        }

                        // Remove query from query list
                        parameterModel_.removeQueryForNodeId(querySelection.getNodeIdRaw(), featureId_);
                    }

                    selectionHandler_.refreshSecondarySelection(parameterModel_);
                    // Unhighlight query selection
                    BTSelectionManager.setSelections(parameterModel_.getSelections());
                }
            });
            binding_.querylistItemContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // In view-only mode, tapping the row does nothing.
                    if (isViewOnly_) {
                        return;
                    }

                    List<BTCommonQueryData> queryData = parameterModel_.getQueryData();
                    if(position_ < queryData.size()) {
                        BTCommonQueryData querySelection = queryData.get(position_);
                        // Flips the active state; for example, an inactive query becomes active
                        // and is highlighted on the next getView.
                        querySelection.setActive(!querySelection.isActive());
                    }
                    else  {
                        // An out-of-range position returns without asking the handler to refresh.
                        return;
                    }
                    selectionHandler_.refreshSecondarySelection(parameterModel_);
                }
            });
        }
    }

    public interface SecondarySelectionHandler {
        void refreshSecondarySelection(BTQueryListParameterModel parameterModel);
    }

    public void setFeatureId(String id) {
        this.featureId_ = id;
    }

    public BTQueryListParameterAdapter(Context context,
            BTQueryListParameterModel parameterModel, SecondarySelectionHandler selectionHandler, boolean isViewOnly) {
        // The initial rows are the model's display names at construction time.
        super(context, R.layout.querylist_item, parameterModel.getDisplayNames());
        parameterModel_ = parameterModel;
        selectionHandler_ = selectionHandler;
        isViewOnly_ = isViewOnly;
    }


    public BTQueryListParameterAdapter(Context context,
            BTQueryListParameterModel parameterModel, SecondarySelectionHandler selectionHandler, BTAssemblyFragment parent, boolean isViewOnly) {
        super(context, R.layout.querylist_item, parameterModel.getDisplayNames());
        parameterModel_ = parameterModel;
        // This constructor also passes the assembly fragment to the model.
        parameterModel_.setAssemblyFragment(parent);
        selectionHandler_ = selectionHandler;
        isViewOnly_ = isViewOnly;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row, holder and set of listeners is inflated on every call; convertView is not
        // reused.
        QuerylistItemBinding queryListBinding = QuerylistItemBinding.inflate(LayoutInflater.from(getContext()));
        View listItem = queryListBinding.getRoot();
        ViewHolder viewHolder = new ViewHolder(queryListBinding);
        listItem.setTag(viewHolder);

        viewHolder.setPosition(position);
        String item = getItem(position);
        queryListBinding.querylistItemTitle.setText(item);

        // Set the color
        int bgColor = Color.TRANSPARENT;
        // The background is set only when there is query data for the position; for example, with
        // 3 names and 2 data entries, the third row keeps the layout's default background.
        if(parameterModel_.getQueryData().size() > position) {
            if(parameterModel_.getQueryData().get(position).isActive()) {
                bgColor = ContextCompat.getColor(getContext(), R.color.onshape_cloud);
            }
            queryListBinding.querylistItemContainer.setBackgroundColor(bgColor);
        }

        return listItem;
    }

    public BTQueryListParameterModel getQueryListParameterModel() {
        return parameterModel_;
    }

    public void setQueryListParameterModel(BTQueryListParameterModel queryListParameterModel) {
        parameterModel_ = queryListParameterModel;
        // Keep the current entries while there are queries but no query data for them.
        if (parameterModel_.getQueryData().size() == 0 && parameterModel_.getQueries().size() != 0) {
            return;
        }

        // Otherwise the rows are replaced with the new model's display names.
        this.clear();
        this.addAll(parameterModel_.getDisplayNames());

        this.notifyDataSetChanged();
    }

    /**
     * Handles the secondary selection on a query list parameter.
     * 1st param is the parameter being subselected; it becomes the adapter's model
     *  upon completion
     * 2nd param is the model's glview
     */
    public void updateSecondarySelection(BTQueryListParameterModel subSelectionParameter,
            BTGLSurfaceView glView) {

        String parameterId = subSelectionParameter.getMessageObject().getParameterId();
        // Mate connector queries subselect with a mate connector filter, origin queries skip
        // subselection, and all others use the filter of the model held before the swap below.
        if ("mateConnectorsQuery".equals(parameterId)) {
            BTSelectionManager.subselect(subSelectionParameter, new BTMateConnectorFilter(), glView);
        } else if("originQuery".equals(parameterId)){
            // Don't reselect anything, nothing should be highlighted anyway at this point.
        } else {
            BTSelectionManager.subselect(subSelectionParameter, parameterModel_.getQueryFilter(), glView);
        }

        // Tell any listeners about the update
        this.setQueryListParameterModel(subSelectionParameter);
    }

    @Override
    public String getItem(int position) {
        // Reads the model's current display names rather than the adapter's stored copy; a
        // position past the end gives an empty string.
        String item = "";
        List<String> displayNames = parameterModel_.getDisplayNames();
        if(position < displayNames.size()) {
            item = displayNames.get(position);
        }
        return item;
    }
}
