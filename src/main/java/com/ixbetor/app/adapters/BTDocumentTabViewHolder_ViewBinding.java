/*
 * Reads eight theme colors and three tab drawables from Android resources and stores them in
 * fields of a BTDocumentTabViewHolder. Each value is resolved through ContextCompat against the
 * given Context. No views are looked up and no listeners are attached, which is why unbind has
 * nothing to release.
 */
package com.ixbetor.app.adapters;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;

import com.pelratia.app.R;

/**
 * 
 * Butterknife resource binding for BTDocumentTabViewHolder.
 * 
 */
public class BTDocumentTabViewHolder_ViewBinding implements Unbinder {
    
    /**
     * Constructs the view binding.
     */
    @Deprecated
    public BTDocumentTabViewHolder_ViewBinding(BTDocumentTabViewHolder holder, View view) {
        // Delegates so that both constructors fill the same fields; the view is used only for its
        // Context.
        this(holder, view.getContext());
    }
    
    /**
     * Constructs the view binding.
     */
    public BTDocumentTabViewHolder_ViewBinding(BTDocumentTabViewHolder holder, Context context) {
        // ContextCompat.getColor returns a packed ARGB int resolved against the context's theme,
        // so the holder stores color values rather than resource ids.
        holder.textColorWhite_ = ContextCompat.getColor(context, R.color.white);
        holder.textColorBlack_ = ContextCompat.getColor(context, R.color.black);
        holder.activeBackgroundColor_ = ContextCompat.getColor(context, R.color.element_tab_background_active);
        holder.inactiveBackgroundColor_ = ContextCompat.getColor(context, R.color.element_tab_background_inactive);
        holder.expandedActiveBackgroundColor_ = ContextCompat.getColor(context, R.color.element_tab_expanded_background_active);
        holder.expandedInactiveBackgroundColor_ = ContextCompat.getColor(context, R.color.element_tab_expanded_background_inactive);
        holder.activeSelectorColor_ = ContextCompat.getColor(context, R.color.element_tab_indicator_active);
        holder.inactiveSelectorColor_ = ContextCompat.getColor(context, R.color.element_tab_indicator_inactive);

        // The holder receives these Drawable objects directly, and unbind leaves them in place.
        holder.expandedBackground = ContextCompat.getDrawable(context, R.drawable.document_tab_background);
        holder.expandedContainerActive = ContextCompat.getDrawable(context, R.drawable.document_tab_container_active);
        holder.expandedContainerSelected = ContextCompat.getDrawable(context, R.drawable.document_tab_container_selected);
    }
    
    @Override
    public void unbind() {
        // Only resources are bound, so there is nothing to clear.
    }
}
