/*
 * Holds an enum parameter row together with its wrapper and a view-only flag. The item view must
 * be a BTArrayItemParameterEnumView, because setViewOnly casts it to reach the spinner.
 */
package com.ixbetor.app.adapters.multilevellist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.views.parameters.BTArrayItemParameterEnumView;

public class ViewHolderEnumParameterLevel2 extends RecyclerView.ViewHolder {
    private BaseArrayParameterItemWrapper wrapper_;
    private boolean viewOnly_;

    public BaseArrayParameterItemWrapper getWrapper() {
        return wrapper_;
    }

    public void setWrapper(BaseArrayParameterItemWrapper wrapper) {
        wrapper_ = wrapper;
    }

    public ViewHolderEnumParameterLevel2(View itemView) {
        super(itemView);
    }

    public boolean isViewOnly() {
        return this.viewOnly_;
    }

    public void setViewOnly(boolean viewOnly) {
        this.viewOnly_ = viewOnly;
        // Only true disables the spinner. False records the flag but does not re-enable a spinner
        // disabled earlier.
        if (this.viewOnly_) {
            ((BTArrayItemParameterEnumView)itemView).getSpinner().setEnabled(false);
        }
    }

}
