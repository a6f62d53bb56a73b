/*
 * Adds the header's expand arrow to the name binding inherited from
 * ListBaseViewHolder_ViewBinding; unbind clears the arrow first and then the inherited field.
 */
package com.ixbetor.app.featurelist;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.pelratia.app.R;

/**
 * 
 * Butterknife view binding for ListHeaderViewHolder.
 * 
 */
public class ListHeaderViewHolder_ViewBinding extends ListBaseViewHolder_ViewBinding {
    
    private ListHeaderViewHolder target;
    
    /**
     * Constructs the view binding.
     */
    public ListHeaderViewHolder_ViewBinding(ListHeaderViewHolder target, View source) {
        super(target, source);
        this.target = target;
        
        // Required, unlike the inherited name lookup, so a header layout without expand_arrow
        // fails at construction.
        target.expandArrow = Utils.findRequiredViewAsType(source, R.id.expand_arrow, "field 'expandArrow'", ImageView.class);
    }
    
    @Override
    public void unbind() {
        ListHeaderViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.expandArrow = null;
        
        // Runs after the local field is cleared, so the base class releases nameText and applies
        // its own single-unbind check.
        super.unbind();
    }
}
