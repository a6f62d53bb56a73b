/*
 * Abstract RecyclerView adapter for the flattened array-parameter tree. Subclasses create and bind
 * the views, while this base holds the ordered wrapper rows, the array parameter wrapper and the
 * feature model they belong to. The row count comes from the current item list, and each row's
 * view type is its wrapper's nesting level, so onCreateViewHolder receives that level as viewType.
 */
package com.ixbetor.app.adapters.multilevellist;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixbetor.app.models.BTFeatureModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Base adapter class for the recycler view representation of array items in the application.
 *
 */
public abstract class MultiLevelListBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before any items are set.
     */
    protected List<BaseArrayParameterItemWrapper> items_ = new ArrayList<>();
    protected BTArrayParameterModelWrapper parameterModelWrapper_;
    protected BTFeatureModel featureModel_;
    protected boolean isViewOnly_;

    public MultiLevelListBaseAdapter( BTArrayParameterModelWrapper parameterModelWrapper, BTFeatureModel featureModel ){
        this.parameterModelWrapper_ = parameterModelWrapper;
        this.featureModel_ = featureModel;
    }

    @Override
    abstract public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType );

    @Override
    abstract public void onBindViewHolder( RecyclerView.ViewHolder holder, int position );

    /**
     * Replaces the list reference without notifying the RecyclerView, so the new rows show only
     * after a notify call; setItemList does the same.
     */
    void setItems( List<BaseArrayParameterItemWrapper> items ){
        items_ = items;
    }

    public List<BaseArrayParameterItemWrapper> getItems() { return items_; }

    @Override
    public int getItemCount() {
        return items_.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A wrapper built with level 1 gives view type 1, so rows at the same depth share a view
        // holder type.
        return items_.get( position ).getLevel();
    }

    List<BaseArrayParameterItemWrapper> getItemList(){
        return items_;
    }

    void setItemList( List<BaseArrayParameterItemWrapper> items ){
        items_ = items;
    }

    public BTFeatureModel getFeatureModel() {
        return featureModel_;
    }

    public void setFeatureModel(BTFeatureModel featureModel) {
        this.featureModel_ = featureModel;
    }

    public BTArrayParameterModelWrapper getParameterModelWrapper() {
        return parameterModelWrapper_;
    }

    public void setParameterModelWrapper(BTArrayParameterModelWrapper parameterModelWrapper) {
        this.parameterModelWrapper_ = parameterModelWrapper;
    }
}
