/*
 * Binds a quantity parameter row. setWrapper stores the wrapper and immediately fills in the title
 * and formatted value, so a wrapper must be set before the row is shown or tapped. Tapping the
 * value asks the QuantityParameterUtils singleton to post a change for the bound model.
 * setViewOnly(true) disables that tap target.
 */
package com.ixbetor.app.adapters.multilevellist;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.utils.QuantityParameterUtils;
import com.pelratia.app.databinding.MultiLevelQuantityItemLayoutLevel2Binding;

public class ViewHolderQuantityParameterModelLevel2 extends RecyclerView.ViewHolder {
    private final MultiLevelQuantityItemLayoutLevel2Binding binding_;
    private BTQuantityParameterModelWrapper wrapper_;
    private Activity context_;
    private MultiLevelListAdapter adapter_;
    private boolean viewOnly_;

    public BTQuantityParameterModelWrapper getWrapper() {
        return wrapper_;
    }

    public void setWrapper(BTQuantityParameterModelWrapper wrapper) {
        wrapper_ = wrapper;
        onParameterUpdated();
    }


    public ViewHolderQuantityParameterModelLevel2(View itemView, final MultiLevelQuantityItemLayoutLevel2Binding viewHolderBinding, final MultiLevelListAdapter adapter, Activity context) {
        super(itemView);

        binding_ = viewHolderBinding;
        adapter_ = adapter;
        context_ = context;

        // wrapper_ is read when the tap happens, so after a rebind the tap acts on the newly bound
        // model.
        binding_.parameterQuantityValue.setOnClickListener(v -> QuantityParameterUtils.getInstance().postQuantityChange(wrapper_.getModel()));
    }

    protected void onParameterUpdated() {
        binding_.parameterQuantityTitle.setText(wrapper_.getModel().getName());
        // The value text is formatted from both the parameter model and the adapter's current
        // feature model.
        binding_.parameterQuantityValue.setText(QuantityParameterUtils.getInstance().getQuantityString(wrapper_.getModel(), adapter_.getFeatureModel()));
    }

    public TextView getParameterName() {
        return binding_.parameterQuantityTitle;
    }

    public boolean isViewOnly() {
        return this.viewOnly_;
    }

    public void setViewOnly(boolean viewOnly) {
        this.viewOnly_ = viewOnly;
        // Only true disables the value view. False keeps any earlier disabled state on a reused
        // holder.
        if (this.viewOnly_) {
            binding_.parameterQuantityValue.setEnabled(false);
        }
    }
}
