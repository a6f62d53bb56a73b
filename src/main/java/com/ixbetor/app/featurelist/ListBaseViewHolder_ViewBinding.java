/*
 * Binds the optional name text view into a ListBaseViewHolder and clears it on unbind; the header
 * and item bindings in this package extend it.
 */
package com.ixbetor.app.featurelist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratia.app.R;

/**
 * 
 * Butterknife view binding for ListBaseViewHolder.
 * 
 */
public class ListBaseViewHolder_ViewBinding implements Unbinder {
    
    private ListBaseViewHolder target;
    
    /**
     * Constructs the view binding.
     */
    public ListBaseViewHolder_ViewBinding(ListBaseViewHolder target, View source) {
        this.target = target;
        
        // Optional lookup: a layout without item_name leaves nameText null instead of throwing, so
        // holder code must handle null.
        target.nameText = Utils.findOptionalViewAsType(source, R.id.item_name, "field 'nameText'", TextView.class);
    }
    
    @Override
    public void unbind() {
        ListBaseViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.nameText = null;
    }
}
