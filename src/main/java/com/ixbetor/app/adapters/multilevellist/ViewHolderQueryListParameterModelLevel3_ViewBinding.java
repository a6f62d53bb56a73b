/*
 * Finds the seven child views of a level-3 query list row inside the source view, stores them in
 * the holder's fields, and clears them again on unbind. Every lookup is required: a missing id or
 * a view of the wrong class makes Utils throw, and the message names the field. The stored target
 * also acts as a guard, so unbind can succeed only once.
 */
package com.ixbetor.app.adapters.multilevellist;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelratia.app.R;

/**
 * 
 * Butterknife view binding for ViewHolderQueryListParameterModelLevel3.
 * 
 */
public class ViewHolderQueryListParameterModelLevel3_ViewBinding implements Unbinder {
    
    /**
     * Non-null from construction until the first unbind; null afterward marks the binding as
     * released.
     */
    private ViewHolderQueryListParameterModelLevel3 target;
    
    /**
     * Constructs the view binding.
     */
    public ViewHolderQueryListParameterModelLevel3_ViewBinding(ViewHolderQueryListParameterModelLevel3 target, View source) {
        this.target = target;
        
        target.textBox_ = Utils.findRequiredViewAsType(source, R.id.text_view_container, "field 'textBox_'", LinearLayout.class);
        target.title_ = Utils.findRequiredViewAsType(source, R.id.querylist_item_title, "field 'title_'", TextView.class);
        target.deleteButton_ = Utils.findRequiredViewAsType(source, R.id.delete3, "field 'deleteButton_'", ImageButton.class);
        // These three are bound as plain View because their fields need no cast to a subclass.
        target.bottomLine1_ = Utils.findRequiredView(source, R.id.bottom_horizontal_line_1, "field 'bottomLine1_'");
        target.bottomLine2_ = Utils.findRequiredView(source, R.id.bottom_horizontal_line_2, "field 'bottomLine2_'");
        target.frontFiller_ = Utils.findRequiredView(source, R.id.front_filler, "field 'frontFiller_'");
        target.mainContainer_ = Utils.findRequiredViewAsType(source, R.id.query_list_item_container1, "field 'mainContainer_'", RelativeLayout.class);
    }
    
    @Override
    public void unbind() {
        ViewHolderQueryListParameterModelLevel3 target = this.target;
        // A second unbind fails here instead of silently succeeding, because the first call set
        // target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.textBox_ = null;
        target.title_ = null;
        target.deleteButton_ = null;
        target.bottomLine1_ = null;
        target.bottomLine2_ = null;
        target.frontFiller_ = null;
        target.mainContainer_ = null;
    }
}
