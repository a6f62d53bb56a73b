/*
 * Holds a boolean parameter row together with its wrapper and a view-only flag. The item view
 * passed in must be a BTArrayItemParameterBooleanView, because setViewOnly casts it to reach the
 * switch.
 */
package com.ixbetor.app.adapters.multilevellist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.views.parameters.BTArrayItemParameterBooleanView;

public class ViewHolderBooleanParameterLevel2 extends RecyclerView.ViewHolder {
    private BaseArrayParameterItemWrapper wrapper_;
    private boolean viewOnly_;


    public BaseArrayParameterItemWrapper getWrapper() {
        return wrapper_;
    }

    public void setWrapper(BaseArrayParameterItemWrapper wrapper) {
        wrapper_ = wrapper;
    }

    public ViewHolderBooleanParameterLevel2(View itemView) {
        super(itemView);
    }

    public boolean isViewOnly() {
        return this.viewOnly_;
    }

    public void setViewOnly(boolean viewOnly) {
        this.viewOnly_ = viewOnly;
        // Only true disables the switch. False updates the flag but does not re-enable a switch
        // disabled earlier.
        if (this.viewOnly_) {
            ((BTArrayItemParameterBooleanView)itemView).getParameterSwitch().setEnabled(false);
        }
    }

}
