package com.ixbetor.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The word beside a button whose image is a placeholder. It names the button of its android:labelFor (a sibling),
 * shows and hides with it, is enabled with it, and a tap on it is a tap on the button.
 */
public class ButtonLabel extends AppCompatTextView implements ViewTreeObserver.OnPreDrawListener {

    public ButtonLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            View button = button();
            // a button whose parent takes its taps (a menu item's action view) hands this one to the parent too
            if (button != null && !button.hasOnClickListeners() && getParent() instanceof View) {
                ((View) getParent()).performClick();
            } else if (button != null) {
                button.performClick();
            }
        });
    }

    private View button() {
        return getParent() instanceof View ? ((View) getParent()).findViewById(getLabelFor()) : null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnPreDrawListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnPreDrawListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onPreDraw() {
        View button = button();
        // the word of a mere sign (neither it nor its row takes taps: a list's group arrow) lets a tap through to the list
        setClickable(button == null || button.isClickable() || ((View) getParent()).isClickable());
        if (button == null || button.getVisibility() == getVisibility() && button.isEnabled() == isEnabled()) {
            return true;
        }
        setVisibility(button.getVisibility());
        setEnabled(button.isEnabled());
        // this frame is drawn again once the label is laid out as its button
        return false;
    }
}
