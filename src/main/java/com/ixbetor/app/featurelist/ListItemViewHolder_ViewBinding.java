/*
 * Binds a list item row's visibility button, menu button, error indicator and error text on top of
 * the inherited name text, and sends error indicator clicks to the holder. The error indicator
 * view is also kept privately so unbind can remove its listener. FeatureViewHolder_ViewBinding
 * extends this class and replaces that listener on the same view.
 */
package com.ixbetor.app.featurelist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelratia.app.R;

/**
 * 
 * Butterknife view binding for ListItemViewHolder.
 * 
 */
public class ListItemViewHolder_ViewBinding extends ListBaseViewHolder_ViewBinding {
    
    private ListItemViewHolder target;
    
    /**
     * Constructs the view binding.
     */
    public ListItemViewHolder_ViewBinding(ListItemViewHolder target, View source) {
        super(target, source);
        this.target = target;
        
        target.visibilityButton = Utils.findRequiredViewAsType(source, R.id.feature_visibility_button, "field 'visibilityButton'", ImageView.class);
        target.menuButton = Utils.findRequiredViewAsType(source, R.id.item_menu_button, "field 'menuButton'", ImageView.class);
        // The description lists the field and the method, so a missing id names both in the
        // exception.
        View errorIndicator = Utils.findRequiredView(source, R.id.feature_error_indicator, "field 'errorIndicator_' and method 'onErrorIndicatorClicked'");
        target.errorIndicator_ = Utils.castView(errorIndicator, R.id.feature_error_indicator, "field 'errorIndicator_'", ImageView.class);
        errorIndicatorView = errorIndicator;
        // Debounced, so rapid repeated taps are not each sent to onErrorIndicatorClicked.
        errorIndicator.setOnClickListener(new DebouncingOnClickListener() {
            
            @Override
            public void doClick(View clickedView) {
                target.onErrorIndicatorClicked();
            }
        });
        target.errorText_ = Utils.findRequiredViewAsType(source, R.id.feature_error_text, "field 'errorText_'", TextView.class);
    }
    
    @Override
    public void unbind() {
        ListItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.visibilityButton = null;
        target.menuButton = null;
        target.errorIndicator_ = null;
        target.errorText_ = null;
        
        // Detaching the listener drops the view's reference back to the holder through the
        // anonymous listener.
        errorIndicatorView.setOnClickListener(null);
        errorIndicatorView = null;
        
        super.unbind();
    }
    
    /**
     * Used only by unbind, where it is still needed because the holder's errorIndicator_ field has
     * already been nulled.
     */
    private View errorIndicatorView;
}
