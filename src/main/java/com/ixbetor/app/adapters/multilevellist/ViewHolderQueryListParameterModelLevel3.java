/*
 * Binds a level-three row that stands for one query inside a query list, and deletes that query on
 * request. The adapter supplies the query-list model, the wrapper and two positions.
 * shortPosition_ indexes the query within the model's parallel query lists, and longPosition_ is
 * passed to the adapter's highlight removal. Deleting removes the query from the model and strips
 * its selections from the owning array item's selection set. It then asks the adapter to drop the
 * highlight and refresh the secondary selection. Touching the title selects the parent query list.
 */
package com.ixbetor.app.adapters.multilevellist;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.models.BTSelection;
import com.ixbetor.app.models.parameter.BTCommonQueryData;
import com.ixbetor.app.models.parameter.BTQueryListParameterModel;
import com.ixbetor.app.utils.DebugUtils;
import com.ixbetor.serialize.bsedit.BTMArrayParameterItem;
import com.ixbetor.serialize.bsedit.BTMIndividualQueryBase;
import com.pelratia.app.databinding.MultiLevelItemLayoutLevel3Binding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A view holder representing an end-point element in the tree.
 */
public class ViewHolderQueryListParameterModelLevel3 extends RecyclerView.ViewHolder {

    public final MultiLevelItemLayoutLevel3Binding binding_;
    private boolean viewOnly_;
    private BTQueryListParameterModel model_;
    private Activity context_;
    private int longPosition_;
    private BaseArrayParameterItemWrapper wrapper_;
    private MultiLevelListAdapter adapter_;
    private int shortPosition_;

    public BaseArrayParameterItemWrapper getWrapper() {
        return wrapper_;
    }

    public void setWrapper(BaseArrayParameterItemWrapper wrapper) {
        wrapper_ = wrapper;
    }

    /**
     * A ViewHolder that represents a single query.
     *
     * @param inflatedLayout the view for this item.
     */
    public ViewHolderQueryListParameterModelLevel3(View inflatedLayout, MultiLevelItemLayoutLevel3Binding viewHolderBinding, MultiLevelListAdapter adapter, Activity context) {
        super(inflatedLayout);

        binding_ = viewHolderBinding;
        adapter_ = adapter;

        binding_.delete3.setOnClickListener(v -> deleteQuery());
        // The parent wrapper, the query list this query belongs to, is selected rather than the
        // query itself. Returning false lets the title's own touch handling continue.
        binding_.querylistItemTitle.setOnTouchListener((v, event) -> {
            adapter_.selectQueryList(wrapper_.getParent());
            return false;
        });
    }

    /**
     * Deletes the query on delete click
     */
    public void deleteQuery() {
        List<BTCommonQueryData> queryDataList = model_.getQueryData();
        List<BTMIndividualQueryBase> queries = model_.getQueries();
        // Both lists are indexed by the same shortPosition_ and must stay parallel. If the index
        // is past the end of either list, the model and mapping are left untouched, but the
        // highlight removal and secondary selection update at the end still run.
        if (shortPosition_ < queryDataList.size() && shortPosition_ < queries.size()) {
            DebugUtils.TimberLog(false, Log.VERBOSE,"ArrayParams>>>  Level3 | deleteQuery | shortPosition " + shortPosition_);
            BTCommonQueryData queryData = queryDataList.get(shortPosition_);
            BTMIndividualQueryBase query = queries.get(shortPosition_);
            if (queryData.isActive()) {
                queryData.setActive(false);
            }
            // The query's selections are fetched before removeQueryForNodeId runs, while the model
            // still holds the query.
            List<BTSelection> queriesSelections = model_.getSelectionsForQuery(query);
            model_.removeQueryForNodeId(queryData.getNodeIdRaw());

            // The wrapper must sit two levels below a BTMArrayParameterItemWrapper: query row,
            // then its query-list parent, then the array item. The cast fails for any other shape.
            BTMArrayParameterItem arrayParameterItem = ((BTMArrayParameterItemWrapper) wrapper_.getParent().getParent()).getModel();
            Map<String, Set<BTSelection>> mapping = adapter_.getArrayParameterModel().getArrayItemToSelections();
            Set<BTSelection> selections = mapping.get(arrayParameterItem.getNodeId());
            // A fresh set is built and stored back under the node id rather than editing the
            // stored set in place.
            Set<BTSelection> newSelections = new HashSet<>();
            List<BTSelection> selectionsToRemove = new ArrayList<>();
            // If the node id has no stored set, newSelections stays empty and an empty set is
            // stored for that id.
            if (selections != null) {
                newSelections.addAll(selections);
                for (BTSelection selection1 : queriesSelections) {
                    for (BTSelection selection2 : selections) {
                        // Matching is by selection id, not object identity. For example, if the
                        // query's selections have ids A and B and the item's set holds A, B and C,
                        // the stored A and B objects are collected and the item keeps only C.
                        if (selection1.getSelectionId().equals(selection2.getSelectionId())) {
                            selectionsToRemove.add(selection2);
                        }
                    }
                }
            }
            // The objects removed are the exact ones taken from the stored set, so the HashSet
            // finds them by their own equality.
            for (BTSelection selection : selectionsToRemove) {
                newSelections.remove(selection);
            }
            mapping.put(arrayParameterItem.getNodeId(), newSelections);
        }
        // These two adapter calls run whether or not the index check above passed.
        adapter_.removePositionInHighlightedItems(longPosition_);
        adapter_.updateSecondarySelection(model_);
    }

    public BTQueryListParameterModel getModel() {
        return model_;
    }

    public void setModel(BTQueryListParameterModel model) {
        model_ = model;
    }

    public int getLongPosition() {
        return longPosition_;
    }

    public void setLongPosition(int longPosition) {
        longPosition_ = longPosition;
    }

    public int getShortPosition() {
        return shortPosition_;
    }

    public void setShortPosition(int shortPosition) {
        this.shortPosition_ = shortPosition;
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
        // Only true hides and disables the delete button and title. False leaves an earlier
        // view-only state in place on a reused holder.
        if (this.viewOnly_) {
            binding_.delete3.setVisibility(View.INVISIBLE);
            binding_.delete3.setEnabled(false);
            binding_.querylistItemTitle.setEnabled(false);
        }
    }
}
