/*
 * Holds a string parameter row together with its wrapper and a view-only flag. The item view must
 * be a BTArrayItemParameterStringView, because setViewOnly casts it to reach the edit text.
 */
package com.ixbetor.app.adapters.multilevellist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.views.parameters.BTArrayItemParameterStringView;

public class ViewHolderStringParameterLevel2 extends RecyclerView.ViewHolder {
    private BaseArrayParameterItemWrapper wrapper;
    private boolean viewOnly_;

    public BaseArrayParameterItemWrapper getWrapper() {
        return wrapper;
    }

    public void setWrapper(BaseArrayParameterItemWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public ViewHolderStringParameterLevel2(View itemView) {
        super(itemView);
    }

    public boolean isViewOnly() {
        return this.viewOnly_;
    }

    public void setViewOnly(boolean viewOnly) {
        this.viewOnly_ = viewOnly;
        // Only true disables the edit text. False records the flag but does not re-enable a field
        // disabled earlier.
        if (this.viewOnly_) {
            ((BTArrayItemParameterStringView)itemView).getParameterEditText().setEnabled(false);
        }
    }
}
