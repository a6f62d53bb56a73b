/*
 * Holds a reference parameter row together with its wrapper and a view-only flag. setViewOnly only
 * records the flag and changes no view, so the flag is seen only through isViewOnly.
 */
package com.ixbetor.app.adapters.multilevellist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolderReferenceParameterLevel2 extends RecyclerView.ViewHolder {

    private BaseArrayParameterItemWrapper wrapper;
    private boolean viewOnly_;

    public BaseArrayParameterItemWrapper getWrapper() {
        return wrapper;
    }

    public void setWrapper(BaseArrayParameterItemWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public ViewHolderReferenceParameterLevel2(View itemView, final MultiLevelListAdapter adapter) {
        super(itemView);
    }

    public boolean isViewOnly() {
        return this.viewOnly_;
    }

    public void setViewOnly(boolean viewOnly) {
        this.viewOnly_ = viewOnly;
    }
}
