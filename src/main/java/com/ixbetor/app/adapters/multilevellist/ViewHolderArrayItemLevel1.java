/*
 * Binds one top-level array item row in the multi-level list and forwards its clicks to the shared
 * MultiLevelListAdapter. Every listener reads two pieces of shared state: the adapter given at
 * construction and the wrapper set through setWrapper, which must be set before any click arrives.
 * The expand button and the title area run the same sequence. Each toggles the item's group, then
 * either selects everything or selects the item's first child, and swaps the expand icon. The
 * delete button updates the adapter's active parameter and then sends a tree deletion for the
 * item's node to the service.
 */
package com.ixbetor.app.adapters.multilevellist;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelratia.app.R;
import com.pelratia.app.databinding.MultiLevelItemLayoutLevel1Binding;

import java.util.List;

public class ViewHolderArrayItemLevel1 extends RecyclerView.ViewHolder {

    private Activity context_;
    private MultiLevelItemLayoutLevel1Binding binding_;
    private BTMArrayParameterItemWrapper wrapper_;
    /**
     * Position supplied by the adapter through setLongPosition; this holder only stores it and
     * hands it back.
     */
    private int longPosition_;
    private MultiLevelListAdapter adapter_;
    private boolean viewOnly_;


    ViewHolderArrayItemLevel1(View itemView, MultiLevelItemLayoutLevel1Binding viewHolderBinding, MultiLevelListAdapter adapter, Activity context) {
        super(itemView);

        binding_ = viewHolderBinding;
        context_ = context;
        adapter_ = adapter;

        // This handler and the title container handler below run identical steps, so the expand
        // button and the title behave the same when tapped.
        binding_.expandButtonContainer.setOnClickListener(v -> {

            // The position is read at click time rather than at construction, because a holder is
            // rebound to different rows as the list scrolls.
            adapter_.toggleItemsGroup(getAdapterPosition());
            // isExpanded is read after toggleItemsGroup has run, so the branch sees whatever
            // expanded state that call leaves on the wrapper.
            if (!wrapper_.isExpanded()) {
                adapter_.selectAll();
                binding_.expandWidget.setImageDrawable(context_.getDrawable(R.drawable.ic_expanded));
            } else {
                selectChild();
                binding_.expandWidget.setImageDrawable(context_.getDrawable(R.drawable.ic_collapsed));
            }
        });

        binding_.textViewContainer.setOnClickListener(v -> {
            adapter_.toggleItemsGroup(getAdapterPosition());
            if (!wrapper_.isExpanded()) {
                adapter_.selectAll();
                binding_.expandWidget.setImageDrawable(context_.getDrawable(R.drawable.ic_expanded));
            } else {
                selectChild();
                binding_.expandWidget.setImageDrawable(context_.getDrawable(R.drawable.ic_collapsed));
            }
        });

        // Returning true consumes each touch event the container receives, so selectAll runs for
        // every event of a gesture and the container's own touch handling never sees them.
        binding_.queryListItemContainer1.setOnTouchListener((v, event) -> {
            adapter_.selectAll();
            return true;
        });

        binding_.querylistItemDeleteButton.setOnClickListener(v -> deleteQuery());

    }

    /**
     * Deletes this array item
     */
    public void deleteQuery() {
        // The active-parameter bookkeeping in the adapter is done before the deletion request is
        // sent, using the node id of the model currently bound.
        adapter_.setActiveListParameterOnLevel1Delete();
        adapter_.handleActiveListParameterOnLevel1Delete(wrapper_.getModel());
        adapter_.getGraphicsElementDataModel().getService().sendTreeDeletion(wrapper_.getModel().getNodeIdRaw());
    }

    /**
     * Selects a child if any
     */
    public void selectChild() {
        // Select the first child if any.
        final List<BaseArrayParameterItemWrapper> children = wrapper_.getChildren();
        // Only the first child is considered. With no children, or a first child of any other
        // wrapper type, nothing is selected.
        if (children.size() > 0) {
            final BaseArrayParameterItemWrapper childWrapper = children.get(0);
            // Query-list and feature-list containers go to different adapter selection methods, so
            // the type check picks which one runs.
            if (childWrapper instanceof BTQueryListModelContainerWrapper) {
                BTQueryListModelContainerWrapper arrayItemWrapper = (BTQueryListModelContainerWrapper)childWrapper;
                adapter_.selectQueryList(arrayItemWrapper);
            } else if (childWrapper instanceof BTFeatureListModelContainerWrapper) {
                BTFeatureListModelContainerWrapper arrayItemWrapper = (BTFeatureListModelContainerWrapper) childWrapper;
                adapter_.selectFeatureList(arrayItemWrapper);
            }
        }
    }

    public BTMArrayParameterItemWrapper getWrapper() {
        return wrapper_;
    }

    public void setWrapper(BTMArrayParameterItemWrapper wrapper) {
        wrapper_ = wrapper;
    }

    public int getLongPosition() {
        return longPosition_;
    }

    public void setLongPosition(int longPosition) {
        longPosition_ = longPosition;
    }

    public TextView getTitle() {
        return binding_.querylistItemTitle;
    }

    public ImageView getExpandIcon() {
        return binding_.expandWidget;
    }

    public LinearLayout getTextViewContainer() {
        return binding_.textViewContainer;
    }

    public RelativeLayout getMainContainer() {
        return binding_.queryListItemContainer1;
    }

    public LinearLayout getExpandButtonContainer() {
        return binding_.expandButtonContainer;
    }

    public boolean isViewOnly() {
        return this.viewOnly_;
    }

    public void setViewOnly(boolean viewOnly) {
        this.viewOnly_ = viewOnly;
        // Only the true case touches the views. Passing false later records the flag but leaves an
        // earlier hidden, disabled state in place on a reused holder.
        if (this.viewOnly_) {
           // INVISIBLE keeps the button's space in the layout, so the row does not shift when the
           // delete button disappears.
           binding_.querylistItemDeleteButton.setVisibility(View.INVISIBLE);
           binding_.querylistItemDeleteButton.setEnabled(false);
           binding_.textViewContainer.setEnabled(false);
        }
    }
}
