/*
 * Binds the feature row's child views into a FeatureViewHolder and connects one touch handler and
 * four click handlers to the holder's methods. The superclass constructor first binds the list
 * item fields from the same source view; unbind releases this class's fields and listeners before
 * calling super.unbind. Each view that receives a listener is also kept in a private field, so
 * unbind can detach that listener after the holder fields are nulled. Every lookup here is
 * required and throws if an id is absent or the view has the wrong class.
 */
package com.ixbetor.app.featurelist;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixbetor.app.views.CircularTextView;
import com.pelratia.app.R;

/**
 * 
 * Butterknife view binding for FeatureViewHolder.
 * 
 */
public class FeatureViewHolder_ViewBinding extends ListItemViewHolder_ViewBinding {
    
    /**
     * Separate from the superclass's own target field; the first unbind sets it to null so that a
     * second call throws.
     */
    private FeatureViewHolder target;
    
    /**
     * Constructs the view binding.
     */
    public FeatureViewHolder_ViewBinding(FeatureViewHolder target, View source) {
        // Runs before the lookups below, so the inherited fields and the superclass's error
        // indicator listener are already in place.
        super(target, source);
        this.target = target;
        
        // The description names both the field and the method, so a failed lookup reports
        // everything that depends on this id.
        View primaryContainer = Utils.findRequiredView(source, R.id.feature_row_primary_container, "field 'primaryContainer_' and method 'onRippleTouch'");
        target.primaryContainer_ = Utils.castView(primaryContainer, R.id.feature_row_primary_container, "field 'primaryContainer_'", ViewGroup.class);
        primaryContainerView = primaryContainer;
        // A touch listener rather than a click listener: the boolean from onRippleTouch tells
        // Android whether the event was consumed, and false lets the event continue to other
        // handlers.
        primaryContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View clickedView, MotionEvent event) {
                return target.onRippleTouch(clickedView, event);
            }
        });
        target.reorderDragger_ = Utils.findRequiredViewAsType(source, R.id.item_reorder_dragger, "field 'reorderDragger_'", ImageView.class);
        View collaboratorIndicator = Utils.findRequiredView(source, R.id.feature_collaborator_indicator, "field 'collaboratorIndicator_' and method 'onCollaboratorIndicatorClicked'");
        target.collaboratorIndicator_ = Utils.castView(collaboratorIndicator, R.id.feature_collaborator_indicator, "field 'collaboratorIndicator_'", CircularTextView.class);
        collaboratorIndicatorView = collaboratorIndicator;
        // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession and
        // forwards the accepted one to doClick.
        collaboratorIndicator.setOnClickListener(new DebouncingOnClickListener() {
            
            @Override
            public void doClick(View clickedView) {
                target.onCollaboratorIndicatorClicked();
            }
        });
        target.collaboratorLayout_ = Utils.findRequiredViewAsType(source, R.id.feature_collaborator_list, "field 'collaboratorLayout_'", LinearLayout.class);
        target.triangleIndicator_ = Utils.findRequiredViewAsType(source, R.id.feature_row_triangle_indicator, "field 'triangleIndicator_'", ImageView.class);
        target.incontextIndicator_ = Utils.findRequiredViewAsType(source, R.id.feature_incontext_indicator, "field 'incontextIndicator_'", ImageView.class);
        target.linkedDocIndicator_ = Utils.findRequiredViewAsType(source, R.id.linked_docs_update_indicator, "field 'linkedDocIndicator_'", ImageView.class);
        target.featureIconLayout = Utils.findRequiredViewAsType(source, R.id.feature_icon_layout, "field 'featureIconLayout'", RelativeLayout.class);
        View featureIcon = Utils.findRequiredView(source, R.id.feature_icon, "field 'featureIcon_' and method 'onFeatureIconClicked'");
        target.featureIcon_ = Utils.castView(featureIcon, R.id.feature_icon, "field 'featureIcon_'", ImageView.class);
        featureIconView = featureIcon;
        featureIcon.setOnClickListener(new DebouncingOnClickListener() {
            
            @Override
            public void doClick(View clickedView) {
                target.onFeatureIconClicked();
            }
        });
        // This view uses the error_icon id but calls onErrorIndicatorClicked, the same method the
        // superclass wires to feature_error_indicator.
        View errorIcon = Utils.findRequiredView(source, R.id.error_icon, "field 'errorIcon' and method 'onErrorIndicatorClicked'");
        target.errorIcon = Utils.castView(errorIcon, R.id.error_icon, "field 'errorIcon'", ImageView.class);
        errorIconView = errorIcon;
        errorIcon.setOnClickListener(new DebouncingOnClickListener() {
            
            @Override
            public void doClick(View clickedView) {
                target.onErrorIndicatorClicked();
            }
        });
        target.customToolIcon_ = Utils.findRequiredViewAsType(source, R.id.tool_icon, "field 'customToolIcon_'", TextView.class);
        // Bound only for its listener: the description names just the method, and no holder field
        // receives this view.
        View featureErrorIndicator = Utils.findRequiredView(source, R.id.feature_error_indicator, "method 'onFeatureErrorIndicatorClicked'");
        featureErrorIndicatorView = featureErrorIndicator;
        // A View holds a single click listener, so this replaces the one the superclass set on the
        // same id; clicks now reach onFeatureErrorIndicatorClicked.
        featureErrorIndicator.setOnClickListener(new DebouncingOnClickListener() {
            
            @Override
            public void doClick(View clickedView) {
                target.onFeatureErrorIndicatorClicked();
            }
        });
    }
    
    @Override
    public void unbind() {
        FeatureViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        
        target.primaryContainer_ = null;
        target.reorderDragger_ = null;
        target.collaboratorIndicator_ = null;
        target.collaboratorLayout_ = null;
        target.triangleIndicator_ = null;
        target.incontextIndicator_ = null;
        target.linkedDocIndicator_ = null;
        target.featureIconLayout = null;
        target.featureIcon_ = null;
        target.errorIcon = null;
        target.customToolIcon_ = null;
        
        // The saved View references are used here because the matching holder fields were nulled
        // just above.
        primaryContainerView.setOnTouchListener(null);
        primaryContainerView = null;
        collaboratorIndicatorView.setOnClickListener(null);
        collaboratorIndicatorView = null;
        featureIconView.setOnClickListener(null);
        featureIconView = null;
        errorIconView.setOnClickListener(null);
        errorIconView = null;
        featureErrorIndicatorView.setOnClickListener(null);
        featureErrorIndicatorView = null;
        
        // Releases the inherited fields and clears the superclass's saved error indicator
        // reference.
        super.unbind();
    }
    
    /**
     * Each is set once in the constructor and cleared in unbind, so it is non-null between the
     * two.
     */
    private View primaryContainerView;
    private View collaboratorIndicatorView;
    private View featureIconView;
    private View errorIconView;
    private View featureErrorIndicatorView;
}
