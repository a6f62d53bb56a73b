package com.ixbetor.app.adapters.multilevellist;

import com.ixbetor.serialize.bsedit.BTMArrayParameterItem;

/**
 * The array parameter line item. Can contain any of the parameter wrappers as its children
 *
 */
public class BTMArrayParameterItemWrapper extends BaseArrayParameterItemWrapper {

    private BTMArrayParameterItem model_;

    public BTMArrayParameterItemWrapper(int level, BTMArrayParameterItem model)
    {
        super(level);
        model_ = model;
    }

    public BTMArrayParameterItem getModel() {
        return model_;
    }

    public void setModel(BTMArrayParameterItem model_) {
        this.model_ = model_;
    }

    /**
     * Null until setDisplayName is called, because the constructor does not set it.
     */
    private String displayName_;


    public String getDisplayName() {
        return displayName_;
    }

    public void setDisplayName(String displayName) {
        this.displayName_ = displayName;
    }

    /**
     * Other children follow the line item's state. Feature list and query list wrappers, both
     * containers and items, are always set to false, even when the line item is highlighted.
     * Children must be set first or the loop fails.
     */
    @Override
    public void setHighlighted(boolean highlighted) {
        super.setHighlighted(highlighted);
        for(BaseArrayParameterItemWrapper wrapper : getChildren()) {
            if(wrapper instanceof BTFeatureListModelContainerWrapper
                    || wrapper instanceof BTFeatureListModelWrapper
                    || wrapper instanceof BTQueryListItemModelWrapper
                    || wrapper instanceof BTQueryListModelContainerWrapper) {
                //query list and feature list wrappers are never highlighted along with the line item
                wrapper.setHighlighted(false);
            }
            else
                wrapper.setHighlighted(highlighted);
        }
    }
}
