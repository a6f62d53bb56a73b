/*
 * Binds a level-two query-list row. setWrapper shows or hides the bottom divider depending on
 * whether the wrapper has children, and touching the title asks the adapter to select this
 * wrapper's query list. setViewOnly(true) disables the title.
 */
package com.ixbetor.app.adapters.multilevellist;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratia.app.databinding.MultiLevelItemLayoutLevel2Binding;

public class ViewHolderQueryListParameterModelLevel2 extends RecyclerView.ViewHolder {
    private BaseArrayParameterItemWrapper wrapper_;
    private MultiLevelListAdapter adapter_;
    private boolean viewOnly_;
    private final MultiLevelItemLayoutLevel2Binding binding_;

    public BaseArrayParameterItemWrapper getWrapper() {
        return wrapper_;
    }

    public void setWrapper(BaseArrayParameterItemWrapper wrapper) {
        wrapper_ = wrapper;
        // Both branches set visibility explicitly because holders are reused. For example, 2
        // children gives GONE, and a later rebind to a wrapper with 0 children brings the divider
        // back with VISIBLE.
        if (wrapper_.getChildren().size() >0 ) {
            binding_.bottomHorizontalLine.setVisibility(View.GONE);
        } else {
            binding_.bottomHorizontalLine.setVisibility(View.VISIBLE);
        }
    }

    ViewHolderQueryListParameterModelLevel2(View inflatedLayout, MultiLevelItemLayoutLevel2Binding viewHolderBinding, MultiLevelListAdapter adapter) {
        super(inflatedLayout);

        binding_ = viewHolderBinding;
        adapter_ = adapter;
        // Returning false leaves each touch event unconsumed, so the title's normal touch handling
        // still runs after the selection call.
        binding_.querylistItemTitle.setOnTouchListener((view, motionEvent) -> {
            adapter_.selectQueryList(wrapper_);
            return false;
        });
    }

    public TextView getTitle() {
        return  binding_.querylistItemTitle;
    }

    public RelativeLayout getMainContainer() {
        return binding_.mainContainer;
    }

    public RelativeLayout getChildContainer() {
        return binding_.childContainer;
    }

    public boolean isViewOnly() {
        return this.viewOnly_;
    }

    public void setViewOnly(boolean viewOnly) {
        this.viewOnly_ = viewOnly;
        if (this.viewOnly_) {
            binding_.querylistItemTitle.setEnabled(false);
        }
    }

}
